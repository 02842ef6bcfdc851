/*
 * Groups one booking's flight legs and passengers with its PNR, status, trip type and edit flag.
 */
package com.bratano.myaiappcomponents.mytrips

data class MyTripCardItem(
    val listFlightCard: List<FlightInfoCardItem>,
    val isEditable: Boolean,
    val flightPNR: String,
    val flightStatusType: String,
    val tripType: String,
    val passengersList: List<PassengerInfo>
)
