/*
 * Gathers the colours, icons, shape and sizes of one button look into a single immutable value, so
 * variants can be derived with copy.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Both icons are nullable, so a style can leave out the icon on either side.
 */
data class MyAIButtonStyle(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val borderColor: Color,
    val progressColor: Color,
    val leftIcon: ImageVector?,
    val rightIcon: ImageVector?,
    val shape: Shape,
    val borderStrokeWidth: Dp,
    val iconSize: Dp,
    val padding: PaddingValues,
)
