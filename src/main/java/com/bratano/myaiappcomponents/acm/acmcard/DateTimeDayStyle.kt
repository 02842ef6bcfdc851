/*
 * Groups the three text styles used for a day, date and time readout.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.ui.text.TextStyle

data class DateTimeDayStyle(
    val dayTextStyle: TextStyle,
    val dateTextStyle: TextStyle,
    val timeTextStyle: TextStyle
)
