/*
 * Carries the dateRange, singleDate and twoDate strings that Gson binds from the matching JSON
 * keys, with equality and hashing over all three.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ForRosterBlock(
    @SerializedName("dateRange") val dateRange:String? = null,
    @SerializedName("singleDate") val singleDate:String? = null,
    @SerializedName("twoDate") val twoDate:String? = null,
) {
    /**
     * Checks the fields in declaration order and returns false at the first one that differs, so
     * every field must match for true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForRosterBlock) return false
        if (dateRange != other.dateRange) return false
        if (singleDate != other.singleDate) return false
        if (twoDate != other.twoDate) return false
        return true
    }

    /**
     * Each step multiplies by 31 before adding the next field's hash, with null as 0; setting only
     * twoDate yields twoDate.hashCode() unchanged.
     */
    override fun hashCode(): Int {
        var result = dateRange?.hashCode() ?: 0
        result = 31 * result + (singleDate?.hashCode() ?: 0)
        result = 31 * result + (twoDate?.hashCode() ?: 0)
        return result
    }
}
