/*
 * Wraps the upcomingHolidayLeavesCalendarView list, which stays null rather than empty when the
 * JSON key is missing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HolidayData (
	@SerializedName("upcomingHolidayLeavesCalendarView") val upcomingHolidayLeavesCalendarView : List<UpcomingHolidayLeavesCalendarView>? = null
)
