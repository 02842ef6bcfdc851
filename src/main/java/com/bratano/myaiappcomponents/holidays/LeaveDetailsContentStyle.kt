/*
 * Groups the text styles for the card's title, dates, weekdays with duration, and status.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.ui.text.TextStyle

data class LeaveDetailsContentStyle(
    val titleStyle: TextStyle,
    val dateStyle: TextStyle,
    val dayAndDurationStyle: TextStyle,
    val statusStyle: TextStyle,
)
