/*
 * Holds one flight's departure, arrival, terminal and duration details as an immutable value, with
 * dates and times kept as plain strings.
 */
package com.bratano.myaiappcomponents.roster

/**
 * Equality and copy() cover every field; the last five default to null, so callers may omit them.
 */
data class RosterFlightInfo(
    val sourceCityCode: String,
    val destinationCityCode: String,
    val departureTime: String,
    val departureDate: String,
    val departureDay: String,
    val flightTimeStatus: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalDay: String,
    val serverArrivalDate: String,
    val flightId: String,
    val sourceTerminalNo: String,
    val destinationTerminalNo: String,
    val sourceTerminal: String,
    val destinationTerminal: String,
    val flightDuration: String,
    val noOfStop: Int,
    val scheduledDepartureTime: String? = null,
    val scheduledArrivalTime: String? = null,
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val departureDateTime: String? = null
)
