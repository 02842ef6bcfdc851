/*
 * Holds one flight journey as Gson reads it from JSON: origin and destination station details,
 * departure and arrival dates and times, flight number, duration, stop count and two flags. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves that property
 * null instead of failing the parse.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates, times and duration stay raw strings and are not parsed here, so callers must read their
 * format themselves. Because stopStations is typed Any?, Gson fills it by the JSON shape it finds:
 * a LinkedTreeMap for an object, an ArrayList for an array, or a Double for a number. The nullable
 * Boolean flags let null mean absent, not false.
 */
data class FlightDetails(
    @SerializedName("journeyKey") val journeyKey: String? = null,
    @SerializedName("fromStationCode") val fromStationCode: String? = null,
    @SerializedName("fromStationName") val fromStationName: String? = null,
    @SerializedName("fromStationCity") val fromStationCity: String? = null,
    @SerializedName("fromTerminal") val fromTerminal: String? = null,
    @SerializedName("fromCountry") val fromCountry: String? = null,
    @SerializedName("toStationCode") val toStationCode: String? = null,
    @SerializedName("toStationName") val toStationName: String? = null,
    @SerializedName("toStationCity") val toStationCity: String? = null,
    @SerializedName("toTerminal") val toTerminal: String? = null,
    @SerializedName("toCountry") val toCountry: String? = null,
    @SerializedName("amadeusDepartureDate") val amadeusDepartureDate: String? = null,
    @SerializedName("amadeusArrivalDate") val amadeusArrivalDate: String? = null,
    @SerializedName("departureDate") val departureDate: String? = null,
    @SerializedName("departureTime") val departureTime: String? = null,
    @SerializedName("flightNo") val flightNo: String? = null,
    @SerializedName("arrivalDate") val arrivalDate: String? = null,
    @SerializedName("arrivalTime") val arrivalTime: String? = null,
    @SerializedName("flyingDuration") val flyingDuration: String? = null,
    @SerializedName("stops") val stops: Int? = null,
    @SerializedName("stopStations") val stopStations: Any? = null,
    @SerializedName("flightType") val flightType: String? = null,
    @SerializedName("primary") val primary: Boolean? = null,
    @SerializedName("approved") val approved: Boolean? = null
)
