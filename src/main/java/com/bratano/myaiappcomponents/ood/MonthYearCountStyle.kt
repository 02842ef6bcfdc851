/*
 * Holds the text styles, icon size, background colour and corner radius for a year-and-month count
 * block.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Every property is required, because none has a default value.
 */
data class MonthYearCountStyle(
    val headingTextCurrentYearStyle: TextStyle,
    val headingTextCurrentMonthStyle: TextStyle,
    val valueTextCurrentYearStyle: TextStyle,
    val valueTextCurrentMonthStyle: TextStyle,
    val infoIconSize: Dp,
    val containerBackgroundColor: Color,
    val containerRadius: Dp
)
