/*
 * Bundles a rounded corner shape with text styles for the card title, class title, seat values and
 * seat statuses.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle

data class FlightClassCardStyle(
    val shape: RoundedCornerShape,
    val titleTextStyle: TextStyle,
    val classTitleTextStyle: TextStyle,
    val seatValueTextStyle: TextStyle,
    val seatStatusTextStyle: TextStyle
)
