/*
 * Pairs a text color with a text style so the two travel together.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TextStyles(
    val textColor: Color,
    val textStyle: TextStyle,
)
