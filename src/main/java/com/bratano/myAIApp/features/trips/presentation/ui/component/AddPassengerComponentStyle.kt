package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A data class representing the style configuration for the add passenger component.
 */
data class AddPassengerComponentStyle(
    val profileIconSize: Dp,
    val profileNameStyle: TextStyle,
    val label: TextStyle,
    val value: TextStyle,
    val countryCodeStyle: TextStyle,
    val placeholderStyle: TextStyle,
    val downArrowSize: Dp
)
