/*
 * Declares one conversion of a nullable TripsAemDataEntity and PastTripsData into PastTripsUIData;
 * implementations must return a result even when the entity is null.
 */
package com.bratano.myAIApp.features.trips.data.mapper.pasttrip

import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData
import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData

interface PastTripsMapper {
    fun mapToPastTripsUIData(
        tripsAemDataEntity: TripsAemDataEntity?,
        pastTripsData: PastTripsData
    ): PastTripsUIData
}
