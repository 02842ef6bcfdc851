/*
 * Holds the two text styles AcmFlightAndDate uses: one for labels, one for values.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.ui.text.TextStyle

data class AcmFlightAndDateStyle(
    val flightLabelTextStyle: TextStyle,
    val flightTextStyle: TextStyle,
)
