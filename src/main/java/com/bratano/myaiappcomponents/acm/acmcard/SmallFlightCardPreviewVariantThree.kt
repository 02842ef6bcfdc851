/*
 * Renders the same BOM to DEL flight as SmallFlightCardPreview, but with isRed set.
 * fillMaxWidth(1F) spans the parent's full width, and onFlightClick does nothing.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.common.Label

@Composable
fun SmallFlightCardPreviewVariantThree() {
    // These labels and the flight below are copied field for field from SmallFlightCardPreview.
    // Change all three preview files together so the variants still differ only in their flags.
    val nonStopLabel = Label("Non Stop")
    val stopLabel = Label("Stop")
    val stopsLabel = Label("Stops")

    // The stop count of 1 and the times match the other previews exactly.
    val myFlightInfo = AcmFlightInfo(
        sourceCityCode = "BOM",
        destinationCityCode = "DEL",
        departureTime = "05:50",
        arrivalTime = "08:30",
        flightDuration = "02h 10m",
        noOfStop = 1,
        flightId = "AI 0480",
        labelNonStop = nonStopLabel,
        labelStop = stopLabel,
        labelStops = stopsLabel
    )

    // Only isRed is true here, so this preview shows that flag alone against the base
    // preview.
    SmallFlightCard(
        modifier = Modifier.fillMaxWidth(1F),
        flight = myFlightInfo,
        isGray = false,
        isRed = true,
        onFlightClick = {}
    )
}
