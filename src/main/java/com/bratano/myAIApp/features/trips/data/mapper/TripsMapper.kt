/*
 * Declares the mapping contract for the trips list: mapAemResponse reduces a content response to
 * an entity, and the other methods combine that entity, which may be null, with trip data, a
 * single trip or a travel path item to build UI models.
 */
package com.bratano.myAIApp.features.trips.data.mapper

import com.bratano.myAIApp.features.trips.data.model.Trips
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsAemResponse
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.myidtravell.MyIDTravelResponse
import com.bratano.myAIApp.features.trips.domain.model.MyIDTravelUIData
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData

interface TripsMapper {

    fun mapAemResponse(tripsAemResponse: TripsAemResponse): TripsAemDataEntity

    fun mapTripsUIData(
        tripsAemDataEntity: TripsAemDataEntity?,
        tripsData: TripsData,
        upcoming: Boolean
    ): TripsUIData

    fun mapTripUIData(
        tripEntity: TripsAemDataEntity.LabelsFlightCard?,
        trips: Trips
    ): TripUIData

    /**
     * Unlike the other methods here, this may return null.
     */
    fun mapMyIdTravelData(
        tripsAemDataEntity: TripsAemDataEntity?,
        pathItem: MyIDTravelResponse.PathItem?
    ): MyIDTravelUIData?
}
