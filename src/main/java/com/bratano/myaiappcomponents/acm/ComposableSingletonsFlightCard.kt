/*
 * Defines three ready-made FlightCard samples, each stored as a top-level composable lambda that
 * can be invoked wherever composable content is expected. Each lambda builds a 163.5 by 93 dp card
 * from the same hard-coded AcmFlightInfo: a 05:50 to 08:30 flight of 02h 10m with one of one
 * seats, empty origin and destination, and fixed stop-count tab labels. The samples vary the fare
 * selection flag and the fare tag settings, and their click handlers do nothing.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label

// Flight card with neither the fare selected nor a fare tag shown
val defaultFlightCard = @Composable {
    // No fareTagType is passed here, so FlightCard's own default value for it applies.
    FlightCard(
        modifier = Modifier.size(
            width = 163.5.dp,
            height = 93.0.dp
        ),
        info = AcmFlightInfo(
            timeFrom = "05:50",
            timeTo = "08:30",
            flightCode = "AI 0480",
            travelDuration = "02h 10m",
            totalSeats = 1,
            availableSeats = 1,
            from = "",
            to = "",
            availableFlightsTabNoStop = Label("Non Stop"),
            availableFlightsTabOneStop = Label("Stop"),
            availableFlightsTabMultiStop = Label("Stops")
        ),
        fareFlightSelected = false,
        isFareTagVisible = false,
        onClick = {}
    )
}

// Flight card with the fare selected
val fareSelectedFlightCard = @Composable {
    // Differs from defaultFlightCard only in that fareFlightSelected is true.
    FlightCard(
        modifier = Modifier.size(
            width = 163.5.dp,
            height = 93.0.dp
        ),
        info = AcmFlightInfo(
            timeFrom = "05:50",
            timeTo = "08:30",
            flightCode = "AI 0480",
            travelDuration = "02h 10m",
            totalSeats = 1,
            availableSeats = 1,
            from = "",
            to = "",
            availableFlightsTabNoStop = Label("Non Stop"),
            availableFlightsTabOneStop = Label("Stop"),
            availableFlightsTabMultiStop = Label("Stops")
        ),
        fareFlightSelected = true,
        isFareTagVisible = false,
        onClick = {}
    )
}

// Flight card showing a primary fare tag
val fareTaggedFlightCard = @Composable {
    // Only this sample supplies fareTagType, given as the plain string "PRIMARY" together with
    // isFareTagVisible set to true; its flight code is written without the space used by the other
    // two.
    FlightCard(
        modifier = Modifier.size(
            width = 163.5.dp,
            height = 93.0.dp
        ),
        info = AcmFlightInfo(
            timeFrom = "05:50",
            timeTo = "08:30",
            flightCode = "AI0480",
            travelDuration = "02h 10m",
            totalSeats = 1,
            availableSeats = 1,
            from = "",
            to = "",
            availableFlightsTabNoStop = Label("Non Stop"),
            availableFlightsTabOneStop = Label("Stop"),
            availableFlightsTabMultiStop = Label("Stops")
        ),
        fareFlightSelected = false,
        isFareTagVisible = true,
        fareTagType = "PRIMARY",
        onClick = {}
    )
}
