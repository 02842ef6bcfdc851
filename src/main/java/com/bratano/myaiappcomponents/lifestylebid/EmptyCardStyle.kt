/*
 * Holds how an empty-state card looks: its border, image size, title and description text, title
 * padding and an optional gradient. The border is dashed and the background transparent unless
 * told otherwise, and every other field must be given.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class EmptyCardStyle(
    val borderColor: Color,
    val isDashedBorder: Boolean = true,
    val imageSize: Dp,
    val titleTextStyle: TextStyle,
    val descTextStyle: TextStyle,
    val borderSize: Dp,
    val borderRadius: Dp,
    val titlePadding: PaddingValues,
    val addGradient: Boolean,
    // The fill drawn behind the card, inside its border; transparent unless given.
    val backgroundColor: Color = Color.Transparent
)
