/*
 * Gson model pairing a country's two codes with its list of calendars.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class CalenderData(

    @SerializedName("countryCode")
    var countryCode: String? = null,

    @SerializedName("countryCodeA2")
    var countryCodeA2: String? = null,

    @SerializedName("calendarList")
    var calendarList: ArrayList<CalendarList> = arrayListOf()

)
