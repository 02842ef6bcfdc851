/*
 * Implements the trip-details use case by checking connectivity, getting AEM content from the
 * local store or the network, fetching booking data through the repository and handing both to the
 * mapper. Each public data method first throws InternetException when offline, then resolves the
 * AEM data, then calls its endpoint. If that endpoint then fails, any AEM entity just cached stays
 * in place. A missing response body becomes an ApiException that carries the HTTP status code as
 * text.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.details

import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.trips.data.mapper.details.TripDetailsMapper
import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetailApiResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.LegsInfoResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.data.repository.details.TripsDetailsRepository
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject

/**
 * Implementation of [TripDetailsUseCase].
 *
 * Contains the business logic for:
 * 1. Determining if AEM data should be read from the local DB or fetched from the remote API.
 * 2. Mapping raw API responses to domain [TripsDetailsUIData].
 * 3. Handling analytics event tracking.
 */
class TripDetailsUseCaseImpl @Inject constructor(
    private val tripsDetailsRepository: TripsDetailsRepository,
    private val tripDetailsMapper: TripDetailsMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : TripDetailsUseCase {

    override fun trackCta(screenType: AIScreenType, ctaEventName: MyAIEventCTA) {
        // Passes null as the third argument to the inherited tracking call.
        trackClick(screenType, ctaEventName, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override suspend fun saveIntent(intentTypes: List<PassengerSaveIntentRequest>): Int {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = tripsDetailsRepository.saveIntent(intentTypes)
        // Returns the body unchanged. For example, a response with code 500 and no body throws
        // ApiException("500").
        return response.body() ?: throw ApiException(response.code().toString())
    }

    override suspend fun fetchFlightDetails(
        legId: String,
        tab: String,
        tripDetailsUIData: TripsDetailsUIData?,
        headerRef: String?
    ): TripsDetailsUIData? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        
        val aemData = getAemDataFromApiOrDb()
        val flightDetailApiResponse = fetchFlightDetailsFromApi(legId, tab)
        
        // The mapper gets the cached entity, which may be null, along with the caller's existing
        // UI data and headerRef. Its result is returned as is, null included.
        return tripDetailsMapper.mapFlightsInfoDataToUIData(aemData, flightDetailApiResponse, tripDetailsUIData, headerRef)
    }

    override suspend fun fetchLegsInfo(headerRef: String, tab: String): TripsDetailsUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val aemData = getAemDataFromApiOrDb()
        val legsInfo = fetchLegsDataFromApi(headerRef, tab)
        
        return tripDetailsMapper.mapLegsInfoToUIData(aemData, legsInfo)
    }

    private suspend fun fetchFlightDetailsFromApi(pnr: String, lastName: String): FlightDetailApiResponse {
        val response = tripsDetailsRepository.fetchFlightDetails(pnr, lastName)
        // Unwraps the nested data field. A null body or a null data field both end in an
        // ApiException with the status code.
        return response.body()?.data ?: throw ApiException(response.code().toString())
    }

    private suspend fun fetchLegsDataFromApi(pnr: String, lastName: String): LegsInfoResponse {
        val response = tripsDetailsRepository.fetchLegInfo(pnr, lastName)
        // Uses the same unwrapping as the flight-details call, applied here to the leg-info
        // response.
        return response.body()?.data ?: throw ApiException(response.code().toString())
    }

    /**
     * Retrieves AEM data from local cache or remote API.
     * Strategy: if the repository flag is set, read the cached entity from the DB;
     * otherwise fetch from the API, map the result and store it in the DB.
     */
    private suspend fun getAemDataFromApiOrDb(): TripDetailsEntity? {
        // When the repository reports true here, the stored entity is returned without any network
        // call. The result type allows it to be null.
        if (tripsDetailsRepository.isTripDetailsAemDataOlder()) {
            return tripsDetailsRepository.getTripDetailsAemData()
        }

        val response = tripsDetailsRepository.fetchTripDetailsAemData()
        val freshData = response.body() ?: throw ApiException(response.code().toString())
        val entity = tripDetailsMapper.mapTripDetailsEntity(freshData)
        // The mapped entity is written to the database, and the same instance is returned to the
        // caller.
        tripsDetailsRepository.insertTripDetailsAemData(entity)
        return entity
    }
}
