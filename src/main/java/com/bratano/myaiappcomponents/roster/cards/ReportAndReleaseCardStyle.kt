/*
 * Holds the heading, value and location-label text styles the report card uses.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.ui.text.TextStyle

data class ReportAndReleaseCardStyle(
    val headingTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val labelLocationStyle: TextStyle
)
