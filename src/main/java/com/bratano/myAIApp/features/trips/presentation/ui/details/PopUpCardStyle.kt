/*
 * Bundles six text styles, one per text role, into one value so callers pass a single argument.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.ui.text.TextStyle

data class PopUpCardStyle(
    val titleTextStyle: TextStyle,
    val nameTextStyle: TextStyle,
    val emailPhoneTextStyle: TextStyle,
    val underLineTextStyle: TextStyle,
    val labelStyle: TextStyle,
    val valueStyle: TextStyle
)
