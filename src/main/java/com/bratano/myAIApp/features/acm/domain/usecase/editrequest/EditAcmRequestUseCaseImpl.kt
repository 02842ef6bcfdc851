/*
 * Loads, edits and submits an ACM request for the edit screen. Every network entry point first
 * checks connectivity and throws InternetException when offline. Label content comes from
 * fetchAemDataFromApiOrDb, which either reads a stored entity or fetches, maps and saves a fresh
 * one. loadEditRequestData joins those labels with the request fetched by id through the mapper.
 * Submission and flight lookup read the repository's HTTP responses: a 400 becomes an exception
 * carrying the server's status message, and any other failure becomes a generic exception.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.editrequest

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.data.mapper.AcmNewRequestMapper
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.domain.model.EditAcmRequestUiData
import com.bratano.myAIApp.features.acm.domain.repository.AcmNewRequestRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import javax.inject.Inject
import org.json.JSONObject

// Implementation of the use case that works with AcmNewRequestRepository

class EditAcmRequestUseCaseImpl @Inject constructor(
    private val acmRepository: AcmNewRequestRepository,
    private val acmMapper: AcmNewRequestMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : EditAcmRequestUseCase {

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(screenType = type)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType = screenType, clickEvent = cta)
    }

    override suspend fun loadEditRequestData(
        requestId: String,
        forceRefresh: Boolean
    ): EditAcmRequestUiData {

        // The check runs before any repository call, so when offline even stored labels are not
        // used and the call fails at once.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // 1. Get AEM data from API or DB
        val aemEntity = fetchAemDataFromApiOrDb()

        // 3. Validate AEM data
        if (aemEntity.labelsAcmEditRequest == null) {
            // The mapper takes these labels as its source of screen text, so missing labels stop
            // the load here with an ApiException.
            throw ApiException("Something went  wrong")
        }

        // 4. Get ACM data from API
        val acmData = fetchAcmData(requestId, false)

        // 5. Map to UI data model
        return acmMapper.toEditAcmRequestUiData(
            labels = aemEntity.labelsAcmEditRequest,
            acmData = acmData
        )
    }


    override suspend fun submitAcmRequest(
        requestId: String,
        request: UpdateAcmRequestRequest
    ): AcmSubmitRequestResponse? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = acmRepository.submitUpdatedRequest(requestId, request)
        // A successful response with a null body or null data returns null rather than throwing.
        return if (response.isSuccessful) {
            // Success: return the response data
            response.body()?.data
        } else {
            // Only a 400 has its error body parsed, expecting JSON shaped like
            // {"status":{"message":...}}. A missing body makes errorBody!! throw inside the try.
            // That case, or any other shape, ends in the catch, so the thrown message becomes
            // "Error parsing response: ..." instead.
            if (response.code() == 400) {
                val errorBody = response.errorBody()?.string()
                val errorMessage = try {
                    val json = JSONObject(errorBody!!)
                    val statusMsg =
                        json.getJSONObject("status").getString("message")
                    statusMsg
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
                throw Exception(errorMessage)
            } else {
                // Every non-400 failure, such as 401 or 500, gives the same fixed message.
                throw Exception("Something went wrong")
            }
        }

    }

    override suspend fun getFlightInfoList(
        fromCode: String, toCode: String, travelDate: String
    ): List<AcmFlightInfo> {
        if (!connectivityMonitor.isConnected()) throw InternetException()

        val response = acmRepository.createRequest(fromCode, toCode, travelDate)

        if (response.isSuccessful) {
            // Unlike submitAcmRequest, a successful response without data throws here instead of
            // returning null.
            val data = response.body()?.data ?: throw Exception("Data not available")

            // The label entity is obtained again for each flight, so three flights mean three
            // cache checks and possibly three fetches. When the labels are missing,
            // labelsSelectFlights is passed as null.
            return data.map { flight ->
                // Need AEM labels to map flights
                val aemEntity = fetchAemDataFromApiOrDb() // ensure AEM is available
                acmMapper.toFlightInfo(
                    labelsFlightCard = aemEntity.labelsAcmEditRequest?.labelsSelectFlights, acmSearchFlightRes = flight
                )
            }
        } else {
            if (response.code() == 400) {
                val errorBody = response.errorBody()?.string()
                val errorMessage = try {
                    val json = JSONObject(errorBody!!)
                    val statusMsg =
                        json.getJSONObject("status").getString("message")
                    statusMsg
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }

    }

    private suspend fun fetchAemDataFromApiOrDb(): AcmEditRequestAemEntity {
        // A true result reads the stored entity and asserts it non-null, so true with nothing
        // stored throws NullPointerException. A false result goes to the network.
        val isDbClearOrExpire = acmRepository.clearNewRequestCache()
        // Try DB first
        return if (isDbClearOrExpire) {
            acmRepository.getEditRequestEntity()!!
        } else {
            // Fetch from API
            val response = acmRepository.fetchEditRequestAem()
            // Only the body is checked, not the status code. An unsuccessful response has a null
            // body here, so it surfaces as an ApiException with the raw HTTP message.
            val body = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val entity = acmMapper.toEditRequestAemEntity(body)

            // Save to DB
            acmRepository.saveEditRequest(entity)

            entity
        }
    }


    /**
     * forceRefresh is passed straight to the repository. A null body or null data field throws
     * ApiException.
     */
    private suspend fun fetchAcmData(requestId: String, forceRefresh: Boolean): Acm {
        val response = acmRepository.getAcmById(requestId, forceRefresh)
        return response.body()?.data
            ?: throw ApiException("Failed to fetch acm data: ${response.raw().message}")
    }
}
