/*
 * Holds one flight's details as plain strings; nothing here parses or checks their format.
 */
package com.bratano.myaiappcomponents.mytrips

data class FlightDetails(
    val tripPNR: String,
    val departureDay: String,
    val departureDate: String,
    val sourceCityCode: String,
    val destinationCityCode: String,
    val departureTime: String,
    val arrivalTime: String,
    val flightDuration: String,

    )
