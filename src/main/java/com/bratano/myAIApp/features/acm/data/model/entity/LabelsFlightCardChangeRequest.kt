/*
 * Holds a change-request flight card's labels for trip types, flight number, departure date and
 * terminal, plus its stop wording.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Unlike LabelsFlightCard it has no day labels, but it keeps the same singular, plural and
 * non-stop stop strings.
 */
data class LabelsFlightCardChangeRequest(
    val labelChangeFlights: String,
    val imageAroundWorld: String,
    val labelPrimary: String,
    val labelSecondary: String,
    val labelOneWay: String,
    val labelRoundTrip: String,
    val labelMultiCity: String,
    val iconLongArrowRight: String,
    val labelFlightNumber: String,
    val labelDepartureDate: String,
    val labelTerminal: String,
    val labelNonStop: String,
    val labelStop: String,
    val labelStops: String,
    val iconBlackPlane: String
)
