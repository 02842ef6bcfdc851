/*
 * The top-level Gson model for the holiday calendar page's labels. It groups the page title with
 * the header, upcoming-holidays, calendar and analytics sections, and each section defaults to an
 * empty instance when its key is absent.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

data class LabelsHolidayCalendar(
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = LabelsHeader(),
    @SerializedName("labelsUpcomingHolidays") val labelsUpcomingHolidays: LabelsUpcomingHolidays? = LabelsUpcomingHolidays(),
    @SerializedName("labelsCalendar") val labelsCalendar: LabelsCalendar? = LabelsCalendar(),
    @SerializedName("analyticsInfo") val analyticsInfo: AnalyticsInfo? = AnalyticsInfo()
)
