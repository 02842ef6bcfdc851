/*
 * Holds the card's four text styles, and the footer rows copy the two semibold ones.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.ui.text.TextStyle

data class BoardingPassCardStyle (
    val textValueBoldMediumSize: TextStyle,
    val textTitleSemiBold: TextStyle,
    val textValueBoldLargeSize: TextStyle,
    val textValueSemiBold: TextStyle,
)
