/*
 * Gson model of one calendar, holding its name and code as nullable strings.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class CalendarList(
    @SerializedName("calendarName") var calendarName: String? = null,
    @SerializedName("calendarCode") var calendarCode: String? = null
)
