package com.bratano.myAIApp.features.holidaycalander.presentation.analytics

import com.bratano.myAIApp.analytics.EventClickData

/**
 * Groups call-to-action analytics types for the holiday calendar.
 */
object HolidayCalendarCTAType {
    /** The section the calendar's controls report their clicks under. */
    object UPCOMING_HOLIDAY {
        fun createEventData() = EventClickData("Upcoming Holidays", "Upcoming Holidays")
    }
}
