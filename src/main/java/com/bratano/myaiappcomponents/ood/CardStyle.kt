package com.bratano.myaiappcomponents.ood

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Visual card style props: border, background colour and shape.
 */
data class CardStyle(
    val borderWidth: Dp,
    val borderColor: Color,
    val cardColor: Color,
    val cardShape: Shape,
)
