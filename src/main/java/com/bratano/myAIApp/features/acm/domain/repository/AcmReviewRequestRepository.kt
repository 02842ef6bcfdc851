/*
 * Declares the review step of a request: fetching the review page content, reading and storing it
 * as an entity, reading the current employee, uploading and fetching documents, and submitting a
 * review either without an id or against a given request id. Server calls return raw Retrofit
 * responses wrapping BaseResponse.
 */
package com.bratano.myAIApp.features.acm.domain.repository

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmReviewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetDocumentResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.UploadDocResponse
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import okhttp3.MultipartBody
import retrofit2.Response

interface AcmReviewRequestRepository {
    suspend fun fetchReviewRequestAem(): Response<AcmReviewRequestAemResponse>
    suspend fun getReviewRequestEntity(): AcmAemReviewRequestPageEntity?
    suspend fun getCurrentEmployee(): EmployeeEntity?
    suspend fun getReviewRequestDraft(): Boolean
    suspend fun saveReviewRequest(entity: AcmAemReviewRequestPageEntity)
    suspend fun submitReview(request: UpdateAcmRequestRequest): Response<BaseResponse<AcmSubmitRequestResponse>>
    /**
     * Takes a single prebuilt multipart part, so the caller must build the part, including its
     * name and media type.
     */
    suspend fun uploadDocument(filePart: MultipartBody.Part): Response<BaseResponse<UploadDocResponse>>
    suspend fun getDocument(documentNo: String, isViewFile: Boolean): Response<BaseResponse<GetDocumentResponse>>
    suspend fun updateReviewRequest(acmId: String, request: UpdateAcmRequestRequest): Response<BaseResponse<AcmSubmitRequestResponse>>
}
