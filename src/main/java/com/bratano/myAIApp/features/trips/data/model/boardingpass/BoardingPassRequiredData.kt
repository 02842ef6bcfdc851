/*
 * Holds the flight leg, passenger and seat fields as one value, with a companion copy that marks
 * the data as upcoming.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

/**
 * The five leading strings are required; isDomestic and staffTravel are nullable but have no
 * default, so every caller must pass them, even as null.
 */
data class BoardingPassRequiredData(
    val legRef: String,
    val flightId: String,
    val departureDate: String,
    val boardPoint: String,
    val staffId: String? = null,
    val headerRef: String,
    val isUpcoming: String? = null,
    val isDomestic: Boolean?,
    val staffTravel: String?,
    val pnr: String? = null,
    val lastName: String = "",
    val flightNumber: String = "",
    val origin: String = "",
    val destination: String = "",
    val seatNumber: String? = null,
    val boardingTime: String? = null
) {
    /**
     * Called as BoardingPassRequiredData.copy(data), so it sits beside the generated member
     * copy(). A new constructor field with a default is silently reset here unless it is added to
     * this list.
     */
    companion object {
        // Same data with isUpcoming set to "Upcoming"
        fun copy(data: BoardingPassRequiredData) = BoardingPassRequiredData(
            legRef = data.legRef,
            flightId = data.flightId,
            departureDate = data.departureDate,
            boardPoint = data.boardPoint,
            staffId = data.staffId,
            headerRef = data.headerRef,
            isUpcoming = "Upcoming",
            isDomestic = data.isDomestic,
            staffTravel = data.staffTravel,
            pnr = data.pnr,
            lastName = data.lastName,
            flightNumber = data.flightNumber,
            origin = data.origin,
            destination = data.destination,
            seatNumber = data.seatNumber,
            boardingTime = data.boardingTime
        )
    }
}
