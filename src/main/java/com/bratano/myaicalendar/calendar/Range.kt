/*
 * Holds a date range whose start and end may each be unset.
 */
package com.bratano.myaicalendar.calendar

import java.time.LocalDate

data class Range(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
)
