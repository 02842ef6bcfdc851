/*
 * Bundles the look of a text chip (background and text colors, rounded corner shape, horizontal
 * and vertical padding, text style) into one immutable value compared by content.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class TextChipStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val shape: RoundedCornerShape,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val textStyle: TextStyle,
)
