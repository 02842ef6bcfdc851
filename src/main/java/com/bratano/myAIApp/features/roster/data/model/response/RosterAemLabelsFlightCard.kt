/*
 * Holds the flight-card labels, icons and image that Gson reads from a roster response, each
 * property bound to its JSON key by @SerializedName. Every field is nullable, so callers must
 * handle a missing label.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. An absent key therefore keeps its default: null for most fields, and a new
 * LabelsAdditionalDetails for labelsAdditionalDetails.
 */
data class RosterAemLabelsFlightCard(
    @SerializedName("imageAroundWorld") val imageAroundWorld: Image? = null,
    @SerializedName("labelDeadhead") val labelDeadhead: String? = null,
    @SerializedName("labelDeparted") val labelDeparted: String? = null,
    @SerializedName("labelArrived") val labelArrived: String? = null,
    @SerializedName("labelFlightNumber") val labelFlightNumber: String? = null,
    @SerializedName("labelFlightNo") val labelFlightNo: String? = null,
    @SerializedName("labelDepartureDate") val labelDepartureDate: String? = null,
    @SerializedName("labelCrew") val labelCrew: String? = null,
    @SerializedName("labelStop") val labelStop: String? = null,
    @SerializedName("labelNonStop") val labelNonStop: String? = null,
    @SerializedName("labelStops") val labelStops: String? = null,
    @SerializedName("labelTerminal") val labelTerminal: String? = null,
    @SerializedName("iconBlackPlane") val iconBlackPlane: Icon? = null,
    @SerializedName("iconArrowDown") val iconArrowDown: Icon? = null,
    @SerializedName("labelAdditionalDetails") val labelAdditionalDetails: String? = null,
    @SerializedName("labelsAdditionalDetails") val labelsAdditionalDetails: LabelsAdditionalDetails? = LabelsAdditionalDetails()
)
