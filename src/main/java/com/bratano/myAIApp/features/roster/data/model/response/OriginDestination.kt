/*
 * Describes one end point of a roster activity as read from JSON; each of its four text fields is
 * null when its key is absent.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class OriginDestination(
    @SerializedName("airportCode")
    val airportCode: String? = null,
    @SerializedName("airportName")
    val airportName: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("terminal")
    val terminal: String? = null
)
