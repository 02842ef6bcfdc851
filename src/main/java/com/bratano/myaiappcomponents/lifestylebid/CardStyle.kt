/*
 * Groups a card's border width, border color, fill color and shape into one value passed together.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class CardStyle(val borderWidth :Dp, val borderColor : Color, val cardColor : Color, val cardShape : Shape)
