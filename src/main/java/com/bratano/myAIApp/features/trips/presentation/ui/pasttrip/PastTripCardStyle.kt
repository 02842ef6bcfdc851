/*
 * Groups the text styles and edit icon size that PastTripCard reads; createStyle() supplies one
 * when the caller passes none.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Being a data class, copy() can derive a variant that changes one field.
 */
data class PastTripCardStyle(
    val tripTravelType: TextStyle,
    val tripType: TextStyle,
    val tripStatus: TextStyle,
    val labelStyle: TextStyle,
    val valueStyle: TextStyle,
    val dateStyle: TextStyle,
    val stopStyle: TextStyle,
    val flightDuration: TextStyle,
    val editIconSize: Dp,
    val strikeTextStyle: TextStyle
)
