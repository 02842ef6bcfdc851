/*
 * Gson model of one calendar entry: a mutable name and code pair, both nullable.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class CalendarList(
    @SerializedName("calendarName")
    var calendarName: String? = null,

    @SerializedName("calendarCode")
    var calendarCode: String? = null

)
