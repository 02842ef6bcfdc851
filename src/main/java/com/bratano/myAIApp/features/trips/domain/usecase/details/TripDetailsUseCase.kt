/*
 * Declares the trip-details operations: loading the legs of a booking, loading one leg's flight
 * details merged into existing UI data, and saving passenger intents.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.details

import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData

interface TripDetailsUseCase : AdobeBaseUseCase {

    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchLegsInfo(headerRef: String, tab: String): TripsDetailsUIData
    /**
     * The incoming UI data, headerRef and the result may all be null. The implementation hands the
     * passed-in UI data to the mapper together with the new flight details.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchFlightDetails(legId: String, tab: String, tripDetailsUIData: TripsDetailsUIData?, headerRef: String?): TripsDetailsUIData?
    @Throws(ApiException::class, InternetException::class)
    suspend fun saveIntent(intentTypes: List<PassengerSaveIntentRequest>): Int
}
