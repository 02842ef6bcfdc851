/*
 * Gson model for one flight journey in a server response, holding its departure and arrival
 * stations, dates, times, flight number, stop count and flags. Every property is nullable with a
 * null default, so a key missing from the JSON leaves that property null.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key flyingDurationInMinutes fills flyingDuration, so that value is in minutes. Dates
 * and times arrive as raw strings, with the amadeus dates kept apart from the departure and
 * arrival date and time pairs. stopStations is typed Any, so Gson fills it with whatever generic
 * list, map or primitive the JSON holds.
 */
data class FlightDetails (
    @SerializedName("journeyKey")
    val journeyKey: String? = null,
    @SerializedName("fromStationCode")
    val fromStationCode: String? = null,
    @SerializedName("fromStationName")
    val fromStationName: String? = null,
    @SerializedName("fromStationCity")
    val fromStationCity: String? = null,
    @SerializedName("fromTerminal")
    val fromTerminal: String? = null,
    @SerializedName("fromCountry")
    val fromCountry: String? = null,
    @SerializedName("toStationCode")
    val toStationCode: String? = null,
    @SerializedName("toStationName")
    val toStationName: String? = null,
    @SerializedName("toStationCity")
    val toStationCity: String? = null,
    @SerializedName("toTerminal")
    val toTerminal: String? = null,
    @SerializedName("toCountry")
    val toCountry: String? = null,
    @SerializedName("amadeusDepartureDate")
    val amadeusDepartureDate: String? = null,
    @SerializedName("amadeusArrivalDate")
    val amadeusArrivalDate: String? = null,
    @SerializedName("departureDate")
    val departureDate: String? = null,
    @SerializedName("departureTime")
    val departureTime: String? = null,
    @SerializedName("flightNo")
    val flightNo: String? = null,
    @SerializedName("arrivalDate")
    val arrivalDate: String? = null,
    @SerializedName("arrivalTime")
    val arrivalTime: String? = null,
    @SerializedName("flyingDurationInMinutes")
    val flyingDuration: Int? = null,
    @SerializedName("stops")
    val stops: Int? = null,
    @SerializedName("stopStations")
    val stopStations: Any? = null,
    @SerializedName("flightType")
    val flightType: String? = null,
    @SerializedName("primary")
    val primary: Boolean? = null,
    @SerializedName("approved")
    val approved: Boolean? = null
)
