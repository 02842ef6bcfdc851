/*
 * Immutable value holding a flight's identifiers, scheduled and estimated times, duration, transit
 * text and a transit Label. Only the two airport codes may be null.
 */
package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myaiappcomponents.common.Label

data class AdditionalDetails(
    val airlineCode: String,
    val flightNumber: String,
    val departureDate: String,
    val departureTime: String,
    val etdDepartureDate: String,
    val etdDepartureTime: String,
    val etdArrivalDate: String,
    val etdArrivalTime: String,
    val flightDuration: String,
    val arrivalDate: String,
    val arrivalTime: String,
    val originAirportCode: String?,
    val destinationAirportCode: String?,
    val transit: String,
    val labelTransitInt: Label
    )
