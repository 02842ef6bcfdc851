/*
 * Gson model for one calendar entry sent by the server, with title, start and end as strings and a
 * nested object of extra details. Every field is nullable and defaults to null, except
 * extendedProps.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class UpcomingHolidayLeavesCalendarView(
    @SerializedName("title") val title: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("extendedProps") val extendedProps: ExtendedProps? = ExtendedProps()
) {
    /**
     * Extra details for an entry, all held as raw strings with no parsing into dates or numbers.
     */
    data class ExtendedProps(
        @SerializedName("name") val name: String? = null,
        @SerializedName("duration") val duration: String? = null,
        @SerializedName("day") val day: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("month") val month: String? = null
    )
}
