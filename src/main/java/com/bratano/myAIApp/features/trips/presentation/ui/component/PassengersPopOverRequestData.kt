package com.bratano.myAIApp.features.trips.presentation.ui.component

import com.bratano.myaiappcomponents.common.Label

/** Request data for the passengers pop-over. */
data class PassengersPopOverRequestData(
    val flightId: String,
    val departureDateTimeRaw: String,
    val boardingPoint: String,
    val headerRef: String,
    val staffTravel: String,
    val isUpcoming: String,
    val isDomestic: Boolean,
    val passengersCount: Int?,
    val labelPassengerMore: Label,
    val passengersAddLabel: Label?,
    val passengersEditLabel: Label?
)
