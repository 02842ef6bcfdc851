/*
 * Gson fills airport code, city, airport name and terminal from same-named JSON keys; missing keys
 * stay null, as in Origin.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("airportCode")
    val airportCode: String? = null,

    @SerializedName("cityName")
    val cityName: String? = null,

    @SerializedName("airportName")
    val airportName: String? = null,

    @SerializedName("terminal")
    val terminal: String? = null,
)
