/*
 * Holds the border, chip background, icon sizes and text styles used to draw a card, filled by
 * CardContentStyleDefaults.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * As a data class, one field can be changed through copy().
 */
data class CardContentStyle(
    val borderColor: Color,
    val borderShape: RoundedCornerShape,
    val chipBgColor: Color,
    val iconSize: Dp,
    val linkIconSize: Dp,
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val linkTextStyle: TextStyle
)
