/*
 * Groups the events listed under one date, with the date kept as a string.
 */
package com.bratano.myaicalendar.calendar

data class CalendarEvents(val eventDate: String, val eventList: List<Events>)
