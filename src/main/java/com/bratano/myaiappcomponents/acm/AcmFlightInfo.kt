/*
 * Holds one flight's route, schedule, terminals, duration and stop count as an immutable value,
 * along with image references and labels for displaying it.
 */
package com.bratano.myaiappcomponents.acm

import com.bratano.myaiappcomponents.common.Label

/**
 * Every property is nullable and defaults to null, except isPrimary, which defaults to true. An
 * instance can therefore be built from any subset of fields, and readers must handle absent
 * values. Equality and copy compare and carry all listed fields.
 */
data class AcmFlightInfo(
    val sourceCityCode: String? = null,
    val destinationCityCode: String? = null,
    val departureTime: String? = null,
    val departureDate: String? = null,
    val departureDay: String? = null,
    val arrivalTime: String? = null,
    val arrivalDate: String? = null,
    val arrivalDay: String? = null,
    val flightId: String? = null,
    val sourceTerminalNo: String? = null,
    val destinationTerminalNo: String? = null,
    val sourceTerminal: String? = null,
    val sourceCountryCode: String? = null,
    val destinationCountryCode: String? = null,
    val destinationTerminal: String? = null,
    val flightDuration: String? = null,
    val noOfStop: Int? = null,
    val flightDurationInDays: Int? = null,
    val isDomesticFlight: Boolean? = null,
    val departureDateRequest: String? = null,
    val arrivalDateRequest: String? = null,
    val isPrimary: Boolean? = true,
    val imageAirIndiaLogo: String? = null,
    val iconLongArrowRight: String? = null,
    val labelNonStop: Label? = null,
    val labelStop: Label? = null,
    val labelStops: Label? = null
)
