/*
 * Renders a review card for a trip request. For each trip it shows a route row, which may carry a
 * status chip or a change-flight link, then a detail card for the primary flight and another for
 * the alternate flight. AcmRequestReviewCard lays out the trips, FlightRow draws the route header,
 * and TripDetailsCardSection wraps AcmTripDetailCard with the default card style. The labels, trip
 * type and status come from one AcmTripCardItem, so every trip shares them.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.acm.AcmStatusChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun AcmRequestReviewCard(
    modifier: Modifier,
    acmTripData: AcmTripCardItem,
    showChangeFlight:Boolean = false,
    showStatus:Boolean = false,
    onChangeFlightClick:()->Unit = {},
) {
    Column(
        modifier = modifier.addGradient().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {

        // Each trip starts with a 24dp gap, so a trip with neither a primary nor an alternate
        // flight adds only that gap.
        acmTripData.trips.forEach { trip ->
            MyAiSpacer(
                modifier = Modifier.height(24.dp)
            )

            // The route row and first detail card appear only when primary is non-null. The
            // alternate card does not depend on this, so an alternate-only trip shows a detail
            // card with no route header.
            trip.primary?.let {
                // flightStatus belongs to the whole item, so the chip shows the same status on
                // every trip's row.
                FlightRow(
                    it,
                    acmTripData.flightStatus,
                    flightCardLabels = acmTripData.acmFlightCardLabels,
                    showChangeFlight = showChangeFlight,
                    showStatus = showStatus,
                    onChangeFlightClick = onChangeFlightClick,
                )
                MyAiSpacer(
                    modifier = Modifier.height(16.dp)
                )
                TripDetailsCardSection(
                    acmFlightCardLabels = acmTripData.acmFlightCardLabels,
                    tripData = trip.primary!!,
                    tripType = acmTripData.tripType
                )
            }

            trip.alternate?.let {
                MyAiSpacer(
                    modifier = Modifier.height(16.dp)
                )
                TripDetailsCardSection(
                    acmFlightCardLabels = acmTripData.acmFlightCardLabels,
                    tripData = it,
                    tripType = acmTripData.tripType
                )
            }
        }
        // This closing gap follows the last trip and also appears when trips is empty.
        MyAiSpacer(
            modifier = Modifier.height(24.dp)
        )
    }
}

@Composable
@Preview
private fun AcmRequestReviewCardPreview() {
    // showStatus keeps its false default, so the preview shows the change-flight link rather than
    // the chip.
    AcmRequestReviewCard(
        modifier = Modifier,
        acmTripData = AcmTripCardMockData.acmTripCardItem,
        showChangeFlight = true,
        onChangeFlightClick = {}
    )
}

@Composable
private fun TripDetailsCardSection(
    acmFlightCardLabels: AcmFlightCardLabels,
    tripData: AcmFlightCardData,
    tripType: String
) {
    // Only borderColor is overridden on the default style, taking the theme's border color from
    // LocalColors at composition time.
    AcmTripDetailCard(
        acmCard = AcmNewFlightCardItem(
            flightCard = tripData,
            flightCardLabels = acmFlightCardLabels,
            tripType = tripType
        ),
        acmFlightCardStyle = DefaultCardStyle.defaultCardStyle().copy(
            borderColor = LocalColors.current.borderColor
        )
    )
}

@Composable
fun FlightRow(
    flightInfoCard: AcmFlightCardData,
    flightStatus: String?,
    flightRowStyle: FlightRowStyle = DefaultFlightRowStyle.defaultFlightRowStyle(),
    flightCardLabels: AcmFlightCardLabels,
    showChangeFlight:Boolean = false,
    showStatus:Boolean = false,
    onChangeFlightClick:()->Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiText(flightInfoCard.sourceCityCode, style = flightRowStyle.airportCodeStyle)
        MyAiAsyncImage(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(size = flightRowStyle.arrowSize),
            model = flightCardLabels.iconLongArrowRight
        )
        MyAiText(flightInfoCard.destinationCityCode, style = flightRowStyle.airportCodeStyle)
        // The weighted spacer takes all leftover width, pushing the chip or link to the row's end.
        MyAiSpacer(
            modifier = Modifier
                .weight(1f)
        )
        // The first true branch wins, so with both flags true only the status chip shows, and with
        // both false nothing follows the route. A null status reaches the chip as an empty string.
        when{
            showStatus-> AcmStatusChip(
                    modifier = Modifier,
                    statusString = flightStatus.orEmpty(),
            )
            showChangeFlight ->{
                UnderlinedTextWithIconData(
                    text = flightCardLabels.labelChangeFlight,
                    textStyle = flightRowStyle.changeFlightStyle
                ) {
                    onChangeFlightClick()
                }
            }
        }

    }
}
