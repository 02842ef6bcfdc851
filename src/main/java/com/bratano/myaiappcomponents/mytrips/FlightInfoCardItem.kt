/*
 * Carries one flight leg's card data as strings: city codes, display and server copies of
 * departure and arrival dates, terminals, duration and stop count.
 */
package com.bratano.myaiappcomponents.mytrips

/**
 * When omitted, isDomestic and isConnectingFlight both default to false.
 */
data class FlightInfoCardItem(
    val tripPNR: String,
    val sourceCityCode: String,
    val destinationCityCode:String,
    val departureTime: String,
    val departureDate: String,
    val departureDay: String,
    val serverDepartureDate: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalDay: String,
    val serverArrivalDate: String,
    val flightId: String,
    val sourceTerminalNo: String,
    val destinationTerminalNo: String,
    val sourceTerminal: String,
    val destinationTerminal: String,
    val isDomestic: Boolean = false,
    val isConnectingFlight: Boolean = false,
    val flightDuration: String,
    val noOfStop: Int
)
