/*
 * Groups three Compose text styles, for a sheet title, chips and buttons.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.ui.text.TextStyle

data class QualificationSheetContentStyle(
    val sheetTitle : TextStyle,
    val chipStyle : TextStyle,
    val buttonStyle : TextStyle
)
