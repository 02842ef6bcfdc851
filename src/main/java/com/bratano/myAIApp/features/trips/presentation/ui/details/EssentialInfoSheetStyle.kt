/*
 * Holds the title, description and underStyle text styles for an essential info sheet.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.ui.text.TextStyle

internal data class EssentialInfoSheetStyle(
    val titleStyle: TextStyle,
    val description: TextStyle,
    val underStyle : TextStyle
)
