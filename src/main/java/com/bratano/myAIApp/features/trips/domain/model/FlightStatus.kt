package com.bratano.myAIApp.features.trips.domain.model

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.common.Label

/**
 * Data class representing UI flight status details.
 * Contains the status label and associated color.
 */
data class FlightStatus(
    val label: Label,
    val color: Color
)
