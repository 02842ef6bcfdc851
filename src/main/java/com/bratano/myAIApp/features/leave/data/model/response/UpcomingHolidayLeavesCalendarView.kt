/*
 * Gson model of one calendar entry: start and end strings, a title and an ExtendedProps object.
 * Only start and extendedProps are readable from outside; end and title count only in equals,
 * hashCode and toString. Equality checks all four fields, and extendedProps is compared through
 * its own equals.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class UpcomingHolidayLeavesCalendarView(){
    @SerializedName("end")
    private val end: String? = null

    @SerializedName("extendedProps")
    val extendedProps: ExtendedProps? = null

    @SerializedName("start")
    val start: String? = null

    @SerializedName("title")
    private val title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingHolidayLeavesCalendarView) return false

        if (end != other.end) return false
        if (extendedProps != other.extendedProps) return false
        if (start != other.start) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declared order, with null counted as 0, so two entries whose start
        // and end strings are swapped usually hash differently.
        var result = end?.hashCode() ?: 0
        result = 31 * result + (extendedProps?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpcomingHolidayLeavesCalendarView(end=$end, extendedProps=$extendedProps, start=$start, title=$title)"
    }
}
