/*
 * Holds one flight leg's crew lookup fields as strings, each defaulting to empty, so a partial
 * instance can be built.
 */
package com.bratano.myAIApp.features.roster.domain.model

data class CrewDetailsData(
    val startDate: String="",
    val endDate: String="",
    val departureDate: String="",
    val flightId: String="",
    val originAirportCode: String="",
    val destinationAirportCode: String="",
    val crewType: String=""
) {
    // Names the home screen handler reads
    val startDateTime get() = startDate
    val endDateTime get() = endDate
    val departureDateTime get() = departureDate
    /**
     * These return airport codes unchanged; no city lookup happens.
     */
    val sourceCityCode get() = originAirportCode
    val destinationCityCode get() = destinationAirportCode
}
