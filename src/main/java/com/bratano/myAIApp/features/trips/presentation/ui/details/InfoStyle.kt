/*
 * Pairs a title text style with a second style, underStyle, as one value.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.ui.text.TextStyle

data class InfoStyle(
    val titleTextStyle: TextStyle,
    val underStyle: TextStyle,
)
