/*
 * Pairs a primary and an alternative FlightDetails under their JSON keys; either may be null.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class Trip(
    @SerializedName("primary") val primary: FlightDetails? = null,
    @SerializedName("alternative") val alternative: FlightDetails? = null,
)
