/*
 * Bundles five text styles into one immutable value that callers pass around as a set.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.ui.text.TextStyle

data class BagsSafeStyle(
    val titleStyle: TextStyle,
    val iconGapStyle: TextStyle,
    val description: TextStyle,
    val typeStyle: TextStyle,
    val noteStyle: TextStyle
)
