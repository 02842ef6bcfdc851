/*
 * Bundles the Compose text styles for a leaves card's headings, values, duration, reason,
 * read-more/less text and dots.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.ui.text.TextStyle

data class LeavesContentStyle(
    val headingTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val durationStyle: TextStyle,
    val reasonStyle: TextStyle,
    val readMoreAndLessStyle: TextStyle,
    val dotsStyle: TextStyle
)
