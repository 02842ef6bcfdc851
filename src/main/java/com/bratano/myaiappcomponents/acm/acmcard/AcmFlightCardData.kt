/*
 * Holds one flight leg for a card as plain values: city codes, terminals, departure and arrival
 * time, date and day, flight id, duration and stop count.
 */
package com.bratano.myaiappcomponents.acm.acmcard

/**
 * Every field has a default (empty strings, zero stops, not primary), so callers may set only the
 * fields they have.
 */
data class AcmFlightCardData(
    val sourceCityCode: String = "",
    val destinationCityCode: String = "",
    val sourceTerminalNo: String = "",
    val destinationTerminalNo: String = "",
    val sourceTerminal: String = "",
    val destinationTerminal: String = "",
    val departureTime: String = "",
    val departureDate: String = "",
    val departureDay: String = "",
    val arrivalTime: String = "",
    val arrivalDate: String = "",
    val arrivalDay: String = "",
    val flightId: String = "",
    val flightDuration: String = "",
    val noOfStop: Int = 0,
    val isPrimary: Boolean = false,
)
