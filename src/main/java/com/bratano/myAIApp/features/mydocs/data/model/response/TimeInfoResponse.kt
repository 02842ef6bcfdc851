/*
 * Carries the holiday calendar, work schedule and time profile as plain strings, each null when
 * missing from the JSON.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class TimeInfoResponse(
    @SerializedName("holidayCalendar")
    val holidayCalendar: String? = null,

    @SerializedName("workSchedule")
    val workSchedule: String? = null,

    @SerializedName("timeProfile")
    val timeProfile: String? = null
)
