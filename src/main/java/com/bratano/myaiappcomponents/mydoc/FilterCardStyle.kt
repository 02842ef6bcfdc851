/*
 * Holds the colors for a filter card: selected and unselected states, plus count text with its own
 * background and border.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, equal colors give equal styles, and copy changes single colors.
 */
data class FilterCardStyle(
    val cardBorderColor: Color,
    val cardBackgroundColorSelectedColor: Color,
    val cardBackgroundColorUnselectedColor: Color,
    val textSelectedColor: Color,
    val textUnselectedColor: Color,
    val textCountColor: Color,
    val textCountBackgroundColor: Color,
    val textCountBorderColor: Color
)
