/*
 * Pairs a status label with a color; borderColor defaults to Color.Unspecified.
 */
package com.bratano.myAIApp.features.trips.domain.model

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.common.Label

data class TripStatus(
    val status : Label,
    val color: Color,
    val borderColor : Color = Color.Unspecified
)
