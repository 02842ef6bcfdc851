/*
 * Holds the arrow size and text styles that a flight row draws with.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class FlightRowStyle(
    val arrowSize: Dp,
    val airportCodeStyle: TextStyle,
    val changeFlightStyle: TextStyle
)
