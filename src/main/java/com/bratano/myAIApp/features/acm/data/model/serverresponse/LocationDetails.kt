/*
 * Describes one end of a flight segment read from server JSON; each field is a nullable string
 * mapped to the key of the same name and defaults to null.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class LocationDetails(
    @SerializedName("locationCode") val locationCode: String? = null,
    @SerializedName("dateTime") val dateTime: String? = null,
    @SerializedName("terminal") val terminal: String? = null,
    @SerializedName("airportName") val airportName: String? = null,
    @SerializedName("cityName") val cityName: String? = null,
    @SerializedName("stateCode") val stateCode: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
)
