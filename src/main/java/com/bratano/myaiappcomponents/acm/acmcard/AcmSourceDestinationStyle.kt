/*
 * Groups three text styles: one for airport text, one for terminal numbers and one for terminal
 * text.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.ui.text.TextStyle

data class AcmSourceDestinationStyle(
    val airportTextStyle: TextStyle,
    val terminalNumberTextStyle: TextStyle,
    val terminalTextStyle: TextStyle
)
