/*
 * Loads and submits lifestyle bidding data. Each public network call first checks connectivity and
 * throws InternetException when offline. It then calls the repository and turns its Retrofit-style
 * response into either a body or a thrown exception. For 400 responses the message comes from the
 * JSON error body's status.message, and other failures get a fixed message. The landing-page load
 * joins optional AEM labels, taken from the repository's stored copy or fetched and saved, with
 * the required landing-page API response, and passes both to the mapper. Screen and CTA tracking
 * delegate to trackPageLoading and trackClick.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.mapper.LifeStyleBidMapper
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.LifeStyleBidRepository
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators; the dispatcher is used only to run the
 * landing-page load.
 */
class LifeStyleBidUseCaseImpl @Inject constructor(
    private val lifeStyleBidRepository: LifeStyleBidRepository,
    private val lifeStyleMapper: LifeStyleBidMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : LifeStyleBidUseCase {

    override suspend fun getEmployee(): EmployeeEntity? {
        return lifeStyleBidRepository.getEmployeeEntity()
    }

    /**
     * Returns the parsed body on a successful response, and a successful response with no body
     * throws "Data not available". isBidUpdate is passed unchanged to updateBid.
     */
    override suspend fun sendLifeStyleBid(request: LifeStyleBidRequest, isBidUpdate: Boolean): LifeStyleBidResponse {
        if (!connectivityMonitor.isConnected()) throw InternetException()

        val response = lifeStyleBidRepository.updateBid(request, isBidUpdate)

        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Data not available")
        } else if (response.code() == 400) {
            // A missing error body or JSON without status.message makes the !! or the lookups
            // throw, and the catch turns that into an "Error parsing response" text, so a 400
            // always ends in an exception; for example {"status":{"message":"Bid closed"}} throws
            // Exception("Bid closed").
            val errorBody = response.errorBody()?.string()
            val errorMessage = try {
                val jsonObject = JSONObject(errorBody!!)
                jsonObject.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }

            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    override suspend fun getLifeStyleBidUiData(): LifeStyleBidUiData {
        // Connectivity is checked here and again inside getLandingPageApiResponse.
        if (!connectivityMonitor.isConnected()) throw InternetException()

        return withContext(dispatcher) {
            // AEM labels are optional; a failure there still lets the screen load
            val aemData = async {
                try {
                    getLandingPageAemDataFromApiOrDb()
                } catch (e: Exception) {
                    null
                }
            }.await()

            // Exceptions here are not caught, so a failed landing-page call fails the whole load.
            val apiData = async { getLandingPageApiResponse() }.await()

            return@withContext lifeStyleMapper.mapToUiData(
                aemResponse = aemData,
                apiResponse = apiData
            )
        }
    }

    /**
     * Status handling matches sendLifeStyleBid, but a non-null body is only checked and then
     * dropped; a null request is passed through to placeBid.
     */
    override suspend fun submitLifeStyleBid(request: LifeStyleBidRequest?) {
        if (!connectivityMonitor.isConnected()) throw InternetException()

        val response = lifeStyleBidRepository.placeBid(request)

        if (response.isSuccessful) {
            response.body() ?: throw Exception("Data not available")
        } else if (response.code() == 400) {
            val errorBody = response.errorBody()?.string()
            val errorMessage = try {
                val jsonObject = JSONObject(errorBody!!)
                jsonObject.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }

            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    /**
     * Makes no network call and no connectivity check; handling of a null or empty list is left to
     * the mapper.
     */
    override fun searchNightStops(query: List<String>?): List<NightStopSearchData>? {
        return lifeStyleMapper.mapStringListToNightStopList(query)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    private suspend fun getLandingPageAemDataFromApiOrDb(): LifeStyleBidLandingPageAemEntity? {
        // When the repository returns true, the stored entity is returned without a network call,
        // and that stored value may be null.
        val isDeleted =  lifeStyleBidRepository.isLandingPageAemDataOlder()
        if (isDeleted){
            return lifeStyleBidRepository.getLandingPageEntity()
        }

        val response = lifeStyleBidRepository.fetchBiddingDataAem()
        // A null body or missing labelsBidding becomes an ApiException carrying the raw HTTP
        // status message.
        val labelsBidding = response.body()?.labelsBidding
            ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")

        val aemEntity = lifeStyleMapper.mapLabelsToAemEntity(labelsBidding)

        // Saved before returning so that later loads can use the stored copy.
        lifeStyleBidRepository.saveLandingPage(aemEntity)

        return aemEntity
    }

    private suspend fun getLandingPageApiResponse(): LifestyleBidLandingPageResponse {
        // Checked here too because this method does its own network request.
        if (!connectivityMonitor.isConnected()) throw InternetException()

        val response = lifeStyleBidRepository.fetchLandingPage()

        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Data not available")
        } else if (response.code() == 400) {
            // The same 400 parsing as the public methods, so a landing-page 400 surfaces the
            // server's status message.
            val errorBody = response.errorBody()?.string()
            val errorMessage = try {
                val jsonObject = JSONObject(errorBody!!)
                jsonObject.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }

            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }
}
