/*
 * Gson model for one region: its country codes and a list of calendars, which stays empty when the
 * key is absent.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class CalenderData(
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("countryCodeA2") var countryCodeA2: String? = null,
    @SerializedName("calendarList") var calendarList: ArrayList<CalendarList> = arrayListOf()
)
