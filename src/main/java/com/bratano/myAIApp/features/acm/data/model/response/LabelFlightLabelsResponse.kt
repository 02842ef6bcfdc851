/*
 * Holds the labels and icons for a flight display, read by Gson from JSON where each property maps
 * to the key of the same name through @SerializedName. Nothing here formats or combines the
 * values; callers read them as delivered.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so JSON missing any key still parses and each
 * consumer must handle an absent label or icon. labelStop and labelStops are separate keys, so
 * choosing singular or plural wording for a stop count is left to the caller.
 */
data class LabelFlightLabelsResponse(
    @SerializedName("labelChangeFlights") val labelChangeFlights: String? = null,
    @SerializedName("imageAroundWorld") val imageAroundWorld: Image? = null,
    @SerializedName("labelPrimary") val labelPrimary: String? = null,
    @SerializedName("labelSecondary") val labelSecondary: String? = null,
    @SerializedName("labelOneWay") val labelOneWay: String? = null,
    @SerializedName("labelRoundTrip") val labelRoundTrip: String? = null,
    @SerializedName("labelMultiCity") val labelMultiCity: String? = null,
    @SerializedName("iconLongArrowRight") val iconLongArrowRight: Icon? = null,
    @SerializedName("labelFlightNumber") val labelFlightNumber: String? = null,
    @SerializedName("labelDepartureDate") val labelDepartureDate: String? = null,
    @SerializedName("labelTerminal") val labelTerminal: String? = null,
    @SerializedName("labelNonStop") val labelNonStop: String? = null,
    @SerializedName("labelStop") val labelStop: String? = null,
    @SerializedName("labelStops") val labelStops: String? = null,
    @SerializedName("iconBlackPlane") val iconBlackPlane: Icon? = null
)
