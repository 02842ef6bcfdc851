package com.bratano.myAIApp.features.authentication.data.model

import com.google.gson.annotations.SerializedName

/**
 * TimeInfo
 *
 * What: Minimal container for time-related info from the employee profile.
 * Nested in [EmployeeDataInfo] when available.
 *
 * Fields: holidayCalendar, timeProfile, workSchedule (plain strings).
 */
data class TimeInfo(
    @SerializedName("holidayCalendar") val holidayCalendar: String?,
    @SerializedName("timeProfile") val timeProfile: String?,
    @SerializedName("workSchedule") val workSchedule: String?
)
