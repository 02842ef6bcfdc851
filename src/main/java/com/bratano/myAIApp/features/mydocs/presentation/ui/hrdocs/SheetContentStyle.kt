/*
 * Pairs a Compose TextStyle with a Color, both named for data text.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class SheetContentStyle(
    val dataStyle: TextStyle,
    val dataColor: Color
)
