/*
 * Renders a trip's flight legs as a bordered card for a pop-up. TripDetailPopUpCard walks the
 * trip's flightsList and draws each leg with TripDetailPopUpInfo. Each leg has a header row with
 * tripPNR and the departure day and date, then a row of departure, duration and arrival, where the
 * two ends come from CityAndTime. Between consecutive legs it inserts TransitTimeInfo, which
 * places the layover text between two divider lines. All colours come from LocalColors.current and
 * all fonts from the file-level styles, so the pieces stay visually consistent.
 */
package com.bratano.myaiappcomponents.mytrips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * These top-level aliases pick styles from nunitoSansTypographyStyles and are shared by every
 * composable here, so changing one restyles all its uses; several call sites override only
 * lineHeight through copy.
 */
val textStyleMediumFont = nunitoSansTypographyStyles.font14W700
val textStyleRegularFont = nunitoSansTypographyStyles.font10W600
val textStyleSmallFont = nunitoSansTypographyStyles.font12W700
val textStyleBoldText = nunitoSansTypographyStyles.font12W600
val textStyleStopText = nunitoSansTypographyStyles.font10W500

@Composable
fun CityAndTime(
    cityCode: String,
    time: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    // The alignment parameter exists so the arrival column can right-align its city code and time,
    // mirroring the left-aligned departure column.
    Column(
        horizontalAlignment = horizontalAlignment
    ) {
        MyAiText(
            text = cityCode,
            style = textStyleSmallFont,
            color = LocalColors.current.darkGray
        )
        MyAiText(
            text = time,
            style = textStyleMediumFont,
            color = LocalColors.current.darkGray
        )
    }
}

@Composable
fun TransitTimeInfo(modifier: Modifier, layoverTime: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers take weight 1f, so they split the width left after the label equally,
        // which keeps the label centred.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = LocalColors.current.borderColor
        )
        Row(
            modifier = Modifier.padding(horizontal = 8.dp)
        ) {
            MyAiText(
                text = layoverTime,
                style = textStyleBoldText.copy(lineHeight = 20.sp),
                color = LocalColors.current.mediumGray
            )
            Spacer(modifier = Modifier.width(1.dp))
            MyAiText(
                text = stringResource(R.string.transit_in),
                style = textStyleBoldText.copy(lineHeight = 20.sp),
                color = LocalColors.current.mediumGray
            )
        }

        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = LocalColors.current.borderColor
        )
    }
}

@Composable
fun TripDetailPopUpCard(modifier: Modifier = Modifier, tripDetails: TripDetails) {
    Card(
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalColors.current.white
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, LocalColors.current.borderColor)
    ) {
        // The caller's modifier goes on the inner Column rather than on the Card, so fillMaxWidth
        // and the 16dp padding apply inside the border.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Legs are drawn in list order, and a transit row follows every leg except the last.
            tripDetails.flightsList.forEachIndexed { index, flight ->
                TripDetailPopUpInfo(flightDetails = flight)
                // Transit row i uses layoverTime[index], so layoverTime needs at least
                // flightsList.size - 1 entries, or the lookup throws IndexOutOfBoundsException.
                // For example, two flights give one transit row, which reads layoverTime[0].
                if (index < tripDetails.flightsList.size - 1) {
                    TransitTimeInfo(
                        modifier = Modifier,
                        layoverTime = tripDetails.layoverTime[index]
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun TripDetailPopUpCardPreview() {
    // The preview repeats the same leg twice and supplies one layover, which exercises exactly one
    // transit row.
    val details = FlightDetails("AI312", "Mon", "29 Nov", "DEL", "LKO", "10:15", "12:35", "02h 20m")
    val tripDetails = TripDetails(
        listOf(details, details),
        1,
        listOf("06h 00m")
    )

    // The fixed 186 by 204 dp box previews the card at pop-up size rather than full screen width.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .width(186.dp)
            .height(204.dp)
    ) {
        TripDetailPopUpCard(
            modifier = Modifier,
            tripDetails = tripDetails
        )
    }
}

@Composable
fun TripDetailPopUpInfo(modifier: Modifier = Modifier, flightDetails: FlightDetails) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiText(
                text = flightDetails.tripPNR,
                style = textStyleMediumFont,
                color = LocalColors.current.darkGray,
                textAlign = TextAlign.Start
            )

            // The day and date are joined with a comma, so "Mon" and "29 Nov" show as "Mon, 29
            // Nov".
            MyAiText(
                text = "${flightDetails.departureDay}, ${flightDetails.departureDate}",
                style = textStyleRegularFont.copy(lineHeight = 10.sp),
                color = LocalColors.current.mediumGray,
                textAlign = TextAlign.End
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CityAndTime(
                cityCode = flightDetails.sourceCityCode,
                time = flightDetails.departureTime
            )
            // With SpaceBetween and three children, the duration sits between the departure and
            // arrival columns.
            MyAiText(
                text = flightDetails.flightDuration,
                style = textStyleStopText.copy(lineHeight = 20.sp),
                color = LocalColors.current.mediumGray,
                textAlign = TextAlign.Start
            )
            // End alignment right-aligns the destination, matching the row's trailing edge.
            CityAndTime(
                cityCode = flightDetails.destinationCityCode,
                time = flightDetails.arrivalTime,
                horizontalAlignment = Alignment.End
            )
        }
    }
}
