/*
 * Holds one event's display data; every field except the start and end dates may be null.
 */
package com.bratano.myaiappcomponents.holidays

import java.time.LocalDate

data class EventDetails(
    val title: String?,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val duration: String?,
    val startDay: String?,
    val endDay: String?,
    val chipStatus: String?
)
