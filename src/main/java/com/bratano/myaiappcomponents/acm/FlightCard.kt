/*
 * Renders one flight as a tappable card: a bordered column with an optional uppercase type
 * heading, a logo and flight-number row, a departure–arrival row, and a row of duration, stops and
 * extra days joined by VerticalBar. Two flags pick the look. isRed wins over isGray for colours,
 * while isGray alone also removes the click handler. Three previews show the disabled, enabled and
 * selected looks with one sample flight. Every text in the card uses one of the two shared styles
 * declared at the end.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The shape is applied to both the background and the border so their corners match. onFlightClick
 * receives the same flight instance the card displays.
 */
@Composable
fun FlightCard(
    modifier: Modifier = Modifier,
    flight: AcmFlightInfo,
    shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    isRed: Boolean,
    isGray: Boolean,
    flightType: String?=null,
    flightTypeColor: Color? = localColors.current.mediumGray,
    onFlightClick: (AcmFlightInfo) -> Unit
) {
    // Clickable comes before background, border and padding, so the touch area covers the whole
    // card, padding included. The ripple always uses square corners, whatever shape is passed.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (!isGray)
                    Modifier.myAiRippleClickable(
                        onClick = { onFlightClick(flight) },
                        shape = RoundedCornerShape(0.dp)
                    )
                else
                    Modifier
            )
            .background(
                color = when {
                    // Since isRed is checked first, passing both flags gives red colours on a card
                    // that still cannot be clicked.
                    isRed -> localColors.current.red100
                    isGray -> localColors.current.ctaDisabled
                    else -> localColors.current.white
                },
                shape = shape
            )
            .border(
                width = 1.dp,
                shape = shape,
                color = when {
                   // In the gray state the border uses the background colour, so no visible
                   // outline remains.
                   isRed -> localColors.current.red800
                   isGray -> localColors.current.ctaDisabled
                   else -> localColors.current.borderColor
                }
            )
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // isNullOrEmpty smart-casts flightType to non-null for uppercase(); an empty string shows
        // no heading.
        if (!flightType.isNullOrEmpty()) {
            // Passing flightTypeColor = null explicitly falls back to mediumGray, the same as the
            // default.
            MyAiText(
                text = flightType.uppercase(),
                style = textHeadingStyle,
                textColor = flightTypeColor ?: localColors.current.mediumGray,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
            )
        }
        // The regex only splits "AI" directly followed by digits, so "AI101" becomes "AI 101". The
        // sample "AI 0480" already contains a space and passes through unchanged, and a null
        // flightId shows empty text.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
        ) {
            MyAiAsyncImage(
                imageUrl = flight.imageAirIndiaLogo ?: "",
                modifier = Modifier.size(16.dp),
            )
            // Separates the airline code from the flight number, e.g. "AI101" -> "AI 101"
            MyAiText(
                text = flight.flightId?.replace(
                    regex = Regex("(AI)(\\d+)"),
                    "$1 $2"
                ).orEmpty(),
                style = textHeadingStyle,
                textColor = localColors.current.mediumGray
            )
        }
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
        ) {
            // Times are joined as given, so the sample shows "05:50 - 08:30".
            MyAiText(
                text = flight.departureTime + " - " + flight.arrivalTime,
                style = textHeadingStyle,
                textColor = localColors.current.darkGray
            )
        }

        // Right-aligned summary row; each separator is emitted only between two texts that are
        // actually shown.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            MyAiText(
                text = flight.flightDuration.orEmpty(),
                style = textDescriptionStyle,
                textColor = localColors.current.gray800
            )
            VerticalBar()

            // For example, 0 gives the non_stop string, 1 gives one_stop, and 3 gives "3 "
            // followed by the multiple_stops string. Negative counts also land in the else branch.
            MyAiText(
                text = when (flight.noOfStop) {
                    0 -> stringResource(R.string.non_stop)
                    1 -> stringResource(R.string.one_stop)
                    else -> "${flight.noOfStop} ${stringResource(id = R.string.multiple_stops)}"
                },
                style = textDescriptionStyle,
                textColor = localColors.current.gray800
            )

            flight.flightDurationInDays?.let {
                // Null, zero or negative day counts show neither the bar nor the text. A count of
                // 1 uses the one_day string, and 2 shows "+2 " followed by the days string, in
                // red.
                if (flight.flightDurationInDays>0) {
                    VerticalBar()

                    MyAiText(
                        text = if (flight.flightDurationInDays==1) stringResource(R.string.one_day) else
                               "+${flight.flightDurationInDays} ${stringResource(id=R.string.days)}",
                        style = textDescriptionStyle,
                        textColor = localColors.current.red800,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

/**
 * Pads the separator string with a space on each side and draws it in the border colour, so it
 * reads as a faint divider.
 */
@Composable
fun VerticalBar() {
    MyAiText(
        text = " ${stringResource(R.string.vertical_bar)} ",
        style = textDescriptionStyle,
        textColor = localColors.current.borderColor
    )
}

// Sample flight shown by the previews below.
private val flight = AcmFlightInfo(
    departureTime = "05:50",
    arrivalTime = "08:30",
    flightId = "AI 0480",
    flightDuration = "02h 10m",
    noOfStop = 0,
    labelNonStop = Label("Non Stop"),
    labelStop = Label("Stop"),
    labelStops = Label("Stops")
)

/**
 * Gray state: muted colours, and tapping does nothing.
 */
@Preview
@Composable
fun FlightCardACMPreviewDisabled() {
    Surface(modifier = Modifier.padding(15.dp)) {
        FlightCard(
            isRed = false,
            isGray = true, flight = flight,
            onFlightClick = {}
        )
    }
}

@Preview
@Composable
fun FlightCardACMPreviewEnabled() {
    Surface(modifier = Modifier.padding(15.dp)) {
        FlightCard(
            isRed = false,
            isGray = false, flight = flight,
            onFlightClick = {}
        )
    }
}

/**
 * isRed gives the red background and border.
 */
@Preview
@Composable
fun FlightCardACMPreviewSelected() {
    Surface(modifier = Modifier.padding(15.dp)) {
        FlightCard(
            isRed = true,
            isGray = false, flight = flight,
            onFlightClick = {}
        )
    }
}

/**
 * Top-level values are read once and shared by every card.
 */
val textHeadingStyle = nunitoSansTypographyStyles.font14W700
/**
 * The copy overrides only letterSpacing, setting it to zero and keeping the rest of the 10sp
 * medium style.
 */
val textDescriptionStyle = nunitoSansTypographyStyles.font10W500.copy(letterSpacing = 0.sp)
