package com.bratano.myAIApp.utils

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The financial year that today falls in, starting in April: in February 2025 this gives
 * "2024-2025", and in April 2025 "2025-2026".
 */
fun formattedCurrentFinancialYear(): String {
    val today = LocalDate.now()
    val baseYear = if (today.monthValue >= 4) today.year else today.year - 1
    return "$baseYear-${baseYear + 1}"
}

/**
 * The name of the current month in the default locale, without the year, e.g. "March".
 */
fun getCurrentMonthOnly(): String =
    LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale.getDefault())
