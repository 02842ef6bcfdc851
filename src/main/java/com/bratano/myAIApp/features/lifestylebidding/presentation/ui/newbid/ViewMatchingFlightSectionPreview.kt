/*
 * A composable preview that builds a list of sample flight legs and then emits eight default
 * labels.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composable

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myaiappcomponents.common.Label

@Composable
fun ViewMatchingFlightSectionPreview() {
    val flightWithLayoverList:MutableList<FlightWithLayover> = mutableListOf()
    // The inclusive range 1..20 adds twenty entries, each with the same airline, flight, times and
    // fleet values.
    for (i in 1..20) {
        flightWithLayoverList.add(FlightWithLayover(activityType = "FLY", airlineCode = "AI", flightId = "113", departureDate = "2025-04-23T13:10", arrivalDate = "2025-04-23T17:15", duration = "575", fleetType = "B787"))
    }

    // Each of the eight calls passes no arguments, so every label uses its defaults.
    Label()
    Label()
    Label()
    Label()
    Label()
    Label()
    Label()
    Label()
}
