package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Defines the visual style for text in the bonus sheet content.
 *
 * @property dataStyle The text style for the main content/data.
 * @property dataColor The color of the main content/data text.
 */

data class SheetContentStyle(
    val dataStyle: TextStyle,
    val dataColor: Color
)
