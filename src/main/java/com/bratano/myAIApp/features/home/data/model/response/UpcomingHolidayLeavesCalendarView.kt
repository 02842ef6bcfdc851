/*
 * Gson model of one calendar entry: title, start, end and extended properties, each nullable when
 * absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class UpcomingHolidayLeavesCalendarView(
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("extendedProps")
    val extendedProps: ExtendedProps? = null,
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("title")
    val title: String? = null
)
