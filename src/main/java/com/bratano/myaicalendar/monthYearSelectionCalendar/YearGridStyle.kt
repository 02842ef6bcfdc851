/*
 * Groups two text styles and four colours (disabled, enabled and selected text, plus the selected
 * background) into one immutable value.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class YearGridStyle(
    val fontTextStyle: TextStyle,
    val fontTextStyleLow: TextStyle,
    val disabledFontColor: Color,
    val enabledFontColor: Color,
    val selectedFontColor: Color,
    val selectedBackgroundColor: Color,

)
