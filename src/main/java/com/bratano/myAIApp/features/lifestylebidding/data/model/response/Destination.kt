/*
 * Gson model of a flight endpoint holding an airport code, airport name, city name and terminal,
 * each an optional string.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only airportCode can be read from outside; the other three fields are private.
 */
data class Destination(
    @SerializedName("airportCode") val airportCode: String? = null,
    @SerializedName("airportName") private val airportName: String? = null,
    @SerializedName("cityName") private val cityName: String? = null,
    @SerializedName("terminal") private val terminal: String? = null
)
