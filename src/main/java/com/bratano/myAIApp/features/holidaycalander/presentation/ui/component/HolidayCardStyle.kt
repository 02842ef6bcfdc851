/*
 * Holds the gradient's top and bottom colours, a border width that defaults to 0dp and a corner
 * radius that defaults to 6dp.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class HolidayCardStyle(
    val colorTop: Color,
    val colorBottom: Color,
    val borderWidth: Dp = 0.dp,
    val borderRadius: Dp = 6.dp
)
