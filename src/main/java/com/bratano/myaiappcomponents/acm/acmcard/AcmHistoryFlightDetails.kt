/*
 * Renders a bordered history card that stacks three sections vertically: flight number with
 * departure date, source and destination codes separated by a plane icon, and departure and
 * arrival times with duration and stop count. Values come from AcmFlightCardData, and texts and
 * the icon come from AcmFlightCardLabels. Each section takes its own style object with a
 * factory-built default, so callers only have to supply data and labels. The departure date feeds
 * both the first and the third section.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText

@Composable
fun AcmHistoryFlightDetails(
    modifier: Modifier = Modifier,
    acmHistoryCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightInfoCard: AcmFlightCardData,
    acmFlightCardLabels: AcmFlightCardLabels,
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle()
) {
    // Modifier order matters here. Clipping first keeps the rectangular background inside the card
    // shape. Padding last puts the inset (24dp on three sides, 32dp at the bottom) inside the
    // border and background rather than outside them. The 24dp spacing applies between the three
    // sections.
    Column(
        modifier = modifier
            .clip(acmHistoryCardStyle.shape)
            .border(acmHistoryCardStyle.borderSize, acmHistoryCardStyle.borderColor, acmHistoryCardStyle.shape)
            .background(acmHistoryCardStyle.backgroundColor, RectangleShape)
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {

        //Flight & Date
        AcmFlightAndDate(
            Modifier.fillMaxWidth(),
            acmFlightInfoCard.flightId,
            acmFlightInfoCard.departureDate,
            acmFlightCardLabels.labelFlightNumber, acmFlightCardLabels.labelDepartureDate, acmFlightAndDateStyle
        )

        // Source & Destination Location
        Row(modifier = Modifier.fillMaxWidth()) {
            // The Row keeps its default start arrangement with no spacing, so the source code, the
            // 24dp icon and the destination code sit packed together at the left edge.
            MyAiText(acmFlightInfoCard.sourceCityCode, acmSourceDestinationStyle.airportTextStyle)
            MyAiAsyncImage(
                modifier = Modifier.size(24.dp),
                image = acmFlightCardLabels.iconBlackPlane
            )
            MyAiText(acmFlightInfoCard.destinationCityCode, acmSourceDestinationStyle.airportTextStyle)
        }

        // Departure & Arrival time
        AcmDepartureArrivalTime(
            modifier = Modifier.fillMaxWidth(),
            departureDate = acmFlightInfoCard.departureDate,
            departureTime = acmFlightInfoCard.departureTime,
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

/**
 * Only mock data and labels are supplied, so the preview shows the card with every default style.
 */
@Preview
@Composable
private fun AcmHistoryFlightDetailsPreview() {
    val data = AcmTripCardMockData
    AcmHistoryFlightDetails(
        modifier = Modifier, acmFlightInfoCard = data.acmFlightInfoCard,
        acmFlightCardLabels = data.acmFlightCardLabels
    )
}
