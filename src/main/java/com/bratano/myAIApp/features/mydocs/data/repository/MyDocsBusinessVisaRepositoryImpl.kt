/*
 * Adapts MyDocsApiService calls to the MyDocsBusinessVisaRepository interface for visa NOC
 * requests, their documents and uploads. Every method moves its one service call onto the injected
 * IO dispatcher with withContext and returns the Retrofit Response unchanged, so callers must
 * check status and body themselves. No state is kept between calls, and no call order is required.
 * Nothing here catches exceptions, so any exception a service call throws reaches the caller.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.UploadDocResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.ViewBusinessVisaDocumentResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.NocWithdrawRequest
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsBusinessVisaRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response
import javax.inject.Inject

/**
 * The IoDispatcher qualifier selects which dispatcher the DI graph supplies, and therefore where
 * every call runs.
 */
class MyDocsBusinessVisaRepositoryImpl @Inject constructor(
    private val apiService: MyDocsApiService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MyDocsBusinessVisaRepository {

    override suspend fun addNocLetterVisa(request: NocLetterVisaAddRequest): Response<BaseResponse<Any>> {
        return withContext(ioDispatcher) {
            apiService.addVisaNocRequest(request)
        }
    }

    /**
     * requestId may be null and goes straight to getVisaNocRequestDetail, so the service's
     * parameter declaration decides how a null is sent.
     */
    override suspend fun getVisaNocItemView(requestId: String?): Response<BaseResponse<VisaNocItemViewResponse>> {
        return withContext(ioDispatcher) {
            apiService.getVisaNocRequestDetail(requestId)
        }
    }

    override suspend fun withdrawNocLetter(request: NocWithdrawRequest): Response<BaseResponse<Any>> {
        return withContext(ioDispatcher) {
            apiService.withdrawNocRequest(request)
        }
    }

    /**
     * A null documentId is forwarded unchecked, the same as in getVisaNocItemView.
     */
    override suspend fun getBusinessVisaDocument(documentId: String?): Response<BaseResponse<ViewBusinessVisaDocumentResponse>> {
        return withContext(ioDispatcher) {
            apiService.getVisaNocDocument(
                documentId
            )
        }
    }

    /**
     * The caller builds the multipart part, including its form name and media type, and it is sent
     * as given.
     */
    override suspend fun uploadVisaDocument(part: MultipartBody.Part): Response<BaseResponse<UploadDocResponse>> {
        return withContext(ioDispatcher) {
            apiService.uploadDocument(part)
        }
    }
}
