package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.common.Label

@Composable
fun SmallFlightCardPreviewVariantThree() {
    val cityLabel = Label("Non Stop")
    val cityLabel1 = Label("Stop")
    val cityLabel2 = Label("Stops")

    // This flight data matches the other two small card previews, so only the flags passed below
    // tell them apart.
    val myFlightInfo = AcmFlightInfo(
        fromCityKey = "BOM",
        toCityKey = "DEL",
        departureTime = "05:50",
        arrivalTime = "08:30",
        duration = "02h 10m",
        flightTypeKey = 1,
        stopsKey = 1,
        flightTypeStopLabel = "" ,
        stopsLabel = "",
        fullFlightName = "AI 0480",
        nonStopLabel = cityLabel,
        stopLabel = cityLabel1,
        stopsPlural = cityLabel2
    )

    // Only isSelectedDate is true here, so this preview shows that flag alone against the base
    // preview.
    SmallFlightCard(
        modifier = Modifier.fillMaxWidth(1F),
        flightInfo = myFlightInfo,
        isFalseClick = false,
        isSelectedDate = true,
        onActionClick = {}
    )
}
