/*
 * Describes one boarding pass as Gson reads it from JSON: flat flight, seat and timing strings,
 * plus nested objects for the passenger name and for the origin and destination airports. Every
 * field is nullable with a null default, so a missing key leaves null rather than failing, and
 * each reader must null-check the values it uses. Dates and times stay raw strings, and nothing
 * here parses or formats them.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

import com.google.gson.annotations.SerializedName

data class BoardingPassApiData(
    @SerializedName("airlineCode")
    val airlineCode: String? = null,
    @SerializedName("flightNumber")
    val flightNumber: String? = null,
    @SerializedName("flightId")
    val flightId: String? = null,
    @SerializedName("pnr")
    val pnr: String? = null,
    @SerializedName("qrStream")
    val qrStream: String? = null,
    @SerializedName("boardingPassLink")
    val boardingPassLink: String? = null,
    @SerializedName("gate")
    val gate: String? = null,
    @SerializedName("seatNumber")
    val seatNumber: String? = null,
    @SerializedName("boardingTime")
    val boardingTime: String? = null,
    @SerializedName("boardingDate")
    val boardingDate: String? = null,
    @SerializedName("seatClass")
    val seatClass: String? = null,
    @SerializedName("passengerName")
    val passengerName: PassengerNameBoardingPass? = null,
    @SerializedName("origin")
    val origin: Origin? = null,
    @SerializedName("destination")
    val destination: Destination? = null,
    @SerializedName("arrivalTime")
    val arrivalTime: String? = null,
    @SerializedName("arrivalDate")
    val arrivalDate: String? = null,
    @SerializedName("departureTime")
    val departureTime: String? = null,
    @SerializedName("departureDate")
    val departureDate: String? = null,
    @SerializedName("flightDuration")
    val flightDuration: Int? = null,
    @SerializedName("stopsCount")
    val stopsCount: Int? = null,
    @SerializedName("ticketNumber")
    val ticketNumber: String? = null,
    @SerializedName("sequenceNumber")
    val sequenceNumber: String? = null
) {
    // Has the same four keys as Origin but is a separate type, so a change to one airport shape
    // must be repeated in the other.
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

    // Name parts arrive as separate fields, and any one of them, including salutation or
    // uniqueCustomerIdentifier, may be null independently of the others.
    data class PassengerNameBoardingPass(
        @SerializedName("salutation")
        val salutation: String? = null,
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("lastName")
        val lastName: String? = null,
        @SerializedName("uniqueCustomerIdentifier")
        val uniqueCustomerIdentifier: String? = null
    )

}
