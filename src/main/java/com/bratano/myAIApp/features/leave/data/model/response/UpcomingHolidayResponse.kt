/*
 * Gson model for an upcoming-holiday response: an until string and a list of
 * UpcomingHolidayLeavesCalendarView entries. Only the list is exposed; until counts in equality,
 * hashing and toString.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class UpcomingHolidayResponse(){
    @SerializedName("until")
    private val until: String? = null

    @SerializedName("upcomingHolidayLeavesCalendarView")
    val upcomingHolidayLeavesCalendarView: List<UpcomingHolidayLeavesCalendarView>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingHolidayResponse) return false

        if (until != other.until) return false
        // List equality compares entries pairwise and in order, using each entry's equals.
        if (upcomingHolidayLeavesCalendarView != other.upcomingHolidayLeavesCalendarView) return false

        return true
    }

    override fun hashCode(): Int {
        var result = until?.hashCode() ?: 0
        result = 31 * result + (upcomingHolidayLeavesCalendarView?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpcomingHolidayResponse(until=$until, upcomingHolidayLeavesCalendarView=$upcomingHolidayLeavesCalendarView)"
    }

}
