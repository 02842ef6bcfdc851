/*
 * Groups one text style with the font and background colours for disabled, enabled and selected
 * month-grid cells.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class MonthGridStyle(
    val fontTextStyle: TextStyle,
    val disabledFontColor: Color,
    val enabledFontColor: Color,
    val selectedFontColor: Color,
    val selectedBackgroundColor: Color,
)
