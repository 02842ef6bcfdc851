/*
 * Bundles four sections parsed from one JSON object, each left null when its key is missing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The property upcomingAlerts reads the singular JSON key upcomingAlert, so a rename must keep
 * that annotation value.
 */
data class HomeEventResponse(
    @SerializedName("managerCourseData") val managerCourseData: ManagerCourseData? = null,
    @SerializedName("teamData") val teamData: TeamData? = null,
    @SerializedName("upcomingAlert") val upcomingAlerts: UpcomingData? = null,
    @SerializedName("holidayData") val holidayData: HolidayData? = null

)
