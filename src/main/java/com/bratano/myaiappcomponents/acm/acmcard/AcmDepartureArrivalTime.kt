/*
 * Lays out a flight's departure and arrival as one row: a departure column at the start, a
 * stop-and-duration block in the middle and an arrival column aligned to the end.
 * AcmDepartureArrivalTime passes each side's day, date and time to AcmTimeDateDay with one shared
 * DateTimeDayStyle. It hands the stop count, duration and three labels to AcmStopAndTime. A
 * preview fills the row from sample AcmFlightCardData.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText

/**
 * Both day strings default to null so either side can drop its day line, and both styles fall back
 * to the default styles.
 */
@Composable
fun AcmDepartureArrivalTime(
    modifier: Modifier = Modifier,
    departureDate: String,
    departureTime: String,
    departureDay: String? = null,
    arrivalDay: String? = null,
    arrivalDate: String,
    arrivalTime: String,
    duration: String,
    noOfStop: Int,
    nonStopLabel: Label,
    oneStopLabel: Label,
    stopsLabel: Label,
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle()
) {
    // SpaceBetween pushes the two time columns to the row's edges, and Top alignment keeps their
    // first lines level even when only one side shows a day.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        AcmTimeDateDay(day = departureDay, date = departureDate, time = departureTime, dateTimeDayStyle = dateTimeDayStyle)
        MyAiSpacer(modifier = Modifier.width(15.dp))
        // weight(1f) gives the middle block all the width left after both columns and the two 15dp
        // spacers.
        AcmStopAndTime(modifier = Modifier.weight(1f), noOfStop = noOfStop, duration = duration, nonStopLabel = nonStopLabel, oneStopLabel = oneStopLabel, stopsLabel = stopsLabel, stopDurationStyle = stopDurationStyle)
        MyAiSpacer(modifier = Modifier.width(15.dp))
        // Alignment.End right-aligns every line of the arrival column, mirroring the start-aligned
        // departure column.
        AcmTimeDateDay(
            alignment = Alignment.End,
            day = arrivalDay,
            date = arrivalDate,
            time = arrivalTime,
            dateTimeDayStyle = dateTimeDayStyle
        )
    }
}

@Composable
fun AcmTimeDateDay(
    alignment: Alignment.Horizontal = Alignment.Start,
    day: String? = null,
    date: String,
    time: String,
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle()
) {
    Column(
        horizontalAlignment = alignment
    ) {
        // The day line appears only when day is non-null; otherwise the date becomes the column's
        // first line.
        day?.let {
            MyAiText(
                text = it,
                dateTimeDayStyle.dayTextStyle
            )
        }
        MyAiText(
            text = date,
            dateTimeDayStyle.dateTextStyle
        )
        // A fixed 4dp gap separates date from time, while day and date sit with no gap.
        MyAiSpacer(
            modifier = Modifier.height(4.dp)
        )
        MyAiText(
            text = time,
            dateTimeDayStyle.timeTextStyle
        )
    }
}


@Preview
@Composable
private fun NewAcmDepartureArrivalTimePreview() {
    // Arguments are positional, so their order must match the AcmFlightCardData constructor.
    val data = AcmFlightCardData(
        "DEL",
        "BOM",
        "3",
        "2",
        "Indira Gandhi International Airport",
        "Chhatrapati Shivaji Maharaj International Airport",
        "07:35",
        "23 Dec 24",
        "Thursday",
        "11:05",
        "24 Dec 24",
        "Thursday",
        "AI 1795",
        "2h 10m",
        0,
        true
    )
    // The style arguments are left out, so the preview renders with both default styles.
    AcmDepartureArrivalTime(
        modifier = Modifier.fillMaxWidth(),
        departureDate = data.departureDate,
        departureTime = data.departureTime,
        departureDay = data.departureDay,
        arrivalDay = data.arrivalDay,
        arrivalDate = data.arrivalDate,
        arrivalTime = data.arrivalTime,
        duration = data.flightDuration,
        noOfStop = data.noOfStop,
        nonStopLabel = Label("Non Stop"),
        oneStopLabel = Label("1 Stop"),
        stopsLabel = Label("Stops")
    )
}
