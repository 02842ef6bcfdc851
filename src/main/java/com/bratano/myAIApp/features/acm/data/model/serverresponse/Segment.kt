/*
 * Models one flight leg from a server response, with departure and arrival as LocationDetails,
 * plus a function building a segment from those two endpoints alone.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName("flightId") val flightId: String? = "2983",
    @SerializedName("connectionTime") val connectionTime: Any? = null,
    @SerializedName("marketingAirlineCode") val marketingAirlineCode: String? = "AI",
    @SerializedName("operatingAirlineCode") val operatingAirlineCode: String? = null,
    @SerializedName("marketingFlightNumber") val marketingFlightNumber: String? = "2983",
    @SerializedName("departure") val departure: LocationDetails? = null,
    @SerializedName("arrival") val arrival: LocationDetails? = null,
    @SerializedName("aircraftCode") val aircraftCode: String? = "32N",
    @SerializedName("duration") val duration: Int = 8100,
    @SerializedName("isOpenSegment") val isOpenSegment: Boolean? = false,
    @SerializedName("secureFlightIndicator") val secureFlightIndicator: Boolean? = null,
)

/**
 * Passes the same fixed values as the constructor defaults, so calling it equals calling the
 * constructor with only departure and arrival named.
 */
fun Segment( departure: LocationDetails?, arrival: LocationDetails?): Segment {
    return Segment(
        flightId = "2983",
        connectionTime = null,
        marketingAirlineCode = "AI",
        operatingAirlineCode = null,
        marketingFlightNumber ="2983",
        departure = departure,
        arrival = arrival,
        aircraftCode = "32N",
        duration = 8100 ,
        isOpenSegment = false,
        secureFlightIndicator = null
    )
}
