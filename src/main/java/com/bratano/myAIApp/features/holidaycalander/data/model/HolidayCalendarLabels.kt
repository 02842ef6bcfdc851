/*
 * Holds the strings for the holiday calendar screens, covering titles, labels and icons, together
 * with a nullable isOODEnabled flag. Every field is nullable with a null default. This lets Gson
 * and the Room converter leave any missing key unset, so consumers have to handle null for each
 * field.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

data class HolidayCalendarLabels(
    val pageTitle: String? = null,
    val imageBanner: String? = null,
    val iconBackArrow: String? = null,
    val iconDownArrow: String? = null,
    val locationIcon: String? = null,
    val leftIcon: String? = null,
    val rightIcon: String? = null,
    val holidayIcon: String? = null,
    val labelUpcomingHolidays: String? = null,
    val labelCalendar: String? = null,
    val labelDay: String? = null,
    val labelDays: String? = null,
    val crossIcon: String? = null,
    val holiday: String? = null,
    val pending: String? = null,
    val approved: String? = null,
    val searchLabel: String? = null,
    val searchIcon: String? = null,
    val upIcon: String? = null,
    val labelHalfDay: String? = null,
    val labelFullDay: String? = null,
    val labelAllDay: String? = null,
    val labelSearchScreenTitle: String? = null,
    val labelLeave: String? = null,
    val labelOOD: String? = null,
    val labelOODTitle: String? = null,
    val isOODEnabled: Boolean? = null
)
