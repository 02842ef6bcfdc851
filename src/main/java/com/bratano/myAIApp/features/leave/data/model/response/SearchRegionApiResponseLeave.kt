/*
 * Holds the list Gson reads from the "calenderData" key; equality, hashing and text output all go
 * through that one list.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class SearchRegionApiResponseLeave() {
    @SerializedName("calenderData")
    val calenderData: ArrayList<CalenderData> = arrayListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchRegionApiResponseLeave) return false

        if (calenderData != other.calenderData) return false

        return true
    }

    override fun hashCode(): Int {
        return calenderData.hashCode()
    }

    override fun toString(): String {
        return "SearchRegionApiResponseLeave(calenderData=" + "$calenderData" + ")"
    }

}
