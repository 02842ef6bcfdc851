/*
 * One calendar date: a display string paired with its timestamp value.
 */
package com.bratano.myAIApp.features.common.data

data class CalendarDateData(
    val date : String = "",
    val timestamp : Long = 0L
)
