/*
 * Draws a single-row flight summary card in Compose. The row holds the airline logo and flight id,
 * then the departure–arrival times above a source-to-destination route, then the duration above a
 * stop-count label. Two shared text styles set the heading and description lines. The isRed and
 * isGray flags pick the background and border colours, and isGray also drops the click handler, so
 * a gray card does not respond to taps.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Copies the font16W700 style, adding 0.2 em letter spacing and a fixed 20 sp line height. It is
 * used for the flight id, the times and the duration, so changing it changes all three.
 */
val smallTextHeadingStyle: TextStyle = nunitoSansTypographyStyles.font16W700.copy(
    letterSpacing = 0.2.em, lineHeight = 20.sp
)
/**
 * Copies the font12W500 style with no letter spacing and a 15 sp line height. It is used for the
 * city codes and the stop label under each heading.
 */
val smallTextDescriptionStyle: TextStyle = nunitoSansTypographyStyles.font12W500.copy(
    letterSpacing = 0.sp, lineHeight = 15.sp
)

/**
 * The same shape is passed to both background and border so their corners match. For colours,
 * isRed is checked before isGray, so a card with both set is drawn red. Clicks depend only on
 * isGray, so that same card is red and cannot be clicked.
 */
@Composable
fun SmallFlightCard(
    modifier: Modifier = Modifier,
    flight: AcmFlightInfo,
    shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    isRed: Boolean = false,
    isGray: Boolean = false,
    onFlightClick: (AcmFlightInfo) -> Unit
) {
    // The caller's modifier comes first, then fillMaxSize, then the optional ripple click. The
    // ripple therefore covers the whole area given to the card, and the click passes back the same
    // flight object that was drawn.
    val clickModifier = modifier.fillMaxSize().let { mod ->
        if (!isGray) mod.myAiRippleClickable {
            onFlightClick(flight)
        } else mod
    }

    Row(
        modifier = clickModifier.background(
            color = when {
                isRed -> localColors.current.red100
                isGray -> localColors.current.ctaDisabled
                else -> localColors.current.white
            }, shape = shape
        ).border(
            width = 1.dp, color = when {
                // The gray case and the default case share ctaDisabled, so only a red card gets a
                // different border colour.
                isRed -> localColors.current.red300
                isGray -> localColors.current.ctaDisabled
                else -> localColors.current.ctaDisabled
            }, shape = shape
        ).padding(horizontal = 12.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Airline logo
        MyAiAsyncImage(
            modifier = Modifier.size(24.dp), imageUrl = flight.imageAirIndiaLogo ?: ""
        )
        // A null flightId shows as empty text rather than hiding the view, so the 24 dp spacer
        // that follows keeps the layout in place.
        MyAiText(
            text = flight.flightId ?: "",
            style = smallTextHeadingStyle,
            fontColor = localColors.current.darkGray,
            modifier = Modifier.padding(start = 10.dp)
        )
        MyAiSpacer(modifier = Modifier.width(24.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two times are joined by a spaced hyphen. For example, 10:00 and 12:30 give
            // "10:00 - 12:30".
            MyAiText(
                text = "${flight.departureTime} - ${flight.arrivalTime}",
                style = smallTextHeadingStyle,
                fontColor = localColors.current.darkGray,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MyAiText(
                    text = flight.sourceCityCode ?: "",
                    style = smallTextDescriptionStyle,
                    fontColor = localColors.current.gray800,
                    modifier = Modifier.padding(end = 4.dp)
                )
                // A 12 dp arrow sits between the two city codes. The 4 dp end and start paddings
                // on the codes keep them off the arrow, and a missing icon URL becomes empty text.
                MyAiAsyncImage(
                    modifier = Modifier.size(12.dp), imageUrl = flight.iconLongArrowRight ?: ""
                )
                MyAiText(
                    text = flight.destinationCityCode ?: "",
                    style = smallTextDescriptionStyle,
                    fontColor = localColors.current.gray800,
                    modifier = Modifier.padding(
                        start = 4.dp
                    ),
                )
            }
        }
        // This gap matches the 24 dp spacer before the times column, so the three groups are
        // evenly spaced.
        MyAiSpacer(modifier = Modifier.width(24.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MyAiText(
                text = flight.flightDuration ?: "",
                style = smallTextHeadingStyle,
                fontColor = localColors.current.darkGray,
                modifier = Modifier.padding(bottom = 6.dp)
            )
            // The label is picked by noOfStop. 0 gives labelNonStop and 1 gives labelStop. Any
            // other count puts the number straight in front of labelStops with no space, so 2
            // gives "2" followed by that label. A missing label falls back to empty text.
            MyAiText(
                text = when (flight.noOfStop) {
                    0 -> flight.labelNonStop?.let { getString(it) }
                    1 -> flight.labelStop?.let { getString(it) }
                    else -> {
                        flight.labelStops?.let { flight.noOfStop.toString() + getString(it) }
                    }
                } ?: "",
                style = smallTextDescriptionStyle,
                fontColor = localColors.current.gray800,
            )
        }
    }
}

/**
 * Each preview pads a Surface by 15 dp and draws one card variant inside it.
 */
@Preview
@Composable
fun SmallFlightCardACMPreviewEnabled() {
    Surface(modifier = Modifier.padding(15.dp)) {
        SmallFlightCardPreview()
    }
}

@Preview
@Composable
fun SmallFlightCardACMPreviewDisabled() {
    Surface(modifier = Modifier.padding(15.dp)) {
        SmallFlightCardPreviewVariantTwo()
    }
}

/**
 * This preview is private, unlike the other two, so only this file can call it.
 */
@Preview
@Composable
private fun SmallFlightCardACMPreviewSelected() {
    Surface(modifier = Modifier.padding(15.dp)) {
        SmallFlightCardPreviewVariantThree()
    }
}
