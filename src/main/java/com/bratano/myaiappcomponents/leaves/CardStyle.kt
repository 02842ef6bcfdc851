/*
 * Holds a leave card's visual settings: border width and color, fill color and shape.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class CardStyle(
    val borderWidth: Dp,
    val borderColor: Color,
    val cardColor: Color,
    val cardShape: Shape
)
