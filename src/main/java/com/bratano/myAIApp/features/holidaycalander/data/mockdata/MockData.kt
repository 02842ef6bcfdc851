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
 * Arguments are positional Strings, so swapping two still compiles. In the samples the date slot
 * holds the inclusive day span: start 6 to end 13 gives 8.
 */
val EVENT_INFO : (String, String, String, String, String, String)-> UpcomingHolidayLeavesCalendarView.ExtendedProps = {eventName, eventDate, currentDay, statusMessage, eventMonth, eventTypeLabel->
    UpcomingHolidayLeavesCalendarView.ExtendedProps(
        leaveType = eventName,
        date = eventDate,
        day = currentDay,
        status = statusMessage,
        month = eventMonth
    )
}

/**
 * Static sample instances built from literal text rather than AEM labels.
 */
object MockData {

    /**
     * Icon fields are empty strings, and the only country has an empty id and no cities.
     */
    val defaultSelectRegion =  SelectRegionUIData(
        selectRegionIcon = "",
        selectedRegionIcon = "",
        locationIcon = "",
        title = Label("Select Region"),
        selectedTitle = "",
        sectionTitle = Label("Search for Region"),
        countryListData = listOf(
            CountryData(id = "", text = "Australia", cityDataList = listOf())
        ),
    )

    /**
     * Embeds defaultSelectRegion, so changes to that sample also show up here.
     */
    val defaultHolidayCalendar = HolidayCalendarUiData(
        selectRegionData = defaultSelectRegion,
        title = Label("Holiday Calendar"),
        quickLinks = Label("Upcoming Holidays"),
        leftIcon = Label("Calendar"),
        leftArrowIcon = IconData(icon = R.drawable.ic_chevron_left),
        rightArrowIcon = IconData(icon = R.drawable.ic_chevron_right),
        helpIcon = IconData(icon = R.drawable.ic_reglar_info),
        labelHoliday = Label("Holiday"),
        labelApproved = Label("Approved"),
        labelPending = Label("Pending"),
    )

    /**
     * The entries overlap: the OOD span covers the leave span and the holiday, so the same days
     * carry both PENDING and HOLIDAY.
     */
    val defaultHolidayCalendarResponse: Data = Data(
        upcomingHolidayLeaves = arrayListOf(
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
