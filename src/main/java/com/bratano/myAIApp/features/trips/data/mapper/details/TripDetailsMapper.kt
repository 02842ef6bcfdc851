package com.bratano.myAIApp.features.trips.data.mapper.details

import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetailApiResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.LegsInfoResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsAemResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData

/**
 * mapFlightsInfoDataToUIData merges flight status into the current UI model, which may be null, and
 * may itself return null. mapLegsInfoToUIData always returns a non-null model.
 */
interface TripDetailsMapper {

    /**
     * Map AEM Response to Entity
     */
    fun mapTripDetailsEntity(aemResponse: TripDetailsAemResponse): TripDetailsEntity

    /**
     * Map LegsInfoResponse to UI Data
     */
    fun mapLegsInfoToUIData(
        entity: TripDetailsEntity?,
        legsResponse: LegsInfoResponse
    ): TripsDetailsUIData

    /**
     * Update UI Data with flight details
     */
    fun mapFlightsInfoDataToUIData(
        entity: TripDetailsEntity?,
        flightStatusResponse: FlightDetailApiResponse,
        currentUIData: TripsDetailsUIData?,
        selectedBookingReferenceNumber: String?
    ): TripsDetailsUIData?
}
