/*
 * Holds the text labels and icon entries for a matching-flight section, which Gson fills from JSON
 * keys matching the serialized names.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Icons default to empty instances and strings to null. Every parameter has a default, so Gson can
 * use the generated no-arg constructor: absent keys keep these defaults, while an explicit JSON
 * null still sets null.
 */
data class LabelsMatchingFlight(
    @SerializedName("imageAirIndiaLogo")
    val imageAirIndiaLogo: ImageAirIndiaLogo? = ImageAirIndiaLogo(),
    @SerializedName("labelMatchingFlight")
    val labelMatchingFlight: String? = null,
    @SerializedName("labelMatchingFlights")
    val labelMatchingFlights: String? = null,
    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: IconLongArrowRight? = IconLongArrowRight(),
    @SerializedName("labelViewDetails")
    val labelViewDetails: String? = null,
    @SerializedName("iconArrowRight")
    val iconArrowRight: IconArrowRight? = IconArrowRight()
)
