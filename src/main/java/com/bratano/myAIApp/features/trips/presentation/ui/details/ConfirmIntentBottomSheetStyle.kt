/*
 * Data holder for the single title style of a confirm bottom sheet.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.ui.text.TextStyle

data class ConfirmIntentBottomSheetStyle(
    val title: TextStyle,
)
