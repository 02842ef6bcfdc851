/*
 * Groups the visual settings that DateSelectionComponent reads: one rounded shape used for both
 * clipping and the border, the colors, and separate text styles for the title, the value and the
 * placeholder label.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class DateSelectionStyle(
    val shape: RoundedCornerShape,
    val backgroundColor: Color,
    val borderSize: Dp,
    val borderColor: Color,
    val imageSize: Dp,
    val titleStyle: TextStyle,
    val valueStyle: TextStyle,
    val placeholderStyle: TextStyle,
    val titleColor: Color,
    val valueColor: Color,
)
