/*
 * Acts as the repository for the ACM request flow, forwarding each call either to AcmDao for
 * locally stored page entities or to AcmApiService for remote responses. Only getAcmById and
 * createRequest switch to the injected dispatcher; every other method runs on the caller's
 * coroutine context. When MyAIConstants.isFeatureEnabled is false, those two build successful
 * responses locally instead of calling the network. Callers therefore receive the same Response
 * wrapper shape in both modes.
 */
package com.bratano.myAIApp.features.acm.data.repository

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmEditRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmNewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSearchFlightResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.LocationDetails
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Segment
import com.bratano.myAIApp.features.acm.data.repository.mockdata.mockAcm
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.remote.AcmApiService
import com.bratano.myAIApp.features.acm.domain.repository.AcmNewRequestRepository
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.utils.MyAIConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * The injected dispatcher is used only by the withContext blocks in getAcmById and createRequest.
 */
class AcmNewRequestRepositoryImpl @Inject constructor(
    private val apiService: AcmApiService,
    private val acmDao: AcmDao,
    private val dispatcher: CoroutineDispatcher
) : AcmNewRequestRepository {

    /**
     * Returns the result of the DAO's new-request freshness check called with 25; no page content
     * is loaded here.
     */
    override suspend fun fetchNewRequestPage() =
        acmDao.isNewRequestFresh(25)

    /**
     * Only reads the stored new-request page from the DAO and writes nothing; a null from the DAO
     * is passed straight through.
     */
    override suspend fun saveNewRequestDraft(): AcmAemNewRequestPageEntity? {
        return acmDao.getNewRequest()
    }

    /**
     * The raw Retrofit Response is returned without checking isSuccessful, so callers must handle
     * HTTP errors and a null body themselves.
     */
    override suspend fun fetchNewRequestAem(): Response<AcmNewRequestAemResponse> {
        return apiService.getNewRequestAem()
    }

    override suspend fun fetchEditRequestAem() : Response<AcmEditRequestAemResponse> {
        return apiService.getEditRequestAem()
    }

    override suspend fun getEditRequestEntity() : AcmEditRequestAemEntity? {
       return acmDao.getEditRequest()
    }

    /**
     * offline is forwarded to the API untouched; in mock mode both id and offline are ignored and
     * mockAcm() is returned instead.
     */
    override suspend fun getAcmById(id: String, offline: Boolean): Response<BaseResponse<Acm>> =
        withContext(dispatcher) {
            // Serve mock data when the live API is switched off
            if (!MyAIConstants.isFeatureEnabled) {
                // Status 200 with an empty message fills the envelope, and Response.success wraps
                // it as an HTTP 200, so callers see isSuccessful as true.
                val baseResponse : BaseResponse<Acm> = BaseResponse(
                    status = Status(200, ""),
                    data = mockAcm()
                )
                // return@withContext leaves only the lambda; its value becomes the function's
                // result, just as the else branch's last expression does.
                return@withContext Response.success(baseResponse)
            } else {
                apiService.getAcmRequest(id, offline)
            }
        }

    override suspend fun submitUpdatedRequest(
        requestId: String,
        updateRequest: UpdateAcmRequestRequest
    ): Response<BaseResponse<AcmSubmitRequestResponse>> {
        // Runs on the caller's context with no dispatcher switch, unlike the two mock-capable
        // lookups.
        return apiService.updateAcmRequest(requestId, updateRequest)
    }

    override suspend fun saveEditRequest(entity: AcmEditRequestAemEntity) {
        acmDao.insertEditRequest(entity)
    }

    override suspend fun createRequest(
        from: String,
        to: String,
        date: String
    ): Response<BaseResponse<List<AcmSearchFlightResponse>>> {
        return withContext(dispatcher) {
            // Serve mock data when the live API is switched off
            if (!MyAIConstants.isFeatureEnabled) {
                val baseResponse: BaseResponse<List<AcmSearchFlightResponse>> = BaseResponse(
                    status = Status(200, ""),
                    data = List(6) {
                        AcmSearchFlightResponse(
                            originLocationCode = "DEL",
                            destinationLocationCode = "BOM",
                            0,
                            flightNumbers = "AI2983",
                            null,
                            duration = 225,
                            segments = listOf(Segment(
                                departure = LocationDetails(
                                    terminal = "3",
                                    cityName = "DEL",
                                    dateTime = "2025-01-23T02:30:00.000+05:30",
                                    airportName = "INDIRA GANDHI INTL",
                                    locationCode = "DEL",
                                    stateCode = "DL",
                                    countryCode = "IN"
                                ),
                                arrival = LocationDetails(
                                    terminal = "2",
                                    cityName = "BOM",
                                    dateTime = "2025-01-23T02:30:00.000+05:30",
                                    airportName = "CHHATRAPATI S MAHARAJ",
                                    locationCode = "BOM",
                                    stateCode = "MH",
                                    countryCode = "IN"
                                )
                            ))
                        )
                    }
                )
                return@withContext Response.success(baseResponse)
            } else {
                // searchFlights receives date, from, to, an order different from this method's own
                // from, to, date parameters.
                apiService.searchFlights(date, from, to)
            }
        }
    }

    override suspend fun saveNewRequestPage(newRequest: AcmAemNewRequestPageEntity) {
        // Insertion is delegated entirely to the DAO; this method adds no validation or conflict
        // handling of its own.
        acmDao.insertNewRequestPage(newRequest)
    }

    override suspend fun clearNewRequestCache() : Boolean {
        // Returns the DAO's edit-request freshness check called with 25, mirroring
        // fetchNewRequestPage; nothing is deleted here.
        return acmDao.isEditRequestFresh(25)
    }
}
