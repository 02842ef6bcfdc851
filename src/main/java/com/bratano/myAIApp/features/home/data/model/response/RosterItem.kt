/*
 * Describes one roster entry read from JSON: a flight number, a travel date and, for each end of
 * the trip, a code, time, city and country.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay raw strings, with no parsing or time-zone conversion here, and every field
 * may be null.
 */
data class RosterItem(
    @SerializedName("flightNumber")
    val flightNumber: String? = null,
    @SerializedName("travelDate")
    val travelDate: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("sourceCity")
    val sourceCity: String? = null,
    @SerializedName("sourceCountry")
    val sourceCountry: String? = null,
    @SerializedName("sourceTime")
    val sourceTime: String? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("destinationTime")
    val destinationTime: String? = null,
    @SerializedName("destinationCity")
    val destinationCity: String? = null,
    @SerializedName("destinationCountry")
    val destinationCountry: String? = null
)
