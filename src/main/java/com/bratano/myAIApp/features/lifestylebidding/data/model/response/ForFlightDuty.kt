/*
 * Holds the three optional strings dateRange, singleDate and twoDate that Gson reads from the
 * same-named JSON keys, compared and hashed by value.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ForFlightDuty(
    @SerializedName("dateRange") val dateRange:String? = null,
    @SerializedName("singleDate") val singleDate:String? = null,
    @SerializedName("twoDate") val twoDate:String? = null,
) {
    /**
     * Two instances are equal only when all three strings match under ==, and null matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForFlightDuty) return false
        if (dateRange != other.dateRange) return false
        if (singleDate != other.singleDate) return false
        if (twoDate != other.twoDate) return false
        return true
    }

    /**
     * Gives 961·h(dateRange) + 31·h(singleDate) + h(twoDate) in wrapping Int arithmetic, where a
     * null field counts as 0, so an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = dateRange?.hashCode() ?: 0
        result = 31 * result + (singleDate?.hashCode() ?: 0)
        result = 31 * result + (twoDate?.hashCode() ?: 0)
        return result
    }
}
