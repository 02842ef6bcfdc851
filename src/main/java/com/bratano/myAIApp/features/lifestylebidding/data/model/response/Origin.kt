/*
 * Describes an airport by code, name, city and terminal, each as nullable text mapped from the
 * JSON key of the same name.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class Origin(
    @SerializedName("airportCode")
    val airportCode: String? = null,
    @SerializedName("airportName")
    val airportName: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("terminal")
    val terminal: String? = null
)
