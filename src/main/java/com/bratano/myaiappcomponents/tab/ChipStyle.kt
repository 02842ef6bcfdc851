/*
 * Holds a chip's border, container and label styling, with a separate value for the selected state
 * of each.
 */
package com.bratano.myaiappcomponents.tab

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only borderColor must be given; the other colors default to Color.Unspecified, except the
 * disabled label color, which is black.
 */
data class ChipStyle(
    val borderColor: Color,
    val selectedBorderColor: Color = Color.Unspecified,
    val borderWidth: Dp = 1.dp,
    val selectedBorderWidth: Dp = 1.dp,
    val containerColor: Color = Color.Unspecified,
    val selectedContainerColor: Color = Color.Unspecified,
    val labelColor: Color = Color.Unspecified,
    val selectedLabelColor: Color = Color.Unspecified,
    val disabledLabelColor: Color = Color.Black,
)
