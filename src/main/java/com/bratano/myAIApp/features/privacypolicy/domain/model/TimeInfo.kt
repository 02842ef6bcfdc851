/*
 * Gson model for the holidayCalendar, workSchedule and timeProfile keys. Each property is private
 * and nullable, and stays null unless Gson fills it.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

data class TimeInfo(
    @SerializedName("holidayCalendar") private var holidayCalendar : String? = null,
    @SerializedName("workSchedule") private var workSchedule : String? = null,
    @SerializedName("timeProfile") private var timeProfile : String? = null
)
