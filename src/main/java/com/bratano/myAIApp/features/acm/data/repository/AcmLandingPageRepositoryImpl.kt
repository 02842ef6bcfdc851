/*
 * Serves ACM request data and landing-page configuration by sending each call either to the remote
 * API service or to the local DAO, with all work run on the injected dispatcher. Network methods
 * return the raw Retrofit Response, so callers check the status and body themselves, while DAO
 * methods return plain values. When MyAIConstants.isFeatureEnabled is false, withdrawal and status
 * refresh make no request and return a built-in HTTP 200 success. Landing-page config can be
 * fetched remotely, stored with saveLandingPage, then read back from the DAO.
 */
package com.bratano.myAIApp.features.acm.data.repository

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmLandingPageAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmWithdrawRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Data
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.data.repository.mockdata.mockAcmRequests
import com.bratano.myAIApp.features.acm.data.repository.mockdata.searchedFlightsLabels
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.remote.AcmApiService
import com.bratano.myAIApp.features.acm.domain.repository.AcmLandingPageRepository
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.utils.MyAIConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class AcmLandingPageRepositoryImpl @Inject constructor(
    private val apiService: AcmApiService,
    private val acmDao: AcmDao,
    private val dispatcher: CoroutineDispatcher
) : AcmLandingPageRepository {

    /**
     * Page and size pass through unchanged, but the API takes them in the order page, size,
     * filter, which differs from this signature's order.
     */
    override suspend fun getAcmRequests(
        filter: String,
        page: Int,
        size: Int
    ): Response<BaseResponse<GetAcmRequestsResponse>> = withContext(dispatcher) {
        apiService.getAcmRequestsByStatus(page, size, filter)
    }

    override suspend fun withdrawRequest(flightDetailKey: String): Response<BaseResponse<AcmWithdrawRequestResponse>> =
        withContext(dispatcher) {
            // With the flag off, flightDetailKey is ignored and the caller always gets status 200
            // with a fixed confirmation message.
            if (!MyAIConstants.isFeatureEnabled) {
                return@withContext Response.success(
                    BaseResponse(
                        status = Status(code = 200, message = ""),
                        data = searchedFlightsLabels.let {
                            AcmWithdrawRequestResponse(
                                Data("Withdraw request submitted successfully")
                            )
                        }
                    )
                )
            }

            apiService.withdrawAcmRequest(flightDetailKey)

        }

    /**
     * Always asks for page index 0 at the given size, so each call reloads from the top; with the
     * flag off it returns mockAcmRequests() instead.
     */
    override suspend fun updateRequestStatus(
        size: Int,
        filter: String
    ): Response<BaseResponse<GetAcmRequestsResponse>> =
        withContext(dispatcher) {
            if (!MyAIConstants.isFeatureEnabled) {
                return@withContext Response.success(
                    BaseResponse(
                        status = Status(code = 200, message = ""),
                        data = mockAcmRequests()
                    )
                )
            }

            apiService.getAcmRequestsByStatus(0, size, filter)
        }

    override suspend fun getLandingPageConfig(): Response<AcmLandingPageAemResponse> =
        withContext(dispatcher) {
            apiService.getLandingPageAem()
        }

    override suspend fun downloadDocument(
        fileName: String,
        documentType: Boolean
    ): Response<ResponseBody> = withContext(dispatcher) {
        // The body comes back as an unread ResponseBody, which the caller has to consume and
        // close.
        apiService.getAcmRequestPdf(fileName, documentType)
    }

    override suspend fun saveLandingPage(configData: AcmAemLandingPageEntity) {
        withContext(dispatcher) {
            acmDao.insertLandingPage(configData)
        }
    }

    /**
     * The result is nullable, so callers must handle the case where the DAO returns no stored
     * page.
     */
    override suspend fun getLandingPageData(): AcmAemLandingPageEntity? =
        withContext(dispatcher) {
            acmDao.getLandingPage()
        }

    /**
     * No fetch or save happens here: it only passes 25 to the DAO's freshness check and returns
     * that answer.
     */
    override suspend fun loadLandingPage(): Boolean =
        withContext(dispatcher) {
            acmDao.isLandingPageFresh(25)
        }
}
