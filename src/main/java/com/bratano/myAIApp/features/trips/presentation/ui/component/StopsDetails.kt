/*
 * Draws a pop-over card that lists the legs of a trip, one block per AdditionalDetails entry, with
 * a transit row between each pair of consecutive legs. StopsDetails lays out the card and loops
 * over the list. For each entry it calls TripDetailPopUpInfo, which uses CityAndTime for the
 * origin and destination columns. Between legs it places TransitTimeInfo. Each helper takes a
 * PopCardStyle, which defaults to DefaultPopCardStyle.defaultStyle(), for fonts, shape, background
 * and border.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.AdditionalDetails
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiNoRippleClickable
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Stacks the city above its time, with the city in the small font and the time in the medium font.
 * horizontalAlignment lets the destination column line up on the right edge.
 */
@Composable
fun CityAndTime(
    city: String,
    time: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    style: PopCardStyle = DefaultPopCardStyle.defaultStyle()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        MyAiText(city, style.textStyleSmallFont, localColors.current.darkGray)
        MyAiText(time, style.textStyleMediumFont, localColors.current.darkGray)
    }
}

@Composable
fun StopsDetails(
    modifier: Modifier,
    additionalDetails: List<AdditionalDetails>,
    dismissPopOverDetails: () -> Unit,
    style: PopCardStyle = DefaultPopCardStyle.defaultStyle()
) {
    // A quarter of the screen width is used as the horizontal padding on each side. For example, a
    // 400 dp wide screen gives 100 dp on each side and leaves a 200 dp wide card.
    val screenWidth = rememberScreenHeight().screenWidth * 0.25f
    // The dismiss click is attached before the padding, so taps in the side margins and in the 49
    // dp top gap also close the pop-over.
    Box(
        modifier = modifier.fillMaxWidth(1f)
            .myAiNoRippleClickable(onClick = { dismissPopOverDetails() })
            .padding(horizontal = screenWidth)
            .padding(top = 49.dp)
            .clip(style.shape)
            .background(style.backgroundColor, style.shape)
            .border(style.borderWidth, style.borderColor, style.shape)
        ,    contentAlignment = Alignment.Center,

        ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1.0f)
                .myAiNoRippleClickable(onClick = {})
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // An empty list gives an empty card, and a single leg gives no transit rows.
            additionalDetails.forEachIndexed { index, details ->
                TripDetailPopUpInfo(details = details)
                // A transit row is added after every leg except the last. With three legs, indices
                // 0 and 1 pass the check, so two transit rows appear.
                if (index < additionalDetails.size - 1) {
                    TransitTimeInfo(
                        modifier = Modifier,
                        text = details.transit,
                        label = details.labelTransitInt
                    )
                }
            }
        }
    }
}

@Composable
fun TransitTimeInfo(
    modifier: Modifier,
    text: String,
    label: Label,
    style: PopCardStyle = DefaultPopCardStyle.defaultStyle()
) {
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1.0f)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two dividers have equal weight, so they share the leftover width evenly and keep the
        // transit text centred between two lines.
        HorizontalDivider(
            modifier = Modifier.weight(1f, true),
            thickness = 1.dp,
            color = localColors.current.borderColor,
        )
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MyAiText(text, style.textStyleBoldText, localColors.current.mediumGray)
            // This 1 dp spacer is the only gap between the duration text and its label.
            Spacer(modifier = Modifier.width(1.dp))
            MyAiText(getString(label), style.textStyleBoldText, localColors.current.mediumGray)
        }
        HorizontalDivider(
            modifier = Modifier.weight(1f, true),
            thickness = 1.dp,
            color = localColors.current.borderColor,
        )
    }
}

@Composable
fun TripDetailPopUpInfo(
    modifier: Modifier = Modifier,
    details: AdditionalDetails?,
    style: PopCardStyle = DefaultPopCardStyle.defaultStyle()
) {
    // A null entry draws nothing and takes up no space.
    details?.let { details ->
        Column(
            modifier = modifier.fillMaxWidth(fraction = 1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flight is shown as the airline code, a space, then the flight number.
                MyAiText(
                    text = "${details.airlineCode} ${details.flightNumber}",
                    style = style.textStyleMediumFont,
                    color = localColors.current.darkGray,
                    textAlign = TextAlign.Start
                )

                MyAiText(
                    text = details.etdDepartureDate,
                    style = style.textStyleRegularFont,
                    color = localColors.current.mediumGray,
                    textAlign = TextAlign.End
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null airport code shows as an empty string. The origin, duration and
                // destination are spread across the row by SpaceBetween.
                CityAndTime(
                    city = details.originAirportCode ?: "",
                    time = details.etdDepartureTime
                )
                MyAiText(
                    text = details.flightDuration,
                    style = style.textStyleStopText,
                    color = localColors.current.mediumGray,
                    textAlign = TextAlign.Start
                )
                CityAndTime(
                    city = details.destinationAirportCode ?: "",
                    time = details.etdArrivalTime,
                    horizontalAlignment = Alignment.End
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun TripDetailPopUpCardPreview(){
    // This is a fixed 186 by 204 dp frame inside 16 dp of padding. The Box has no children, so the
    // preview shows only the background.
    Box(modifier = Modifier
        .padding(16.dp)
        .width(186.dp)
        .height(204.dp)){
    }
}
