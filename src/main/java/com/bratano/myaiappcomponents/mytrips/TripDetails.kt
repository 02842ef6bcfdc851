/*
 * Groups a trip's flight legs with its stop count and layover durations as text.
 */
package com.bratano.myaiappcomponents.mytrips

data class TripDetails(
    val flightsList: List<FlightDetails>,
    val numberOfStops: Int,
    val layoverTime: List<String>
)
