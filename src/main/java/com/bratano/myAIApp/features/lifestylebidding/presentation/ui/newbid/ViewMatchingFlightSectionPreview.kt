package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composable

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myaiappcomponents.common.Label

@Composable
fun ViewMatchingFlightSectionPreview() {
    val flightWithLayoverList:MutableList<FlightWithLayover> = mutableListOf()
    // Adds twenty identical sample entries, all with the same flight number and times.
    for (i in 1..20) {
        flightWithLayoverList.add(FlightWithLayover("FLY", "AI", "113", "2025-04-23T13:10", "2025-04-23T17:15", "575", "B787", 3128))
    }

    Label()
    Label()
    Label()
    Label()
    Label()
    Label()
    Label()
    Label()
}
