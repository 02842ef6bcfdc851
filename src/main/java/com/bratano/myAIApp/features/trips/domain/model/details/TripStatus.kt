/*
 * Pairs a nullable status label with a required Compose Color value.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.common.Label

data class TripStatus(
    val status: Label?,
    val color: Color
)
