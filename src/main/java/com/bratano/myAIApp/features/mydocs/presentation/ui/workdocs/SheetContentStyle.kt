/*
 * Holds three Compose text styles: sheet title, chip and button text.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.ui.text.TextStyle

data class SheetContentStyle(
    val sheetTitle : TextStyle,
    val chipStyle : TextStyle,
    val buttonStyle : TextStyle
)
