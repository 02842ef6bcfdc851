/*
 * Declares the operations behind creating and editing a request: fetching new-request and
 * edit-request page content, storing and reading those pages as entities, creating a request,
 * loading one by id and submitting changes. Network calls return the raw Retrofit Response, so
 * callers check success and status codes themselves. Stored-page calls return entities that are
 * nullable when nothing is stored, or Boolean flags.
 */
package com.bratano.myAIApp.features.acm.domain.repository

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmEditRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmNewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSearchFlightResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.common.BaseResponse
import retrofit2.Response

interface AcmNewRequestRepository {
    suspend fun fetchNewRequestPage(): Boolean
    suspend fun fetchNewRequestAem(): Response<AcmNewRequestAemResponse>
    suspend fun getEditRequestEntity(): AcmEditRequestAemEntity?
    suspend fun saveNewRequestPage(entity: AcmAemNewRequestPageEntity)
    /**
     * Reads the stored new-request page; null when none is stored.
     */
    suspend fun saveNewRequestDraft(): AcmAemNewRequestPageEntity?
    suspend fun createRequest(
        tripFlow: String,
        purpose: String,
        initialStatus: String
    ): Response<BaseResponse<List<AcmSearchFlightResponse>>>

    /**
     * Returns only a Boolean flag, with no detail on what was cleared.
     */
    suspend fun clearNewRequestCache(): Boolean
    suspend fun fetchEditRequestAem(): Response<AcmEditRequestAemResponse>
    suspend fun saveEditRequest(entity: AcmEditRequestAemEntity)
    /**
     * Same signature as AcmRepository.getAcmById.
     */
    suspend fun getAcmById(acmId: String, forceRefresh: Boolean): Response<BaseResponse<Acm>>
    /**
     * Takes the id as a String alongside the request body, the same shape as updateReviewRequest
     * in AcmReviewRequestRepository.
     */
    suspend fun submitUpdatedRequest(acmId: String, request: UpdateAcmRequestRequest): Response<BaseResponse<AcmSubmitRequestResponse>>
}
