package com.bratano.myAIApp.features.acm.domain.repository

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmWithdrawRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.common.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * ACM landing page operations. Most results are typed Any?, so callers must cast to the concrete
 * type they expect.
 */
interface AcmLandingPageRepository {
    suspend fun loadLandingPage(): Any?
    suspend fun getLandingPageData(): Any?
    suspend fun saveLandingPage(entity: AcmAemLandingPageEntity): Any?
    suspend fun getAcmRequests(employeeId: String, page: Int, pageSize: Int): Response<BaseResponse<GetAcmRequestsResponse>>?
    suspend fun updateRequestStatus(requestId: Int, status: String): Any?

    suspend fun getLandingPageConfig(): Any?
    suspend fun downloadDocument(acmCoreRef: String, file: Boolean): Response<ResponseBody>
    /**
     * Identifies the request by its dcn rather than a numeric id. The Response may be null, so
     * check for null before reading the status.
     */
    suspend fun withdrawRequest(dcn: String): Response<BaseResponse<AcmWithdrawRequestResponse>>?
}
