package com.bratano.myaicalendar.calendar

/**
 * Weekday labels ordered Sunday first, so index 0 is the weekday the grid counts as 0.
 */
object WeekDay {
    val names = listOf("Su", "Mo", "Tu", "We", "Th", "Fr", "Sa")
}
