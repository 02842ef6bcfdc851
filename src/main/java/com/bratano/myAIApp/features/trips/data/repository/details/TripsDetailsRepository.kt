/*
 * Declares the trip-details data contract: remote calls for saving passenger intents, flight
 * details, leg info and the AEM trip-details content, plus local read and write of a cached
 * TripDetailsEntity and a staleness check on that cache.
 */
package com.bratano.myAIApp.features.trips.data.repository.details

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetailApiResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.LegsInfoResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsAemResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import retrofit2.Response

interface TripsDetailsRepository {

    /**
     * Returns the raw Retrofit Response, so HTTP errors come back as a non-successful response
     * instead of being unwrapped here.
     */
    suspend fun saveIntent(
        body: List<PassengerSaveIntentRequest>,
    ): Response<Int>


    /**
     * The upcoming flag is a String, not a Boolean, and is passed through as given.
     */
    suspend fun fetchFlightDetails(
        legRef:String,
        isUpcoming:String
    ): Response<BaseResponse<FlightDetailApiResponse>>

    /**
     * Nullable result: callers must handle an empty cache.
     */
    suspend fun getTripDetailsAemData(): TripDetailsEntity?

    suspend fun isTripDetailsAemDataOlder(): Boolean

    suspend fun fetchLegInfo(
        headerRef:String,
        isUpcoming:String
    ):Response<BaseResponse<LegsInfoResponse>>

    suspend fun insertTripDetailsAemData(
        tripDetailsEntity: TripDetailsEntity
    )

    suspend fun fetchTripDetailsAemData(
    ):Response<TripDetailsAemResponse>
}
