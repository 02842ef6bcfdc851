/*
 * Bundles the Compose border, fill, shape, padding and text settings for a chip that shows a label
 * and a sub-label.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * As a data class, copy can derive a variant by overriding single fields.
 */
data class ChipStyle(
    val borderColor: Color,
    val borderWidth: Dp,
    val containerColor: Color,
    val labelColor: Color,
    val subLabelColor:  Color,
    val labelTextStyle: TextStyle,
    val subLabelTextStyle: TextStyle,
    val chipShape: Shape,
    val paddingValues: PaddingValues,
)
