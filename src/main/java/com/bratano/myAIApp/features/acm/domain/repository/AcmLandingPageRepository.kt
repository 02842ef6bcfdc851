/*
 * Declares the landing-page data operations: loading, reading and saving the stored landing-page
 * entity, fetching its config, listing and updating requests, downloading documents and
 * withdrawing a request. Every member suspends, so all calls must come from a coroutine.
 */
package com.bratano.myAIApp.features.acm.domain.repository

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmLandingPageAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmWithdrawRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.common.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * ACM landing page operations.
 */
interface AcmLandingPageRepository {
    /**
     * Reports only success or failure as a Boolean, with no content or error detail.
     */
    suspend fun loadLandingPage(): Boolean
    suspend fun getLandingPageData(): AcmAemLandingPageEntity?
    suspend fun saveLandingPage(entity: AcmAemLandingPageEntity)
    suspend fun getAcmRequests(status: String, page: Int, limit: Int): Response<BaseResponse<GetAcmRequestsResponse>>
    suspend fun updateRequestStatus(requestId: Int, status: String): Response<BaseResponse<GetAcmRequestsResponse>>

    suspend fun getLandingPageConfig(): Response<AcmLandingPageAemResponse>
    /**
     * AcmFileDownloadUseCaseImpl passes its isViewFile flag as file and reads the raw body bytes.
     */
    suspend fun downloadDocument(acmCoreRef: String, file: Boolean): Response<ResponseBody>
    /**
     * Identifies the request by its dcn rather than a numeric id.
     */
    suspend fun withdrawRequest(dcn: String): Response<BaseResponse<AcmWithdrawRequestResponse>>
}
