/*
 * Returns the FilterCardStyle colours from the current theme. It is @Composable, so it must run in
 * composition.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.runtime.Composable

import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Default colours for the filter card.
 */
object DefaultFilterCardStyle {

    @Composable
    fun filterCardStyle(): FilterCardStyle {
        // The selected and unselected states swap red800 and white between background and text.
        // The count badge shows red800 text and a red800 border on white.
        return FilterCardStyle(
            // Chip
            cardBorderColor = LocalColors.current.borderColor,
            cardBackgroundColorSelectedColor = LocalColors.current.red800,
            cardBackgroundColorUnselectedColor = LocalColors.current.white,
            textSelectedColor = LocalColors.current.white,
            // Selected
            textUnselectedColor = LocalColors.current.red800,
            textCountColor = LocalColors.current.red800,
            textCountBackgroundColor = LocalColors.current.white,
            textCountBorderColor = LocalColors.current.red800,
        )
    }
}
