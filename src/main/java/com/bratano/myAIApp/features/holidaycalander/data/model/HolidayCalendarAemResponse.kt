/*
 * Wraps the labels payload that Gson reads from the labelsHolidayCalendar key. The payload stays
 * null when the key is absent.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

data class HolidayCalendarAemResponse(
    @SerializedName("labelsHolidayCalendar")
    val labelsHolidayCalendar: LabelsHolidayCalendar? = null
)
