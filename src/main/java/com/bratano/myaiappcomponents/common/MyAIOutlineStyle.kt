/*
 * Bundles the colors, optional left and right icons, shape, border width and icon size as one
 * value, with separate enabled and disabled color pairs.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Being a data class, it compares by field values and offers copy to change single fields; either
 * icon may be null.
 */
data class MyAIOutlineStyle(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val borderColor: Color,
    val disableBorderColor: Color,
    val leftIcon: ImageVector?,
    val rightIcon: ImageVector?,
    val shape: Shape,
    val borderStrokeWidth: Dp,
    val iconSize: Dp
)
