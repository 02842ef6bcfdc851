/*
 * Groups the text style used for the boarding pass bottom sheet title.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.ui.text.TextStyle

data class BoardingPassBottomSheetStyle(
    val titleStyle: TextStyle,
)
