/*
 * Groups the border width, border colour, fill colour and shape used to draw a card.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class CardStyle(
    val borderWidth: Dp,
    val borderColor: Color,
    val cardColor: Color,
    val cardShape: Shape
)
