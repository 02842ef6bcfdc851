/*
 * Top-level flight detail response with a nullable list of FlightDetails and a private staffTravel
 * string.
 */
package com.bratano.myAIApp.features.trips.data.model.flightdetail

import com.google.gson.annotations.SerializedName

data class FlightDetailApiResponse(
    @SerializedName("staffTravel") private val staffTravel: String? = null,

    @SerializedName("flightDetails") val flightDetails: List<FlightDetails>? = null,
)
