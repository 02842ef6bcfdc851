/*
 * Gson fills these flight details from JSON: airline code and flight number, departure and arrival
 * dates and times, their etd counterparts, an Int flightDuration and transitIn, and nested Origin
 * and Destination objects. Every property defaults to null, so a key missing from the response
 * leaves that property null.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay as separate raw strings because nothing here parses or combines them.
 */
data class TripAdditionalDetails(
    @SerializedName("airlineCode")
    val airlineCode: String? = null,
    @SerializedName("flightNumber")
    val flightNumber: String? = null,
    @SerializedName("departureDate")
    val departureDate: String? = null,
    @SerializedName("departureTime")
    val departureTime: String? = null,
    @SerializedName("etdDepartureDate")
    val etdDepartureDate: String? = null,
    @SerializedName("etdDepartureTime")
    val etdDepartureTime: String? = null,
    @SerializedName("arrivalDate")
    val arrivalDate: String? = null,
    @SerializedName("flightDuration")
    val flightDuration: Int? = null,
    @SerializedName("etdArrivalDate")
    val etdArrivalDate: String? = null,
    @SerializedName("etdArrivalTime")
    val etdArrivalTime: String? = null,
    @SerializedName("arrivalTime")
    val arrivalTime: String? = null,
    @SerializedName("transitIn")
    val transitIn: Int? = null,
    @SerializedName("origin")
    val origin: Origin? = null,
    @SerializedName("destination")
    val destination: Destination? = null
)
