package com.bratano.myaiappcomponents.mydoc

import androidx.compose.runtime.Composable

import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Default colours for the filter card.
 */
object DefaultFilterCardStyle {

    @Composable
    fun filterCardStyle(): FilterCardStyle {
        // Selection changes only the outer border and the outer text to red800. The inner chip
        // keeps a red800 background with white text in both states.
        return FilterCardStyle(
            // Chip
            outerBorderColor = LocalColors.current.borderColor,
            innerChipBackground = LocalColors.current.red800,
            innerChipText = LocalColors.current.white,
            outerChipBackground = LocalColors.current.white,
            // Selected
            selectedOuterBorderColor = LocalColors.current.red800,
            selectedInnerChipBackground = LocalColors.current.red800,
            selectedInnerChipText = LocalColors.current.white,
            selectedOuterChipText = LocalColors.current.red800,
        )
    }
}
