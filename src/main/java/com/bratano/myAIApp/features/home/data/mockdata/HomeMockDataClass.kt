/*
 * Holds fixed sample values: one flight card with route, times, terminals and a one-stop count,
 * and a list of five passenger records.
 */
package com.bratano.myAIApp.features.home.data.mockdata

import com.bratano.myaiappcomponents.mytrips.FlightInfoCardItem
import com.bratano.myaiappcomponents.mytrips.PassengerInfo

// Simulated mock data
val mockFlightData = FlightInfoCardItem(
    tripPNR = "HJGH978",
    sourceCityCode = "DEL",
    destinationCityCode = "BOM",
    departureTime = "07:35",
    departureDate = "23 Dec 24",
    departureDay = "Thursday",
    serverDepartureDate = "",
    arrivalTime = "11:05",
    arrivalDate = "24 Dec 24",
    arrivalDay = "Monday",
    serverArrivalDate = "",
    flightId = "AI 179",
    sourceTerminalNo = "3",
    destinationTerminalNo = "2",
    sourceTerminal = "Netaji Subhash Chandra Bose International Airport",
    destinationTerminal = "IGI International Airport",
    flightDuration = "2h 10m",
    noOfStop = 1
)

/**
 * Every entry shares the same first argument and an empty third argument; only the second value
 * varies.
 */
val passengers = listOf(
    PassengerInfo("1", "Male", ""),
    PassengerInfo("1", "Female", ""),
    PassengerInfo("1", "Female", ""),
    PassengerInfo("1", "Male", ""),
    PassengerInfo("1", "Male", "")
)
