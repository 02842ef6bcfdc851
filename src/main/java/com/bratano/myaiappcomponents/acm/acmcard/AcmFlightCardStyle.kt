/*
 * Groups the sizes, colours, text styles and corner shape that a flight card is drawn with.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * No field has a default, so every style value must be supplied.
 */
data class AcmFlightCardStyle(
    val imageSize: Dp,
    val borderSize: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val titleStyle: TextStyle,
    val valueStyle: TextStyle,
    val viewDetailsStyle: TextStyle,
    val shape: RoundedCornerShape
)
