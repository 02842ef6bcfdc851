/*
 * Lays out a flight card body as one top-aligned column of three sections separated by 24 dp gaps:
 * flight number with departure date, then source and destination with terminals and a plane icon,
 * then departure and arrival times with duration and stops. Values come from AcmFlightCardData,
 * display text and the icon from AcmFlightCardLabels, and each section takes its own optional
 * style. A null style falls back to the matching default both in the parameter default and at the
 * call site.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer

/**
 * Style parameters are nullable, so a caller that passes null explicitly skips the parameter
 * default; the elvis operators below then supply the same default style.
 */
@Composable
fun AcmFlightDetails(
    modifier: Modifier = Modifier,
    acmFlightInfoCard: AcmFlightCardData,
    acmFlightCardLabels: AcmFlightCardLabels,
    acmFlightAndDateStyle: AcmFlightAndDateStyle? = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle? = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle? = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle? = DefaultStopDuration.defaultStopDurationStyle()
) {
    // The caller's modifier comes first and wrapContentHeight is appended, so the column sizes to
    // its three sections unless the caller's modifier already fixes the height.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // departureDate is used here as the header date and is passed again to
        // AcmDepartureArrivalTime below.
        AcmFlightAndDate(
            modifier = Modifier.fillMaxWidth(),
            flightNo = acmFlightInfoCard.flightId,
            departureDate = acmFlightInfoCard.departureDate,
            flightNoLabel = acmFlightCardLabels.labelFlightNumber,
            departureDateLabel = acmFlightCardLabels.labelDepartureDate,
            style = acmFlightAndDateStyle ?: DefaultAcmFlightBasicInfo.defaultBasicStyle()
        )
        MyAiSpacer(Modifier.height(24.dp))
        AcmSourceDestination(
            modifier = Modifier.fillMaxWidth(),
            sourceCityCode = acmFlightInfoCard.sourceCityCode,
            destinationCityCode = acmFlightInfoCard.destinationCityCode,
            sourceTerminalNo = acmFlightInfoCard.sourceTerminalNo,
            sourceTerminal = acmFlightInfoCard.sourceTerminal,
            destinationTerminalNo = acmFlightInfoCard.destinationTerminalNo,
            destinationTerminal = acmFlightInfoCard.destinationTerminal,
            terminalLabel = acmFlightCardLabels.labelTerminal,
            iconBlackPlane = acmFlightCardLabels.iconBlackPlane,
            acmSourceDestinationStyle = acmSourceDestinationStyle ?: DefaultAcmSourceDestination.defaultSourceDestinationStyle()
        )
        MyAiSpacer(Modifier.height(24.dp))
        // The stop count is passed along with three labels, for non-stop, one stop and several
        // stops; which label is shown is decided inside AcmDepartureArrivalTime.
        AcmDepartureArrivalTime(
            modifier = Modifier.fillMaxWidth(),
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
            dateTimeDayStyle = dateTimeDayStyle ?: DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
            stopDurationStyle = stopDurationStyle ?: DefaultStopDuration.defaultStopDurationStyle()
        )
    }
}

/**
 * Only the two required arguments are given, so every section renders with its default style and
 * the mock data.
 */
@Preview
@Composable
private fun NewAcmFlightDetailsPreview() {
    // The fixed 300 by 265 dp surface previews the card at a set size, independent of the
    // wrap-content column inside.
    Surface(modifier =  Modifier.size(300.dp,265.dp)) {
        AcmFlightDetails(
            acmFlightInfoCard = AcmTripCardMockData.acmFlightInfoCard,
            acmFlightCardLabels = AcmTripCardMockData.acmFlightCardLabels
        )
    }

}
