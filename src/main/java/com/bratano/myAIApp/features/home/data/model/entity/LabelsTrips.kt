/*
 * Wraps flight-card labels; the nullable property has no default, so callers must pass it.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity

data class LabelsTrips(
    val labelsFlightCard: TripsAemDataEntity.LabelsFlightCard?
)
