/*
 * Holds the two text styles for the stop badge and the duration line.
 */
package com.bratano.myaiappcomponents.roster.flightcard

import androidx.compose.ui.text.TextStyle

data class StopDurationStyle(
    val stopTextStyle: TextStyle,
    val durationTextStyle: TextStyle
)
