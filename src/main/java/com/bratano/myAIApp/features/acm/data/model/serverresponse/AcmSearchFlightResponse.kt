/*
 * Holds one flight option from a search response, as parsed by Gson.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key durationInMinutes fills duration, so that value counts minutes. stopStations is
 * typed Any?, so it holds whatever JSON shape arrives. segments is empty when the key is absent.
 */
data class AcmSearchFlightResponse(
    @SerializedName("originLocationCode")
    val originLocationCode: String? = null,
    @SerializedName("destinationLocationCode")
    val destinationLocationCode: String? = null,
    @SerializedName("stops")
    val stops: Int? = null,
    @SerializedName("flightNumbers")
    val flightNumbers: String? = null,
    @SerializedName("stopStations")
    val stopStations: Any? = null,
    @SerializedName("durationInMinutes")
    val duration: Int? = null,
    @SerializedName("segments")
    val segments: List<Segment> = emptyList<Segment>()
)
