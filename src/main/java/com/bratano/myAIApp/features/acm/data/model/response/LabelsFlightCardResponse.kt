/*
 * Holds the texts, icons and image for a flight card, which Gson fills from JSON by matching each
 * @SerializedName key, here always the same as the property name.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * The trip-type labels and the stop labels are separate strings, so the caller picks one for each
 * case. The default texts apply only when the object is built in Kotlin without those arguments.
 * The image and both icons have no default and must always be passed.
 */
data class LabelsFlightCardResponse(
    @SerializedName("imageAroundWorld") val imageAroundWorld: Image,
    @SerializedName("labelPrimary") val labelPrimary: String = "Your Flight",
    @SerializedName("labelSecondary") val labelSecondary: String = "Flight Details",
    @SerializedName("labelOneWay") val labelOneWay: String = "Single Trip",
    @SerializedName("labelRoundTrip") val labelRoundTrip: String = "Round Trip",
    @SerializedName("labelMultiCity") val labelMultiCity: String = "Multiple Destinations",
    @SerializedName("iconLongArrowRight") val iconLongArrowRight: Icon,
    @SerializedName("labelFlightNumber") val labelFlightNumber: String = "Flight No.",
    @SerializedName("labelDepartureDate") val labelDepartureDate: String = "Date",
    @SerializedName("labelTerminal") val labelTerminal: String = "Terminal Info",
    @SerializedName("labelNonStop") val labelNonStop: String = "Direct Flight",
    @SerializedName("labelStop") val labelStop: String = "Layover",
    @SerializedName("labelStops") val labelStops: String = "Stops",
    @SerializedName("iconBlackPlane") val iconBlackPlane: Icon
)
