package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Time Details
 */
data class TimeInfo(
    val holidayCalendar: String,
    val workSchedule: String,
    val timeProfile: String
)
