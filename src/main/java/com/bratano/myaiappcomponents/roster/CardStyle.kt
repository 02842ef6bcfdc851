/*
 * Bundles border width, border color, shape and two card colors into one immutable Compose value.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class CardStyle(
    val borderWidth: Dp, val cardColor1: Color, val cardColor2: Color, val borderColor: Color, val cardShape: Shape
)
