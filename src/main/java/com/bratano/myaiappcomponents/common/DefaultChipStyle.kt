/*
 * Supplies the default chip style, built from theme colors and shared text styles inside a
 * composition.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors

object DefaultChipStyle {
    @Composable
    fun defaultChip(): ChipStyle {
        // The Int passed to RoundedCornerShape is a percent, so 100 gives fully rounded pill ends.
        // The 1 dp border uses the theme's transparent color, and vertical padding is 0, so only
        // horizontal insets are added.
        return ChipStyle(
            labelColor = LocalColors.current.white,
            borderWidth = 1.dp,
            borderColor = LocalColors.current.transparent,
            containerColor = LocalColors.current.darkGray,
            subLabelColor = LocalColors.current.red800,
            labelTextStyle = textStyleTipStatusRegular,
            subLabelTextStyle = subTextStyleRegular,
            chipShape = RoundedCornerShape(100),
            paddingValues = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
        )
    }
}
