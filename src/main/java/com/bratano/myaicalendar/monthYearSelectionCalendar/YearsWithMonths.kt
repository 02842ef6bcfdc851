/*
 * Pairs a year, held as a string, with its list of month strings.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

data class YearsWithMonths(
    val year: String,
    val months: List<String>
)
