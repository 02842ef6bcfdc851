/*
 * Groups the images, icons and text that a flight card shows, read from JSON through Gson. These
 * cover the primary and secondary flight headings, an optional tag, a logo, day and stop counts, a
 * route arrow and a check mark.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves that field
 * null and callers must handle it. Day and stop labels come as singular and plural pairs, with a
 * separate label for non-stop.
 */
data class LabelsFlightCard(
    @SerializedName("imageAroundWorld")
    val imageAroundWorld: Image? = null,
    @SerializedName("labelPrimaryFlight")
    val labelPrimaryFlight: String? = null,
    @SerializedName("iconAroundTheWorldBlackAndWhite")
    val iconAroundTheWorldBlackAndWhite: Icon? = null,
    @SerializedName("labelSecondaryFlight")
    val labelSecondaryFlight: String? = null,
    @SerializedName("labelOptional")
    val labelOptional: String? = null,
    @SerializedName("labelPrimary")
    val labelPrimary: String? = null,
    @SerializedName("labelSecondary")
    val labelSecondary: String? = null,
    @SerializedName("imageAirIndiaLogo")
    val imageAirIndiaLogo: Image? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: Icon? = null,
    @SerializedName("labelNonStop")
    val labelNonStop: String? = null,
    @SerializedName("labelStop")
    val labelStop: String? = null,
    @SerializedName("labelStops")
    val labelStops: String? = null,
    @SerializedName("iconCheckCircleFill")
    val iconCheckCircleFill: Icon? = null,
)
