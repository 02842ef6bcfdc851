/*
 * Maps an airport's code, name and terminal from JSON; every field is nullable with a null
 * default, and cityName is private.
 */
package com.bratano.myAIApp.features.trips.data.model.flightdetail

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("airportCode") val airportCode: String? = null,
    @SerializedName("cityName") private val cityName: String? = null,
    @SerializedName("airportName") val airportName: String? = null,
    @SerializedName("terminal") val terminal: String? = null,
)
