/*
 * Holds one calendar event's start and end dates, its title and its extra properties.
 */
package com.bratano.myaiappcomponents.holidays

import java.time.LocalDate

data class CalendarEvents(
    val start: LocalDate,
    val end: LocalDate,
    val title: String,
    val extendedProps: EventsProperties
)
