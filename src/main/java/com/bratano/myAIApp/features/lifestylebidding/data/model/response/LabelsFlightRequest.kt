/*
 * Holds two labels for a flight request, labelFlightNumber and labelButton, each read from JSON by
 * key.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class LabelsFlightRequest {

    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String? = null

    @SerializedName("labelButton")
    val labelButton: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsFlightRequest) return false

        if (labelFlightNumber != other.labelFlightNumber) return false
        if (labelButton != other.labelButton) return false

        return true
    }

    override fun hashCode(): Int {
        // If both properties are null the hash is 0. With only labelButton set to "A", the result
        // is 31 * 0 + 65 = 65.
        var result = labelFlightNumber?.hashCode() ?: 0
        result = 31 * result + (labelButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsFlightRequest(labelFlightNumber=$labelFlightNumber, labelButton=$labelButton)"
    }

}
