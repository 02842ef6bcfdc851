/*
 * Renders a compact flight summary card from one FlightsDetailsData value in three stacked rows.
 * The first row shows the airline icon, code and flight number, with the departure date pushed to
 * the right edge. The second row shows the aircraft type, two crew counts chosen by isPilot, the
 * home base and the departure–arrival time range. The third row shows the route and activity type,
 * then the duration, the stop count and an optional red day offset, separated by thin vertical
 * bars. Label fields are resolved with getString and joined to their numbers through the add_space
 * string resource, and every colour is read from LocalColors.current.
 */
package com.bratano.myaiappcomponents.lifestylebidding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Shared text styles for the card, each copied from a NunitoSans theme style with a fixed line
 * height so that rows of mixed text line up. This bold style with 0.2.sp tracking is used for the
 * airline code, the flight number and the time range.
 */
val boldTextStyle = NunitoSansTypographyStyles.font14W700.copy(
    letterSpacing = 0.2.sp,
    lineHeight = 14.sp
)

/**
 * Same line height as boldTextStyle but with the theme's own letter spacing; only the departure
 * date uses it.
 */
val boldTextStyle600 = NunitoSansTypographyStyles.font14W600.copy(
    lineHeight = 14.sp
)

/**
 * Light style for the second-row details, keeping the 14.sp line height of the bold styles so that
 * the whole row shares one baseline height.
 */
val lightTextStyle = NunitoSansTypographyStyles.font10W500.copy(
    letterSpacing = 0.2.sp,
    lineHeight = 14.sp
)

/**
 * Light style with a 10.sp line height for the route row; it keeps the 0.2.sp tracking, which is
 * used only on the origin code.
 */
val lightTextStyleLineHeight10 = NunitoSansTypographyStyles.font10W500.copy(
    letterSpacing = 0.2.sp,
    lineHeight = 10.sp
)

val lightTextStyleLineHeight10NoLetterSpacing = NunitoSansTypographyStyles.font10W500.copy(
    lineHeight = 10.sp
)

/**
 * Despite its name, this style sets a 12.5.sp line height; duration, stop and day texts use it.
 */
val lightTextStyleLineHeight12NoLetterSpacing = NunitoSansTypographyStyles.font10W500.copy(
    lineHeight = 12.5.sp
)

/**
 * The caller's modifier sizes and places the outer Column only, and data must already carry
 * display-ready strings, because no formatting is done here apart from joining values through
 * string resources.
 */
@Composable
fun FlightsDetailsComponent(
    modifier: Modifier,
    data: FlightsDetailsData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Children start from an empty modifier; the caller's modifier applies to the card only.
        val modifier: Modifier = Modifier
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier =  Modifier
        ) {
            // The airline logo is loaded from data.iconUrl into a fixed 16.dp square, so the row
            // height does not depend on the image's own size.
            MyAiAsyncImage(
                modifier = modifier.size(16.dp),
                url = data.iconUrl
            )
            // Gaps between items are made with spacers that carry horizontal padding, 5.dp on each
            // side here, rather than with an explicit width.
            MyAiSpacer(modifier = modifier.padding(horizontal = 5.dp))
            MyAiText(
                text = data.airlineCode,
                style = boldTextStyle,
                color = LocalColors.current.textPrimary
            )
            MyAiSpacer(modifier = modifier.padding(horizontal = 5.dp))
            MyAiText(
                text = data.flightId,
                style = boldTextStyle,
                color = LocalColors.current.textPrimary
            )
            // The weighted spacer takes all leftover width in the row, which pushes the departure
            // date to the right end.
            MyAiSpacer(modifier = modifier.weight(1f))
            MyAiText(
                text = data.departureDate,
                style = boldTextStyle600,
                color = LocalColors.current.textSecondary
            )
        }
        // Adds a 4.dp vertical gap between the first and second rows; no such spacer sits between
        // the second and third rows.
        MyAiSpacer(modifier = modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier =  Modifier
        ) {
            MyAiText(
                text = data.fleetType,
                style = lightTextStyle,
                color = LocalColors.current.textSecondary
            )
            MyAiSpacer(modifier = modifier.padding(horizontal = 2.dp))
            MyAiIcon(
                modifier = modifier.padding(horizontal = 2.dp),
                painter = painterResource(R.drawable.ic_dot),
                contentDescription = null
            )
            MyAiSpacer(modifier = modifier.padding(horizontal = 2.dp))
            // Pilots are shown the first-officer count and label, and everyone else sees the
            // senior-cabin-crew count and label; each pair is formatted through add_space as the
            // number followed by the resolved label.
            MyAiText(
                text = if (data.isPilot) stringResource(
                    R.string.add_space,
                    data.additionalInfo.firstOfficer,
                    getString(data.labelAdditionalInfo.firstOfficer)
                ) else stringResource(
                    R.string.add_space,
                    data.additionalInfo.seniorCabinCrew,
                    getString(data.labelAdditionalInfo.seniorCabinCrew)
                ),
                style = lightTextStyle,
                color = LocalColors.current.textSecondary
            )
            MyAiSpacer(modifier = modifier.padding(horizontal = 2.dp))
            MyAiIcon(
                modifier = modifier.padding(horizontal = 2.dp),
                painter = painterResource(R.drawable.ic_dot),
                contentDescription = null
            )
            MyAiSpacer(modifier = modifier.padding(horizontal = 2.dp))
            // Second crew slot, switched by the same isPilot flag: co-pilot for pilots, cabin crew
            // otherwise.
            MyAiText(
                text = if (data.isPilot) stringResource(
                    R.string.add_space,
                    data.additionalInfo.coPilot,
                    getString(data.labelAdditionalInfo.coPilot)
                ) else stringResource(
                    R.string.add_space,
                    data.additionalInfo.cabinCrew,
                    getString(data.labelAdditionalInfo.cabinCrew)
                ),
                style = lightTextStyle,
                color = LocalColors.current.textSecondary
            )
            MyAiSpacer(modifier = modifier.padding(horizontal = 2.dp))
            // The argument order is reversed compared with the crew counts: the resolved base
            // label comes first, then the airport code.
            MyAiText(
                text = stringResource(
                    R.string.add_space,
                    getString(data.labelBase),
                    data.baseAirportCode
                ),
                style = lightTextStyle,
                color = LocalColors.current.textSecondary
            )
            MyAiSpacer(modifier = modifier.weight(1f))
            // The time range puts departureTime first and arrivalTime second through add_hyphen;
            // with the preview data the arguments are 05:50 and 08:30.
            MyAiText(
                text = stringResource(
                    R.string.add_hyphen,
                    data.departureTime,
                    data.arrivalTime
                ),
                style = boldTextStyle,
                color = LocalColors.current.textPrimary
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            // Giving this row a min-intrinsic height means the fillMaxHeight dividers inside it
            // take the height of the tallest text, not whatever height the parent offers.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier.height(IntrinsicSize.Min)
            ) {
                MyAiText(
                    text = data.originAirportCode,
                    style = lightTextStyleLineHeight10,
                    color = LocalColors.current.gray800
                )
                // A 16.dp box minus 1.6.dp of padding on each side and 2.63.dp above and below
                // leaves a 12.8 × 10.74.dp area for the arrow image.
                MyAiAsyncImage(
                    modifier = modifier.size(
                        16.dp
                    ).padding(
                        horizontal = 1.6.dp,
                        vertical = 2.63.dp
                    ),
                    url = data.arrowIcon
                )
                MyAiText(
                    text = data.destinationAirportCode,
                    style = lightTextStyleLineHeight10NoLetterSpacing,
                    color = LocalColors.current.gray800
                )
                // The activity type is wrapped in literal parentheses, so "FLY" is shown as
                // "(FLY)", 2.dp after the destination code.
                MyAiText(
                    text = "(" + data.activityType + ")",
                    style = lightTextStyleLineHeight10NoLetterSpacing,
                    color = LocalColors.current.gray800,
                    modifier =  modifier.padding(start = 2.dp)
                )
                MyAiSpacer(modifier = modifier.weight(1f))
                MyAiText(
                    text =  data.duration,
                    style = lightTextStyleLineHeight12NoLetterSpacing,
                    color = LocalColors.current.gray800,
                    modifier =  modifier.padding(start = 2.dp)
                )
                MyAiSpacer(modifier = modifier.padding(horizontal = 1.dp))
                // Groups the first divider with the stop text so that the two always appear
                // together.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                ) {
                    // Vertical divider
                    Box(
                        modifier = modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .padding(vertical = 4.dp)
                            .background(LocalColors.current.gray800, RectangleShape)
                    )
                    // Any noStops of 1 or more prints the count with the stop label, for example 1
                    // and "stop"; zero or a negative count shows only the non-stop label, with no
                    // number.
                    MyAiText(
                        text = if (data.noStops>=1) stringResource(R.string.add_space,data.noStops, getString(data.labelStop))  else getString(data.labelNonStop),
                        style = lightTextStyleLineHeight12NoLetterSpacing,
                        color = LocalColors.current.gray800,
                        modifier = modifier.padding(start = 2.dp)
                    )
                    MyAiSpacer(modifier = modifier.padding(horizontal = 1.dp))
                }
                // The day offset and its divider appear only when the arrival falls at least one
                // day later.
                if(data.noDays>=1){
                    // Padding is applied before the background, so the 1.dp bar is painted 4.dp
                    // short of the row's top and bottom edges.
                    Box(
                        modifier = modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .padding(vertical = 4.dp)
                            .background(LocalColors.current.gray800, RectangleShape)
                    )
                    // The plus resource is joined directly to the formatted count and day label,
                    // so noDays = 1 shows the plus sign, then 1 and "day", in red800.
                    MyAiText(
                        text = stringResource(R.string.plus)+stringResource(R.string.add_space,data.noDays,getString(data.labelDay)),
                        style = lightTextStyleLineHeight12NoLetterSpacing,
                        color = LocalColors.current.red800,
                        modifier = modifier.padding(start = 2.dp)
                    )
                }
            }
        }
    }
}

/**
 * Preview data with isPilot true, noStops 1 and noDays 1, so the pilot crew texts, the numbered
 * stop text and the red day offset all render; both image URLs are left empty.
 */
@Preview
@Composable
fun FlightsDetailsComponentPreview(){
    // Passes a bare Modifier, so the card takes only the size of its content.
    FlightsDetailsComponent(Modifier,
        FlightsDetailsData(
            flightId = "1342",
            activityType = "FLY",
            airlineCode = "AI",
            departureDate = "Sat, 12 Jan 2025",
            arrivalTime = "08:30",
            departureTime = "05:50",
            fleetType = "A350",
            baseAirportCode = "DEL",
            originAirportCode = "DEL",
            additionalInfo = AdditionalInfo(1, 2, 1, 2),
            destinationAirportCode = "BOM",
            duration = "02h 10m",
            isPilot = true,
            noDays = 1,
            noStops = 1,
            iconUrl = "",
            labelAdditionalInfo = LabelAdditionalInfo(
                firstOfficer = Label("fo"),
                coPilot = Label("cp"),
                seniorCabinCrew = Label("scc"),
                cabinCrew = Label("cc"),
            ),
            labelBase = Label("Base"),
            labelDay = Label("day"),
            labelStop = Label("stop"),
            labelNonStop = Label("Non Stop"),
            arrowIcon = "",
        )

    )
}
