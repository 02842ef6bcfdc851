/*
 * Declares how the passenger details screen is built: a content response becomes a
 * PassengersEntity, which is then merged with the passengers API response, a trip details entity,
 * two flight card label sets and a country list into PassengersUIData.
 */
package com.bratano.myAIApp.features.trips.data.mapper.passengers

import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersAemResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData

/**
 * Each entity and label argument may be null, while the API response and the country list are
 * required.
 */
interface PassengersDataMapper {

    /**
     * Map AEM Response to Entity
     */
    fun mapPassengersEntity(aemResponse: PassengersAemResponse): PassengersEntity

    /**
     * Map Entity + API Data to UI Data
     */
    fun mapPassengersUIData(
        passengersEntity: PassengersEntity?,
        apiResponse: PassengersDataResponse,
        tripDetailsEntity: TripDetailsEntity?,
        labelsFlightCard: TripsAemDataEntity.LabelsFlightCard?,
        labelsFlightCardAlt: TripsAemDataEntity.LabelsFlightCard?,
        countries: List<Country>
    ): PassengersUIData
}
