/*
 * Bundles the colors and text styles used to draw a calendar, plus a legend size.
 */
package com.bratano.myaicalendar.calendar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * legendColorRadius defaults to 12 when a caller leaves it out.
 */
data class CalendarStyle(
    val enableDateColor: Color,
    val disableDateColor: Color,
    val beforeAfterDates: Color,
    val dateTextStyle : TextStyle,
    val monthTextStyle : TextStyle,
    val monthLabelColor  : Color,
    val behindDateColor  : Color,
    val rangeBackgroundColor  : Color,
    val legendColorRadius  : Int = 12
)
