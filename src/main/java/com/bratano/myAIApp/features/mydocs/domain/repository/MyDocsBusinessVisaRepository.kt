/*
 * Declares the suspend calls behind the business visa NOC flow: adding a NOC letter, uploading a
 * document as a multipart part, viewing a request, withdrawing it and reading a visa document.
 * Each call returns a Retrofit Response that wraps a BaseResponse, so callers check the HTTP
 * result before reading the body, which may be null.
 */
package com.bratano.myAIApp.features.mydocs.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.UploadDocResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.ViewBusinessVisaDocumentResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.NocWithdrawRequest
import okhttp3.MultipartBody
import retrofit2.Response

interface MyDocsBusinessVisaRepository {
    suspend fun addNocLetterVisa(request: NocLetterVisaAddRequest): Response<BaseResponse<Any>>
    suspend fun uploadVisaDocument(part: MultipartBody.Part): Response<BaseResponse<UploadDocResponse>>
    /**
     * requestId here, and id in getBusinessVisaDocument, are nullable, so a null can reach the
     * implementation.
     */
    suspend fun getVisaNocItemView(requestId: String?) : Response<BaseResponse<VisaNocItemViewResponse>>
    suspend fun withdrawNocLetter(request: NocWithdrawRequest) : Response<BaseResponse<Any>>
    suspend fun getBusinessVisaDocument(id: String?): Response<BaseResponse<ViewBusinessVisaDocumentResponse>>
}
