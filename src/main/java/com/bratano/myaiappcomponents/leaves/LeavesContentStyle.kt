/*
 * Bundles six Compose text styles for headings, values, durations, reasons, read-more toggles and
 * dots.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.ui.text.TextStyle

data class LeavesContentStyle(
    val headingTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val durationStyle: TextStyle,
    val reasonStyle: TextStyle,
    val readMoreAndLessStyle: TextStyle,
    val dotsStyle: TextStyle
)
