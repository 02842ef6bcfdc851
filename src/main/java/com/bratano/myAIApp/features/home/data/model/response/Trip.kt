/*
 * Groups a primary and an alternative FlightDetails, either of which is null when absent from the
 * JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class Trip(

    @SerializedName("primary")
    val primary: FlightDetails? = null,

    @SerializedName("alternative")
    val alternative: FlightDetails? = null
)
