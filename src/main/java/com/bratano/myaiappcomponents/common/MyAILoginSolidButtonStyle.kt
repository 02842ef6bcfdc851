package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Data class that defines the visual style for AI buttons in different states
 * This allows for a clean way to manage different button styles
 */
data class MyAILoginSolidButtonStyle(

    /**Button container BG color*/
    val containerColor: Color,

    /**Button contents color*/
    val contentColor: Color,

    /**Button container BG color when Disabled*/
    val disabledContainerColor: Color,

    /**Button contents color when disabled*/
    val disabledContentColor: Color,

    /**Border color*/
    val borderColor: Color,

    val progressColor: Color,

    val leftIcon: ImageVector?,

    val rightIcon: ImageVector?,

    val shape: Shape,

    val borderStrokeWidth: Dp,

    val iconSize: Dp,

    val padding: PaddingValues
)
