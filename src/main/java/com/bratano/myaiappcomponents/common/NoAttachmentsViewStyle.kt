/*
 * Holds the border width and color, background color and shape for the no-attachments container.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class NoAttachmentsViewStyle(
    val borderWidth: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val shape: Shape
)
