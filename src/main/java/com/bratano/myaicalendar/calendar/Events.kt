/*
 * Pairs an event's name with the color used to mark it.
 */
package com.bratano.myaicalendar.calendar

import androidx.compose.ui.graphics.Color

data class Events(
    val eventName : String,
    val eventColor : Color
)
