package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myaiappcomponents.common.IconData

/**
 * Data class used to represent a single journey leg in the UI.
 *
 * Holds origin airport code, an arrow icon and destination airport code.
 */

data class JourneyLeg(
    val originCode: String,
    val iconLongArrow: IconData,
    val destinationCode: String
)
