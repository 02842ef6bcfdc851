/*
 * Bundles a flight row's arrow size and its text styles into one immutable value.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class FlightRowStyle(
    val arrowSize: Dp,
    val airportCodeStyle: TextStyle,
    val changeFlightStyle: TextStyle,
    val viewDetailsStyle: TextStyle,
    val delegatedStyle: TextStyle
)
