package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Visual settings for an empty roster card. Only isDashedBorder has a default, which is dashed, so
 * every other value must be passed. Equal values compare equal, and copy() can change single
 * fields.
 */
data class EmptyCardStyle(
    val borderColor: Color,
    val isDashedBorder: Boolean = true,
    /**
     * The size of the image shown on the empty card.
     */
    val imageSize: Dp,
    /**
     * The text style of the empty card title text.
     */
    val titleTextStyle: TextStyle,
    /**
     * The text style of the description text.
     */
    val descTextStyle: TextStyle,

    /**
     * The thickness of the empty card border.
     */
    val borderSize: Dp,

    /**
     * Corner radius applied to the empty card border.
     */
    val borderRadius: Dp,

    /**
     * Padding values applied to the title.
     */
    val titlePadding: PaddingValues,

    /**
     * A list of colors used for the gradient.
     */
    val gradientColorsList: List<Color>
)
