/*
 * Holds one month label together with a flag saying whether it is active.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

data class MonthsData(
    val month:String,
    val isActive:Boolean
)
