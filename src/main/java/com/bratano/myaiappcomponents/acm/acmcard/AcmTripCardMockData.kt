/*
 * Supplies fixed sample data for a trip card: one flight card, one set of card labels, and a card
 * item that reuses both. The item is built from the other two properties, so they must stay
 * declared above it, because object properties initialize in textual order.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import com.bratano.myaiappcomponents.common.Label

object AcmTripCardMockData {

    /**
     * A one-stop flight from DEL to BOM that every trip in the item below uses as its primary
     * flight.
     */
    val acmFlightInfoCard = AcmFlightCardData(
        sourceCityCode = "DEL",
        destinationCityCode = "BOM",
        sourceTerminal = "Indira Gandhi International Airport",
        destinationTerminal = "Chhatrapati Shivaji Maharaj International Airport",
        sourceTerminalNo = "3",
        destinationTerminalNo = "2",
        departureDate = "23 Dec 24",
        departureDay = "Thursday",
        departureTime = "07:35",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Thursday",
        flightId = "AI 1795",
        flightDuration = "2h 10m",
        noOfStop = 1
    )


    /**
     * Positional empty strings sit between named labels, which Kotlin allows only while each named
     * argument stays at its own parameter position, so reordering the constructor parameters
     * breaks this call.
     */
    val acmFlightCardLabels = AcmFlightCardLabels(
        "",
        labelPrimary = Label("Primary"),
        labelSecondary = Label("Secondary"),
        labelOneWay = Label("One Way"),
        labelRoundTrip = Label("Round Trip"),
        labelMultiCity = Label("Multi City"),
        "",
        labelStatus = Label("Status"),
        "",
        labelFlightNumber = Label("Flight No."),
        labelDepartureDate = Label("Departure Date"),
        labelTerminal = Label("TERMINAL "),
        labelNonStop = Label("Non Stop"),
        labelStop = Label("Stop"),
        labelStops = Label("Stops"),
        "",
        "",
        "",
        labelViewDetails = Label("View Details"),
        labelDownload = Label("Download"),
        labelEditRequest = Label("Edit Request"),
        labelChangeFlight = Label("Change Flight(s)"),
        "",
        ""
    )

    /**
     * Shows a pending one-way card with editing enabled, while requestId, journeyInfo and withdraw
     * keep their defaults.
     */
    val acmTripCardItem = AcmTripCardItem(
        acmFlightCardLabels = acmFlightCardLabels,
        trips = List(3) {
            // Builds three equal trips, each with the shared card as its primary flight.
            AcmTrip(
                primary = acmFlightInfoCard,
                alternate = null
            )
        },
        flightStatus = "Pending",
        tripType = "One Way",
        hasAlternateFlight = true,
        isEditEnabled = true
    )


}
