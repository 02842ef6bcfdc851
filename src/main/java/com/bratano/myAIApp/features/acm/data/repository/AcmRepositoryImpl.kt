/*
 * Implements AcmRepository by running every call on the injected dispatcher through withContext,
 * so callers may invoke it from any coroutine context. Airport and ACM lookups check
 * MyAIConstants.isFeatureEnabled: when true they call AcmApiService, otherwise they return in-code
 * data wrapped in Response.success with status code 200. History paging and the AEM call always go
 * to the API. AirportDao holds the local airport list and AcmDao holds history; each exposes a
 * freshness check. Reads return whatever was last inserted, and no call order is enforced.
 */
package com.bratano.myAIApp.features.acm.data.repository

import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.data.repository.mockdata.mockAcm
import com.bratano.myAIApp.features.acm.data.repository.mockdata.mockAcmRequests
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao
import com.bratano.myAIApp.features.acm.data.source.remote.AcmApiService
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.utils.MyAIConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * All four dependencies are injected, and the dispatcher decides which thread pool runs every DAO
 * and network call below.
 */
class AcmRepositoryImpl @Inject constructor(
    private val apiService: AcmApiService,
    private val acmDao: AcmDao,
    private val airportDao: AirportDao,
    private val dispatcher: CoroutineDispatcher
) : AcmRepository {

    //AirportList Response

    override suspend fun clearCache(): Boolean =
        withContext(dispatcher) {
            // Only asks AirportDao whether the stored airports are fresh, passing 25, and returns
            // that Boolean; no rows are removed here.
            airportDao.isAirportsFresh(25)
        }

    override suspend fun getAcmDetails(): Response<BaseResponse<List<Airport>>> =
        withContext(dispatcher) {
            // The flag is read on every call, so changing it affects the next request without
            // rebuilding the repository.
            if (MyAIConstants.isFeatureEnabled) {
                apiService.getAirportDetails()
            } else {
                // The local branch returns 19 airports, most of them repeated DEL entries and one
                // with a null name, so consumers of this list must handle duplicates and a missing
                // name.
                Response.success(
                    BaseResponse(
                        status = Status(
                            code = 200,
                            message = ""
                        ),
                        data = listOf(
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport(
                                "DEL",
                                "Indira Gandhi International Airport",
                                "New Delhi, India"
                            ),
                            Airport("DEL", "Indira Gandhi International Airport", "New Delhi, India"),
                            Airport("DEL", "Indira Gandhi International Airport", "New Delhi, India"),
                            Airport("DEL", "Indira Gandhi International Airport", "New Delhi, India"),
                            Airport("DEL", "Indira Gandhi International Airport", "New Delhi, India"),
                            Airport("DEL", "Indira Gandhi International Airport", "New Delhi, India"),
                            Airport("DEL", null, "Delhi"),
                            Airport("BOM", "Chattarpati Shivaji International Airport", "Bombay, India")
                        )
                    )
                )
            }
        }

    override suspend fun getDraftAcms(): List<Airport> =
        withContext(dispatcher) {
            // Returns the list as AirportDao currently holds it, which is what deleteAcms last
            // passed to insertAirports.
            airportDao.getAirports()
        }

    override suspend fun deleteAcms(airportList: List<Airport>) =
        withContext(dispatcher) {
            // Stores the given list through insertAirports rather than deleting it; the result is
            // whatever that DAO call returns.
            airportDao.insertAirports(airportList)
        }

    // Acm by Id Response
    override suspend fun getAcmById(
        sourceValue: String,
        historySearchEnabled: Boolean
    ): Response<BaseResponse<Acm>> = withContext(dispatcher) {
        // Both arguments are forwarded unchanged to getAcmRequest only in the enabled branch.
        if (MyAIConstants.isFeatureEnabled) {
            apiService.getAcmRequest(sourceValue, historySearchEnabled)
        } else {

            // The local branch ignores sourceValue and historySearchEnabled and returns the same
            // mockAcm() payload for every input.
            Response.success(
                BaseResponse(
                    status = Status(
                        code = 200,
                        message = ""
                    ),
                    data = mockAcm()
                )
            )
        }
    }
    // Acm Response

    private suspend fun getAcmFromApi(): Response<BaseResponse<GetAcmRequestsResponse>> = withContext(dispatcher) {
        if (MyAIConstants.isFeatureEnabled) {
            throw NullPointerException()
        } else {
            // With the flag off this returns mockAcmRequests() in a successful 200 envelope, in
            // the same shape that getAcmHistory receives from the API.
            Response.success(
                BaseResponse(
                    status = Status(
                        code = 200,
                        message = ""
                    ),
                    data = mockAcmRequests()
                )
            )
        }
    }

    // Acm History Aem Response
    override suspend fun getAcmHistoryAem(): Response<AcmHistoryAemResponse> = withContext(dispatcher) {
        // Has no feature-flag check, so it always performs the network call and returns the raw
        // Retrofit Response.
        apiService.getHistoryAem()
    }

    override suspend fun getAcmList(): Boolean  =
        withContext(dispatcher) {
            // Uses the same freshness check as clearCache, but against AcmDao history, again
            // passing 25.
            acmDao.isHistoryFresh(25)
        }

    override suspend fun getAcmHistory(pageNumber: Int, pageSize: Int, sort: String, requestNumber: String?): Response<BaseResponse<GetAcmRequestsResponse>>  = withContext(dispatcher) {
        // Parameters are renamed on the way through: sort becomes journeyType, requestNumber
        // becomes userId, and history is fixed at true. For example, getAcmHistory(1, 20, "x",
        // null) calls getAcmRequests(1, 20, journeyType = "x", history = true, userId = null).
        apiService.getAcmRequests(pageNumber, pageSize, journeyType = sort, history = true, userId = requestNumber)
    }

    override suspend fun saveAcmHistory(acmHistoryEntity: AcmHistoryEntity) =
        withContext(dispatcher) {
            // Writes the entity through AcmDao; refreshAcm reads it back through getHistory.
            acmDao.insertHistory(acmHistoryEntity)
    }

    override suspend fun refreshAcm(): AcmHistoryEntity? = withContext(dispatcher) {
        // Returns the history entity stored by AcmDao, or null when getHistory finds none; no
        // network call is made.
        acmDao.getHistory()
    }
}
