/*
 * Pairs an optional month index with an optional year; both default to null.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

data class MonthYearData(
    val monthIndex: Int? = null,
    val year: Int? = null
)
