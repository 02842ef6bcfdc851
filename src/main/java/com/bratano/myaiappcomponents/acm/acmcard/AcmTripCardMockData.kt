package com.bratano.myaiappcomponents.acm.acmcard

import com.bratano.myaiappcomponents.common.Label

object AcmTripCardMockData {

    /**
     * isExpanded is left out here, so it takes its default; the trips below set it with copy().
     */
    val acmFlightInfoCard = AcmFlightCardData(
        fromCityCode = "DEL",
        toCityCode = "BOM",
        fromCityName = "Indira Gandhi International Airport",
        toCityName = "Chhatrapati Shivaji Maharaj International Airport",
        dayDifference = "3",
        secondaryDayDifference = "2",
        departureDate = "23 Dec 24",
        departureDay = "Thursday",
        departureTime = "07:35",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Thursday",
        flightCode = "AI 1795",
        travelTime = "2h 10m",
        stopCount = 1
    )


    /**
     * The unnamed "" arguments fill parameters by position, so the named arguments here must stay
     * in the constructor's declared order.
     */
    val acmFlightCardLabels = AcmFlightCardLabels(
        "",
        primaryChip = Label("Primary"),
        secondaryChip = Label("Secondary"),
        oneWayTag = Label("One Way"),
        roundTripTag = Label("Round Trip"),
        multiCityTag = Label("Multi City"),
        "",
        statusLabel = Label("Status"),
        "",
        flightNoLabel = Label("Flight No."),
        departureDateLabel = Label("Departure Date"),
        terminalLabel = Label("TERMINAL "),
        nonStopText = Label("Non Stop"),
        travelTimeLabel = Label("Stop"),
        secondaryTravelTimeLabel = Label("Round Trip"),
        "",
        "",
        "",
        viewDetailsLabel = Label("View Details"),
        downloadTicketLabel = Label("Download"),
        editRequestButtonLabel = Label("Edit Request"),
        withdrawRequestButtonLabel = Label("Change Flight(s)"),
        "",
        ""
    )

    /**
     * isEditEnabled is true and isWithdrawEnabled keeps its false default, so only the edit flag
     * is set.
     */
    val acmTripCardItem = AcmTripCardItem(
        acmFlightCardLabels = acmFlightCardLabels,
        trips = List(3) {
            // Builds three equal trips, each from its own copy of the shared card.
            AcmTrip(
                primaryFlight = acmFlightInfoCard.copy(
                    isExpanded = true
                ),
                null
            )
        },
        flightStatus = "Pending",
        tripType = "One Way",
        hasAlternateFlight = true,
        isEditEnabled = true
    )


}
