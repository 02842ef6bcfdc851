/*
 * Keeps the dateRange, singleDate and twoDate strings that Gson fills from the same-named JSON
 * keys, and bases equality and hashing on all three.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ForTraining(
    @SerializedName("dateRange") val dateRange:String? = null,
    @SerializedName("singleDate") val singleDate:String? = null,
    @SerializedName("twoDate") val twoDate:String? = null,
) {
    /**
     * Reference identity short-circuits to true, and any other type is unequal before the
     * field-by-field comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForTraining) return false
        if (dateRange != other.dateRange) return false
        if (singleDate != other.singleDate) return false
        if (twoDate != other.twoDate) return false
        return true
    }

    /**
     * Order matters here: swapping the singleDate and twoDate values generally changes the hash,
     * because the first gets weight 31 and the second weight 1.
     */
    override fun hashCode(): Int {
        var result = dateRange?.hashCode() ?: 0
        result = 31 * result + (singleDate?.hashCode() ?: 0)
        result = 31 * result + (twoDate?.hashCode() ?: 0)
        return result
    }
}
