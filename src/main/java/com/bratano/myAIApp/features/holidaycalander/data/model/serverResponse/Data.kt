/*
 * Payload of the holiday calendar reply; the upcoming-holiday list starts empty when the JSON
 * omits it.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("upcomingHolidayLeavesCalendarView") var upcomingHolidayLeavesCalendarView: ArrayList<UpcomingHolidayLeavesCalendarView> = arrayListOf()
)
