/*
 * Holds a card's border, background and shape together with the colors, height and shape of the
 * progress bar drawn in it, all as required values.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class CardStyle(
    val borderWidth: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val shape: Shape,
    val progressColor: Color,
    val progressTrackColor: Color,
    val progressErrorColor: Color,
    val progressBarHeight: Dp,
    val progressBarShape: Shape
)
