/*
 * Holds the text styles, text color and image sizes for a past-trip bottom sheet as an immutable
 * data class with generated equals and copy.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class PastTripBottomSheetStyle(
    val ticketDetailStyle: TextStyle,
    val ticketImageWidth: Dp,
    val ticketImageHeight: Dp,
    val imageHeight: Dp,
    val nameStyle: TextStyle,
    val emailStyle: TextStyle,
    val phoneNoStyle: TextStyle,
    val textColor: Color,
    val underlineTextStyle: TextStyle
)
