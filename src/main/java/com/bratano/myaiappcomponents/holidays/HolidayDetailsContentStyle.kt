package com.bratano.myaiappcomponents.holidays

import androidx.compose.ui.text.TextStyle

/**
 * A data class to hold the styles for the `HolidayDetailsComponent`.
 *
 * @property titleStyle The style for the holiday's title.
 * @property dateStyle The style for the date text.
 * @property dayAndDurationStyle The style for the day and duration text.
 */
data class HolidayDetailsContentStyle(
    val titleStyle: TextStyle,
    val dateStyle: TextStyle,
    val dayAndDurationStyle: TextStyle,
)
