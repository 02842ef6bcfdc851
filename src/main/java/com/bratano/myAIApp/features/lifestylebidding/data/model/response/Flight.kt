/*
 * Gson model identifying one flight by its airline code and flight id, both nullable strings.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class Flight(
    @SerializedName("airlineCode") val airlineCode: String? = null,
    @SerializedName("flightId") val flightId: String? = null
)
