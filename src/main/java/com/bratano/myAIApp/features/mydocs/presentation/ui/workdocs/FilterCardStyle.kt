/*
 * Bundles the text styles a filter card applies to its title, option values and buttons.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.ui.text.TextStyle

data class FilterCardStyle(
    val titleStyle : TextStyle,
    val filterValueStyle : TextStyle,
    val buttonTextStyle : TextStyle
)
