/*
 * Holds the parsed form of a past-trips response: Gson fills PastTripsData from JSON, matching
 * each property to the key in its SerializedName, and nests Trips, AdditionalDetails, Origin and
 * Destination inside it. The types carry no logic and share no state; data flows only from the
 * JSON into these read-only values. Every property is nullable with a default, so a reply that
 * omits any key still parses, and readers must handle null at every level. Dates and times stay as
 * strings, with no parsing or format check here.
 */
package com.bratano.myAIApp.features.trips.data.model.pasttrip

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use, so keys absent from the JSON keep these defaults. The paging fields are
 * stored as sent; nothing here checks that they agree with one another or with the size of trips.
 * Both trips and each entry in it may be null, so a list such as [null, {...}] parses into one
 * null and one Trips.
 */
data class PastTripsData(

    @SerializedName("trips")
    val trips: List<Trips?>? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null,

    @SerializedName("startRecord")
    val startRecord: Int? = null,

    @SerializedName("endRecord")
    val endRecord: Int? = null,

    @SerializedName("hasNext")
    val hasNext: Boolean? = null
) {



    /**
     * Repeats many of the flight fields of Trips and adds transitIn. origin defaults to an empty
     * Origin while destination defaults to null, so a missing origin key yields an object with
     * four null fields but a missing destination key yields null.
     */
    data class AdditionalDetails(

        @SerializedName("airlineCode")
        val airlineCode: String? = null,

        @SerializedName("flightNumber")
        val flightNumber: String? = null,

        @SerializedName("departureDate")
        val departureDate: String? = null,

        @SerializedName("departureDateTime")
        val departureDateTime: String? = null,

        @SerializedName("departureTime")
        val departureTime: String? = null,

        @SerializedName("etdDepartureDate")
        val etdDepartureDate: String? = null,

        @SerializedName("etdDepartureDateTime")
        val etdDepartureDateTime: String? = null,

        @SerializedName("flightDuration")
        val flightDuration: Int? = null,

        @SerializedName("etdDepartureTime")
        val etdDepartureTime: String? = null,

        @SerializedName("etdArrivalDate")
        val etdArrivalDate: String? = null,

        @SerializedName("etdArrivalDateTime")
        val etdArrivalDateTime: String? = null,

        @SerializedName("etdArrivalTime")
        val etdArrivalTime: String? = null,

        @SerializedName("arrivalDate")
        val arrivalDate: String? = null,

        @SerializedName("arrivalDateTime")
        val arrivalDateTime: String? = null,

        @SerializedName("arrivalTime")
        val arrivalTime: String? = null,

        @SerializedName("origin")
        val origin: Origin? = Origin(),

        @SerializedName("destination")
        val destination: Destination? = null,

        @SerializedName("transitIn")
        val transitIn: Int? = null
    )

    /**
     * Has the same four keys as Origin but is a separate type, so the two cannot be swapped and a
     * change to one does not reach the other.
     */
    data class Destination(

        @SerializedName("airportCode")
        val airportCode: String? = null,

        @SerializedName("cityName")
        val cityName: String? = null,

        @SerializedName("airportName")
        val airportName: String? = null,

        @SerializedName("terminal")
        val terminal: String? = null
    )

    /**
     * Serves as the default for origin in Trips and AdditionalDetails, so an instance with all
     * four fields null can appear where the JSON had no origin key.
     */
    data class Origin(

        @SerializedName("airportCode")
        val airportCode: String? = null,

        @SerializedName("cityName")
        val cityName: String? = null,

        @SerializedName("airportName")
        val airportName: String? = null,

        @SerializedName("terminal")
        val terminal: String? = null
    )

    /**
     * Flight times come in several string forms, separate date, time, combined and InUtc values,
     * kept side by side with no check that they agree. Counts and flags such as stopsCount,
     * passengers and isConfirmed stay null when absent rather than falling back to zero or false,
     * so callers must choose that fallback. additionalDetails is a nullable list whose entries may
     * also be null.
     */
    data class Trips(

        @SerializedName("headerRef")
        val headerRef: String? = null,

        @SerializedName("legRef")
        val legRef: String? = null,

        @SerializedName("pnr")
        val pnr: String? = null,

        @SerializedName("staffTravel")
        val staffTravel: String? = null,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("origin")
        val origin: Origin? = Origin(),

        @SerializedName("destination")
        val destination: Destination? = null,

        @SerializedName("airlineCode")
        val airlineCode: String? = null,

        @SerializedName("flightNumber")
        val flightNumber: String? = null,

        @SerializedName("departureDate")
        val departureDate: String? = null,

        @SerializedName("departureDateTime")
        val departureDateTime: String? = null,

        @SerializedName("departureDateTimeInUtc")
        val departureDateTimeInUtc: String? = null,

        @SerializedName("etdDepartureDateTime")
        val etdDepartureDateTime: String? = null,

        @SerializedName("departureTime")
        val departureTime: String? = null,

        @SerializedName("etdDepartureDate")
        val etdDepartureDate: String? = null,

        @SerializedName("etdDepartureTime")
        val etdDepartureTime: String? = null,

        @SerializedName("etdArrivalDate")
        val etdArrivalDate: String? = null,

        @SerializedName("etdArrivalTime")
        val etdArrivalTime: String? = null,

        @SerializedName("arrivalDate")
        val arrivalDate: String? = null,

        @SerializedName("arrivalTime")
        val arrivalTime: String? = null,

        @SerializedName("etdArrivalDateTime")
        val etdArrivalDateTime: String? = null,

        @SerializedName("arrivalDateTime")
        val arrivalDateTime: String? = null,

        @SerializedName("arrivalDateTimeInUtc")
        val arrivalDateTimeInUtc: String? = null,

        @SerializedName("stopsCount")
        val stopsCount: Int? = null,

        @SerializedName("flightDuration")
        val flightDuration: Int? = null,

        @SerializedName("passengers")
        val passengers: Int? = null,

        @SerializedName("isDomestic")
        val isDomestic: Boolean? = null,

        @SerializedName("officeId")
        val officeId: String? = null,

        @SerializedName("sodStatus")
        val sodStatus: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("isConfirmed")
        val isConfirmed: Boolean? = null,

        @SerializedName("travelIntent")
        val travelIntent: Boolean? = null,

        @SerializedName("journeyLegs")
        val journeyLegs: String? = null,

        @SerializedName("boardingPass")
        val boardingPass: Boolean? = null,

        @SerializedName("eligibleToDeclare")
        val eligibleToDeclare: Boolean? = null,

        @SerializedName("eligibleToIntent")
        val eligibleToIntent: Boolean? = null,

        @SerializedName("config")
        val config: Boolean? = null,

        @SerializedName("additionalDetails")
        val additionalDetails: List<AdditionalDetails?>? = null,
    )
}
