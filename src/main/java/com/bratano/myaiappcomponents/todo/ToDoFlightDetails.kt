/*
 * Lays out a flight's details as one vertical column of three sections: the flight number with
 * departure date, a row of origin and destination airport codes with a plane icon between them,
 * and departure and arrival times with duration and stops. Trip values come from
 * AcmFlightCardData, while captions and the icon URL come from AcmFlightCardLabels. Each section's
 * look comes from a style parameter that defaults to the matching Default factory. The preview
 * renders it with AcmTripCardMockData.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.acm.acmcard.AcmDepartureArrivalTime
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightAndDate
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightAndDateStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmSourceDestinationStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.acm.acmcard.DateTimeDayStyle
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmDateTimeDay
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmFlightBasicInfo
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmSourceDestination
import com.bratano.myaiappcomponents.acm.acmcard.DefaultStopDuration
import com.bratano.myaiappcomponents.acm.acmcard.StopDurationStyle
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText

/**
 * Design-time preview only, fed by the fixed mock card and labels so it needs no live data.
 */
@Composable
@Preview
private fun NewAcmFlightDetailsPreview() {
    ToDoFlightDetails(
        modifier = Modifier,
        acmFlightInfoCard = AcmTripCardMockData.acmFlightInfoCard,
        acmFlightCardLabels = AcmTripCardMockData.acmFlightCardLabels
    )
}

/**
 * Only the card data and labels are required; each style falls back to its default factory when
 * omitted.
 */
@Composable
fun ToDoFlightDetails(
    modifier: Modifier = Modifier,
    acmFlightInfoCard: AcmFlightCardData,
    acmFlightCardLabels: AcmFlightCardLabels,
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle()
) {
    // The column fills all space it is given and stacks sections from the top, aligned to the
    // start edge.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The caller's modifier is chained here as well, so anything set on it also applies to
        // this section, not only to the outer column.
        AcmFlightAndDate(
            modifier.fillMaxWidth(1F),
            flightNo = acmFlightInfoCard.flightId,
            departureDate = acmFlightInfoCard.departureDate,
            flightNoLabel = acmFlightCardLabels.labelFlightNumber,
            departureDateLabel = acmFlightCardLabels.labelDepartureDate,
            style = acmFlightAndDateStyle
        )

        // Fixed 24dp gaps separate the three sections.
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Both text slots take weight 1, so they split the width left after the fixed 24dp icon
        // equally, which keeps the icon centred between them.
        Row(modifier = Modifier.fillMaxWidth(1F)) {
            MyAiText(
                modifier = Modifier.weight(1F),
                textContent = acmFlightInfoCard.sourceCityCode,
                textStyle = acmSourceDestinationStyle.airportTextStyle
            )
            // The icon is loaded from the URL held in the labels object, not from a local
            // resource.
            MyAiAsyncImage(
                imageUrl = acmFlightCardLabels.iconBlackPlane,
                modifier = Modifier.size(24.dp),

                )
            // The Box fills its half of the row so that aligning the text to TopEnd pushes the
            // destination code flush to the right edge.
            Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
                MyAiText(
                    modifier = Modifier.align(Alignment.TopEnd),
                    textContent = acmFlightInfoCard.destinationCityCode,
                    textStyle = acmSourceDestinationStyle.airportTextStyle
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The stop count is passed with all three stop labels so this component can choose the
        // wording; the caller's modifier is reused here too.
        AcmDepartureArrivalTime(
            modifier = modifier.fillMaxWidth(1F),
            departureDate = acmFlightInfoCard.departureDate,
            departureTime = acmFlightInfoCard.departureTime,
            departureDay = acmFlightInfoCard.departureDay,
            arrivalDay = acmFlightInfoCard.arrivalDay,
            arrivalDate = acmFlightInfoCard.arrivalDate,
            arrivalTime = acmFlightInfoCard.arrivalTime,
            duration = acmFlightInfoCard.flightDuration,
            noOfStop = acmFlightInfoCard.noOfStop,
            nonStopLabel = acmFlightCardLabels.labelNonStop,
            oneStopLabel = acmFlightCardLabels.labelStop,
            stopsLabel = acmFlightCardLabels.labelStops,
            dateTimeDayStyle = dateTimeDayStyle,
            stopDurationStyle = stopDurationStyle
        )

    }

}
