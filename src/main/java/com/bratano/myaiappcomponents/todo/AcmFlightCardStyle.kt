/*
 * Holds the visual settings for a flight card: image and border sizes, border and background
 * colors, three text styles and a rounded corner shape.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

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
