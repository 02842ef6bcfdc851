/*
 * Holds every value the holiday calendar screen renders as nullable fields that default to null,
 * so any subset of fields can be set and the rest left empty. Nested types describe one upcoming
 * holiday card and one event paired with its close icon.
 */
package com.bratano.myAIApp.features.holidaycalander.domain.model

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.holidays.CalendarEvents
import com.bratano.myaiappcomponents.holidays.EventDetails
import com.bratano.myaiappcomponents.holidays.Legend

/**
 * The legend nests lists, which keeps an extra level of grouping that the flat card and event
 * lists beside it do not have.
 */
data class HolidayCalendarUiData(
    val labelTitle: Label? = null,
    val labelUpcomingHolidays: Label? = null,
    val labelCalendar: Label? = null,
    val leftIcon: IconData? = null,
    val rightIcon: IconData? = null,
    val navigationIcon: String? = null,
    val imageBanner: String? = null,
    val location: String? = null,
    val locationIcon: String? = null,
    val downIcon: IconData? = null,
    val cardList: List<HolidayCardItem>? = null,
    val calendarEvents: List<CalendarEvents>? = null,
    val holidayEvents: List<MultipleHolidayEvents>? = null,
    val legend: List<List<Legend>>? = null,
    val crossIcon: String? = null,
    val holiday: Label? = null,
    val approved: Label? = null,
    val pending: Label? = null,
    val regionData: RegionCallback? = null,
    val employeeData: EmployeeEntity? = null,
    val regionCode: String? = null,
    val employeeCountry: String? = null,
    val searchIcon: String? = null,
    val calendarInitialValue: String? = null
) {

    /**
     * One upcoming holiday card, with day, duration and date kept as preformatted strings rather
     * than parsed dates.
     */
    data class HolidayCardItem(
        val image: String? = null,
        val holidayTitle: String? = null,
        val holidayDay: String? = null,
        val holidayDuration: String? = null,
        val holidayDate: String? = null,
        val labelDay: Label? = null,
    )

    /**
     * Pairs one event's details with its own close icon.
     */
    data class MultipleHolidayEvents(
        val crossIcon: String? = null,
        val eventDetails: EventDetails? = null
    )
}
