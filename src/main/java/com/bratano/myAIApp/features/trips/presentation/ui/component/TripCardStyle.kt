/*
 * Bundles the background colour, the icon and image sizes and the text styles of a trip card into
 * one immutable value, so its look can be built once and passed as a single object.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change one style,
 * such as strikeTextStyle, while keeping all the others.
 */
data class TripCardStyle(
    val tripStatusBgColor: Color,
    val globeImageSize: Dp,
    val editIconSize: Dp,
    val planIconWidth: Dp,
    val rightArrowSize : Dp,

    val tripTypeStyle: TextStyle,
    val tripType: TextStyle,

    val tripStatusStyle: TextStyle,
    val labelStyle: TextStyle,
    val valueStyle: TextStyle,
    val terminalTextStyle : TextStyle,
    val airportNameTextStyle: TextStyle,
    val dayTextStyle: TextStyle,
    val dateTextStyle: TextStyle,
    val durationTextStyle: TextStyle,
    val stopTextStyle: TextStyle,
    val passengerTextStyle: TextStyle,
    val underlineTextStyle: TextStyle,
    val strikeTextStyle: TextStyle
)
