/*
 * Holds the display-ready values for one trip card: labels and icons, preformatted date, time and
 * terminal strings for both the scheduled and the etd variants, booking reference, passenger and
 * stop details, and the primary and secondary actions. The class does no parsing or formatting
 * itself. Optional parts are nullable. Several flags (isActive, hasIntentWindowOpened,
 * hasIntentWindowClosed, showLoad) are nullable Booleans, so null is a third state distinct from
 * false. isActive defaults to false, while the intent-window flags and showLoad default to null.
 */
package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myAIApp.features.trips.domain.model.details.EssentialInfo
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * As a data class, equals, hashCode, toString and copy cover only the constructor parameters. The
 * two alias getters below play no part in comparison and always follow the fields they read, so
 * copy(pnrNumber = "X") also changes pnr.
 */
data class TripUIData(
    val imageGlobe : IconData,
    val tripUserTypeLabel: Label,
    val tripTypeLabel: Label? = null,
    val tripUserType: @TripUserType String,
    val tripStatus: TripStatus?,
    val editIcon: IconData,

    val journeyLeg: JourneyLeg? = null,
    val flightStatus: FlightStatus? = null,
    val flightNoLabel: Label,
    val flightNo: String,
    val departureDateLabel: Label,
    val departureDate: String,
    val etdDepartureDate: String,
    val departureDateTimeRaw: String,
    val boardingPoint: String,
    val flightId: String,

    val legRef: String,
    val headerRef: String,
    val staffTravel: String,

    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val flightIcon: IconData,
    val departureTerminalNo: String,
    val arrivalTerminalNo: String,
    val departureTerminal: String,
    val arrivalTerminal: String,
    val departureDay: String,
    val arrivalDay: String,
    val arrivalDate: String,
    val etdDepartureDay: String,
    val etdArrivalDay: String,
    val etdArrivalDate: String,
    val flightDuration: String,
    val departureTime: String,
    val arrivalTime: String,
    val etdDepartureTime: String,
    val etdArrivalTime: String,
    val stopsInfoIcon: IconData?,
    val stopsInfoExpandedIcon: IconData?,
    val upArrow: IconData?,
    val stops: Label?,
    val stopsCount: Int,
    val isConnecting : Boolean,
    val isDomestic : Boolean,
    val pnrNumberLabel: Label,
    val pnrNumber: String,
    val passengersLabel: Label,
    val labelPassengerMore: Label,
    val passengersAddLabel: Label? = null,
    val passengersEditLabel: Label? = null,
    val passengersCount: Int?,
    val passengersInfoIcon: IconData?,
    val passengersProfileImage: IconData?,
    val tripPrimaryAction: TripPrimaryAction?,
    val tripSecondaryAction:  TripSecondaryAction?,
    val additionalDetails:  List<AdditionalDetails>?,
    val isActive: Boolean? = false,
    val hasIntentWindowOpened: Boolean? = null,
    val hasIntentWindowClosed: Boolean? = null,

    val showLoad: Boolean? = null,

    val essentialInfo: EssentialInfo? = null,
    val isDepartDateModify: Boolean = false,
    val isDepartTimeGreater: Boolean = false,
    val isArrivalTimeGreater: Boolean = false
) {
    /** The load flag under the name the details screen reads. */
    val showLoadInfo get() = showLoad

    /** The booking reference under the name the home screen reads. */
    val pnr get() = pnrNumber
}
