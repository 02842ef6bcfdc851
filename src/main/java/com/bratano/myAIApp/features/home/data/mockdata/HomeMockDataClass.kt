package com.bratano.myAIApp.features.home.data.mockdata

import com.bratano.myaiappcomponents.mytrips.FlightInfoCardItem
import com.bratano.myaiappcomponents.mytrips.PassengerInfo

// Simulated mock data
val mockFlightData = FlightInfoCardItem(
    tailNumber = "HJGH978",
    departureCode = "DEL",
    arrivalCode = "BOM",
    departureTime = "07:35",
    departureDate = "23 Dec 24",
    departureDay = "Thursday",
    departureTimeZone = "",
    arrivalTime = "11:05",
    arrivalDate = "24 Dec 24",
    arrivalDay = "Monday",
    arrivalTimeZone = "",
    flightNumber = "AI 179",
    flightClass = "3",
    crewCount = "2",
    departureAirportName = "Netaji Subhash Chandra Bose International Airport",
    arrivalAirportName = "IGI International Airport",
    flightTime = "2h 10m",
    durationLayover = 1
)

/**
 * Fixed sample of five passengers. All share the first value "1" and an empty third value, so they
 * differ only by the second.
 */
val passengers = listOf(
    PassengerInfo("1", "Male", ""),
    PassengerInfo("1", "Female", ""),
    PassengerInfo("1", "Female", ""),
    PassengerInfo("1", "Male", ""),
    PassengerInfo("1", "Male", "")
)
