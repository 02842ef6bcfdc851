/*
 * Holds mutable styling values for a bottom sheet: ticket detail text, ticket image width and
 * height, image height, text color and underlined text. The no-argument constructor starts each
 * field at a default.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every field is a var, so one instance can be changed in place after it is built, while copy
 * gives a separate instance.
 */
data class BottomSheetStyle(
    var ticketDetailStyle :TextStyle,
    var ticketImageWidth :Dp,
    var ticketImageHeight:Dp,
    var imageHeight:Dp,
    var textColor:Color,
    var underlineTextStyle:TextStyle
) {
    /** Starts unset; callers fill the values in with apply. */
    constructor() : this(TextStyle.Default, 0.dp, 0.dp, 0.dp, Color.Unspecified, TextStyle.Default)
}
