/*
 * Holds a month-and-year label, its timestamp, and the dates within it.
 */
package com.bratano.myAIApp.features.common.data

data class CalendarData(
    val monthAndYearValue : String = "",
    val timestamp : Long = 0L,
    val dates: List<CalendarDateData> = emptyList()
)
