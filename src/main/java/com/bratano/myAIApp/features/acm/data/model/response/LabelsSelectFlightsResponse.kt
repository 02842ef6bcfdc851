/*
 * Maps the flight-selection label JSON onto read-only properties, with a nullable icon and
 * nullable flight-card labels.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The three text defaults apply only when Kotlin code leaves those arguments out. Passing null
 * explicitly still stores null.
 */
data class LabelsSelectFlightsResponse(
    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: Icon?,
    @SerializedName("labelOptional")
    val labelOptional: String? = "Optional",
    @SerializedName("labelPrimary")
    val labelPrimary: String? = "Primary Label",
    @SerializedName("labelSecondary")
    val labelSecondary: String? = "Secondary Label",
    @SerializedName("labelsFlightCard")
    val labelsFlightCard: LabelsFlightCard?,
)
