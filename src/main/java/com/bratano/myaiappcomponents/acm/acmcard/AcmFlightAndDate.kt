/*
 * Lays out a flight number and a departure date as two full-width rows: a label row above a value
 * row, with a 4 dp spacer between them. AcmFlightAndDate resolves both Label objects with
 * getString and takes the label and value text styles from AcmFlightAndDateStyle. It passes these
 * to RowFlightAndDeparture and AnnotatedRowFlightAndDeparture. Both rows use the same SpaceBetween
 * arrangement, so each label sits above its value: the flight at the start edge and the date at
 * the end edge.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.acm.AnnotatedText
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString

@Composable
fun AcmFlightAndDate(
    modifier: Modifier = Modifier,
    flightNo: String,
    departureDate: String,
    flightNoLabel: Label,
    departureDateLabel: Label,
    style: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row gets a fresh Modifier, so the caller's modifier affects only the outer Column.
        RowFlightAndDeparture(
            Modifier,
            flightNoLabel.getString(),
            departureDateLabel.getString(),
            style.flightLabelTextStyle,
        )
        MyAiSpacer(Modifier.height(4.dp))
        // This is the value row; the flight number goes through AnnotatedText, which is not given
        // style.flightTextStyle.
        AnnotatedRowFlightAndDeparture(
            Modifier,
            flightNo,
            departureDate,
            style.flightTextStyle,
        )
    }
}

@Preview
@Composable
private fun AcmFlightInfoBasicPreview() {
    val data = AcmFlightCardData(
        sourceCityCode = "DEL",
        destinationCityCode = "BOM",
        sourceTerminalNo = "3",
        destinationTerminalNo = "2",
        sourceTerminal = "Indira Gandhi International Airport",
        destinationTerminal = "Chhatrapati Shivaji Maharaj International Airport",
        departureTime = "07:35",
        departureDate = "23 Dec 24",
        departureDay = "Thursday",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Thursday",
        flightId = "AI1795",
        flightDuration = "2h 10m",
        noOfStop = 0,
        isPrimary = true
    )
    // Only flightId and departureDate from the sample data are shown, and style falls back to its
    // default.
    AcmFlightAndDate(Modifier.fillMaxWidth(), data.flightId, data.departureDate,Label("Flight No."),Label("Departure Date"))
}

@Composable
fun AnnotatedRowFlightAndDeparture(
    modifier: Modifier = Modifier,
    flightText: String,
    departureText: String,
    textStyle: TextStyle,
) {
    // This matches RowFlightAndDeparture's arrangement so values line up under their labels; with
    // SpaceBetween, the first child hugs the start edge and the second the end edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnnotatedText(flightText)
        MyAiText(departureText, textStyle)
    }
}

@Composable
fun RowFlightAndDeparture(
    modifier: Modifier = Modifier,
    flightText: String,
    departureText: String,
    textStyle: TextStyle,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One textStyle is shared by both labels.
        MyAiText(flightText, textStyle)
        MyAiText(departureText, textStyle)
    }
}
