/*
 * Provides fixed sample data for the holiday calendar feature: a region-picker state, a
 * calendar-screen label set and a list of events shaped like the server response. Each sample
 * event builds its extended properties through the EVENT_INFO lambda, so all three entries share
 * one construction path.
 */
package com.bratano.myAIApp.features.holidaycalander.data.mockdata

import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.Data
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.UpcomingHolidayLeavesCalendarView
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.CountryData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Maps its positional strings onto ExtendedProps as name, duration, day, status and month. For
 * example, the leave sample passes "Casual Leave", "4", "Tue", "PENDING" and "May", which gives
 * the name Casual Leave, duration 4, day Tue, status PENDING and month May.
 */
val EVENT_INFO : (String, String, String, String, String, String)-> UpcomingHolidayLeavesCalendarView.ExtendedProps = {eventName, eventDate, currentDay, statusMessage, eventMonth, eventTypeLabel->
    UpcomingHolidayLeavesCalendarView.ExtendedProps(
        name = eventName,
        duration = eventDate,
        day = currentDay,
        status = statusMessage,
        month = eventMonth
    )
}

object MockData {

    /**
     * Region-picker sample with blank icon strings and a single search result, Australia, which
     * has no sub-regions.
     */
    val defaultSelectRegion =  SelectRegionUIData(
        downArrowIcon = "",
        upArrowIcon = "",
        backIcon = "",
        title = Label("Select Region"),
        searchIcon = "",
        defaultSearchText = Label("Search for Region"),
        searchResults = listOf(
            CountryData(countryFlag = "", countryName = "Australia", subRegions = listOf())
        ),
    )

    /**
     * Calendar-screen sample in which the two chevrons use drawable resources from the shared
     * components module and every other field is a plain Label.
     */
    val defaultHolidayCalendar = HolidayCalendarUiData(
        labelTitle = Label("Holiday Calendar"),
        labelUpcomingHolidays = Label("Upcoming Holidays"),
        labelCalendar = Label("Calendar"),
        leftIcon = IconData(icon = R.drawable.ic_chevron_left),
        rightIcon = IconData(icon = R.drawable.ic_chevron_right),
        holiday = Label("Holiday"),
        approved = Label("Approved"),
        pending = Label("Pending"),
    )

    /**
     * Holds three sample entries: a pending leave, a holiday and a pending OOD. Each entry pairs a
     * title with start and end strings and the details built by EVENT_INFO.
     */
    val defaultHolidayCalendarResponse: Data = Data(
        upcomingHolidayLeavesCalendarView = arrayListOf(
            UpcomingHolidayLeavesCalendarView(
                title = "Leave",
                start="2025-05-9",
                end="2025-05-12",
                extendedProps = EVENT_INFO(
                    "Casual Leave",
                    "4",
                    "Tue",
                    "PENDING",
                    "May",
                    "2025-05-09"
                )
            ),
            UpcomingHolidayLeavesCalendarView(
                title = "Holiday",
                start="2025-05-13",
                end="2025-05-13",
                extendedProps = EVENT_INFO(
                    "Budh Purnima",
                    "1",
                    "Wed",
                    "HOLIDAY",
                    "May",
                    "2025-05-13",
                )
            ),
            UpcomingHolidayLeavesCalendarView(
                title = "OOD",
                start="2025-05-06",
                end="2025-05-13",
                extendedProps = EVENT_INFO(
                    "OOD",
                    "8",
                    "Wed",
                    "PENDING",
                    "May",
                    "2025-05-06",
                )
            )
        )
    )
}
