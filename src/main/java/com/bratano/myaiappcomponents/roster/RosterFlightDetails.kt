/*
 * Renders the body of a roster flight card in Jetpack Compose from a RosterFlightInfo record and a
 * RosterFlightCardLabels set. RosterFlightDetails is the entry point. It stacks three full-width
 * sections, separated by 24dp gaps: a flight number and date header, an origin and destination
 * block, and a departure and arrival time row. It unpacks both inputs into plain strings, counts
 * and labels, so the section composables never see the card data types. Throughout, a label whose
 * text is null renders as an empty string.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.roster.cards.rosterFlightCardLabels
import com.bratano.myaiappcomponents.roster.cards.textStyleMyTripTerminal
import com.bratano.myaiappcomponents.roster.flightcard.AcmStopAndTime
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * These shared text styles are read by every section below, and all of them come from
 * nunitoSansTypographyStyles.
 */
val textStyleRegular = nunitoSansTypographyStyles.font12W500
val textStyleMedium = nunitoSansTypographyStyles.font12W600
val textStyleRegularSmall = nunitoSansTypographyStyles.font10W600

/**
 * Copies the base bold style with a fixed 27.28sp line height and zero letter spacing. It is used
 * for the flight number, the departure date, the city codes and the clock times.
 */
val textStyleBold = nunitoSansTypographyStyles.font20W800.copy(
    lineHeight = 27.28.sp,
    letterSpacing = 0.sp
)

/**
 * Splits the text into two colored spans: the first two characters in ctaActive and the rest in
 * darkGray. For example, "AB 1234" shows "AB" highlighted and " 1234" in gray. Text shorter than
 * two characters appends nothing to either span, so it renders empty.
 */
@Composable
fun AnnotatedText(text: String) {
    val colors = LocalColors.current
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = colors.ctaActive)) {
            if (text.length >= 2) {
                append(text.substring(0, 2))
            }
        }
        withStyle(style = SpanStyle(color = colors.darkGray)) {
            if (text.length >= 2) {
                append(text.substring(2))
            }
        }
    }

    MyAiText(
        text = annotatedString,
        style = textStyleBold,
    )
}

/**
 * Lays out a departure block, the stops and duration, and an arrival block in one row weighted
 * 0.25, 0.5 and 0.25. On a 260dp row, each side therefore gets 65dp and the middle gets 130dp.
 * Departure aligns to the start edge and arrival to the end edge.
 */
@Composable
fun RosterDepartureArrivalTime(
    modifier: Modifier, departureDate: String,
    departureTime: String,
    departureDay: String,
    arrivalDay: String,
    arrivalDate: String,
    arrivalTime: String,
    duration: String,
    noOfStop: Int,
    nonStopLabel: Label,
    oneStopLabel: Label,
    stopsLabel: Label,
    scheduledArrivalTime: String? = null,
    scheduledDepartureTime: String? = null
)
{
    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start

    )
    {
        // The arguments are positional in RosterTimeDateDay's order (day, date, time,
        // scheduledTime), not in the order of this function's own parameters.
        RosterTimeDateDay(Modifier.weight(0.25f),
            Alignment.Start,
            TextAlign.Start,
            departureDay,
            departureDate,
            departureTime,scheduledDepartureTime)
        AcmStopAndTime(Modifier.weight(.5f), noOfStop,
            duration,
            nonStopLabel,
            oneStopLabel,
            stopsLabel)
        RosterTimeDateDay(Modifier.weight(.25f), Alignment.End, TextAlign.End, arrivalDay, arrivalDate, arrivalTime, scheduledArrivalTime)
    }


}



/**
 * Builds the header section. The first row holds two gray captions pushed to opposite edges. After
 * a 4dp gap, a second row holds the two-tone flight number and the bold departure date.
 */
@Composable
fun RosterFlightBasicInfo(
    modifier: Modifier = Modifier,
    flightNo: String, departureDate : String, labelFlightNumber: Label, labelDepartureDate: Label
) {

    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            MyAiText(
                text = labelFlightNumber.label ?: "",
                style = textStyleRegular,
                color = LocalColors.current.mediumGray,
                textAlign = TextAlign.Start
            )
            MyAiText(
                text = labelDepartureDate.label ?: "",
                style = textStyleRegular,
                color = LocalColors.current.mediumGray,
                textAlign = TextAlign.End
            )
        }
        MyAiSpacer(modifier = Modifier.height(4.dp))

        Row(
            modifier =
                Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start
        ) {
            AnnotatedText(flightNo)
            // The spacer and the date share the width left after the flight number is measured, in
            // a ratio of 0.1 to 1. With 220dp left, the spacer gets 20dp and the date 200dp, which
            // keeps the end-aligned date against the right edge.
            MyAiSpacer(modifier = Modifier
                .weight(0.1f)
                .padding(horizontal = 8.dp))
            MyAiText(
                text = departureDate,
                style = textStyleBold,
                color = LocalColors.current.darkGray,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }

    }
}

/**
 * Passes the card data and labels into the three sections in top-to-bottom order. The departure
 * date appears twice: once in the header and once in the time row.
 */
@Composable
fun RosterFlightDetails(
    modifier: Modifier = Modifier,
    rosterFlightInfoCard: RosterFlightInfo,
    rosterFlightCardLabels: RosterFlightCardLabels
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier applies only to the outer Column; each section fills its width.
        RosterFlightBasicInfo(
            modifier = Modifier.fillMaxWidth(1f),
            flightNo = rosterFlightInfoCard.flightId,
            departureDate = rosterFlightInfoCard.departureDate,
            labelFlightNumber = rosterFlightCardLabels.labelFlightNumber,
            labelDepartureDate = rosterFlightCardLabels.labelDepartureDate
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        RosterSourceDestination(
            Modifier.fillMaxWidth(1f),
            rosterFlightInfoCard.sourceCityCode,
            rosterFlightInfoCard.destinationCityCode,
            rosterFlightInfoCard.sourceTerminalNo,
            rosterFlightInfoCard.sourceTerminal,
            rosterFlightInfoCard.destinationTerminalNo,
            rosterFlightInfoCard.destinationTerminal,
            rosterFlightCardLabels.labelTerminal,
            rosterFlightCardLabels.iconBlackPlane
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // labelStop is passed as the single-stop label and labelStops as the plural one.
        RosterDepartureArrivalTime(
            modifier = Modifier.fillMaxWidth(1f),
            departureDate = rosterFlightInfoCard.departureDate,
            departureTime = rosterFlightInfoCard.departureTime,
            departureDay = rosterFlightInfoCard.departureDay,
            arrivalDay= rosterFlightInfoCard.arrivalDay,
            arrivalDate= rosterFlightInfoCard.arrivalDate,
            arrivalTime= rosterFlightInfoCard.arrivalTime,
            duration = rosterFlightInfoCard.flightDuration,
            noOfStop = rosterFlightInfoCard.noOfStop,
            nonStopLabel = rosterFlightCardLabels.labelNonStop,
            oneStopLabel = rosterFlightCardLabels.labelStop,
            stopsLabel = rosterFlightCardLabels.labelStops,
            scheduledArrivalTime = rosterFlightInfoCard.scheduledArrivalTime,
            scheduledDepartureTime = rosterFlightInfoCard.scheduledDepartureTime
        )
    }
}

/**
 * This preview passes all 19 constructor arguments, including two trailing time strings, and
 * renders inside an unsized Surface.
 */
@Preview
@Composable
fun RosterFlightDetails2Preview() {
    val rosterFlightInfo = RosterFlightInfo(
        "DEL",
        "BOM",
        "07:35",
        "23 Dec 24",
        "Thursday",
        "",
        "11:05",
        "24 Dec 24",
        "Thursday",
        "",
        "AI 1795",
        "3",
        "2",
        "Indira Gandhi International Airport",
        "Chhatrapati Shivaji Maharaj International Airport",
        "2h 10m",
        2,
        "08:25",
        "12:45"
    )
    Surface(modifier = Modifier) {
        RosterFlightDetails(
            modifier = Modifier,
            rosterFlightInfoCard = rosterFlightInfo,
            rosterFlightCardLabels = rosterFlightCardLabels
        )
    }
}


/**
 * This preview uses the same data without the last two constructor arguments, so the defaults
 * declared by RosterFlightInfo apply. It renders inside a Surface fixed at 260 by 262dp.
 */
@Preview
@Composable
fun RosterFlightDetailsPreview() {
    val rosterFlightInfo = RosterFlightInfo(
        "DEL",
        "BOM",
        "07:35",
        "23 Dec 24",
        "Thursday",
        "",
        "11:05",
        "24 Dec 24",
        "Thursday",
        "",
        "AI 1795",
        "3",
        "2",
        "Indira Gandhi International Airport",
        "Chhatrapati Shivaji Maharaj International Airport",
        "2h 10m",
        2
    )
    Surface(
        modifier = Modifier.size(260.dp, 262.dp)
    ) {
        RosterFlightDetails(
            modifier = Modifier,
            rosterFlightInfoCard = rosterFlightInfo,
            rosterFlightCardLabels = rosterFlightCardLabels
        )
    }
}


/**
 * Builds the origin and destination block. A fixed 29 by 26dp plane icon sits in the middle,
 * loaded from the iconBlackPlane model. The two weighted detail columns split the remaining width
 * equally; in a 260dp row, each side gets 115.5dp.
 */
@Composable
fun RosterSourceDestination(
    modifier: Modifier = Modifier,
    sourceCityCode: String,
    destinationCityCode: String,
    sourceTerminalNo: String,
    sourceTerminal: String,
    destinationTerminalNo: String,
    destinationTerminal: String,
    labelTerminal: Label,
    iconBlackPlane: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The origin side aligns to the start edge. Its terminal text gets 8dp of end padding, so
        // wrapped text keeps a gap before the icon.
        RosterSourceDestinationDetails(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            textAlignment = TextAlign.Start,
            cityCode = sourceCityCode,
            terminalNo = sourceTerminalNo,
            terminal = sourceTerminal,
            labelTerminal = labelTerminal,
            textModifier = Modifier.padding(end = 8.dp)
        )
        MyAiAsyncImage(
            modifier = Modifier
                .width(29.dp)
                .height(26.dp),
            model = iconBlackPlane
        )

        // The Box takes the weighted half of the row. Inside it, the destination column is
        // measured to its own content and pinned to the top-end corner, so it hugs the right edge.
        // Its start padding mirrors the origin side's end padding.
        Box(modifier = Modifier.weight(1f)) {
            RosterSourceDestinationDetails(
                modifier = Modifier.align(Alignment.TopEnd),
                horizontalAlignment = Alignment.End,
                textAlignment = TextAlign.End,
                cityCode = destinationCityCode,
                terminalNo = destinationTerminalNo,
                terminal = destinationTerminal,
                labelTerminal = labelTerminal,
                textModifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

/**
 * Renders one endpoint column: the city code in the bold style, then an optional terminal line,
 * then the terminal name. The terminal name always renders, even when empty. The caller supplies
 * both the horizontal alignment and the text alignment, so the same code serves the origin and the
 * destination sides.
 */
@Composable
fun RosterSourceDestinationDetails(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal,
    textAlignment: TextAlign,
    cityCode: String,
    terminalNo: String,
    terminal: String,
    labelTerminal: Label,
    textModifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment
    ) {
        MyAiText(
            text = cityCode,
            style = textStyleBold,
            color = LocalColors.current.darkGray
        )
        MyAiSpacer(modifier = Modifier.height(4.dp))
        // The terminal caption row and its trailing 8dp gap appear only when terminalNo is
        // non-empty. Otherwise the terminal name follows directly after the 4dp gap below the city
        // code.
        if (terminalNo.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                MyAiText(
                    text = labelTerminal.label ?: "",
                    style = textStyleRegularSmall,
                    color = LocalColors.current.mediumGray
                )
                MyAiSpacer(modifier = Modifier.width(2.dp))
                MyAiText(
                    text = terminalNo,
                    style = textStyleRegularSmall,
                    color = LocalColors.current.mediumGray
                )
            }
            MyAiSpacer(modifier = Modifier.height(8.dp))
        }
        // textModifier applies only to this last text and carries the side-specific 8dp padding.
        MyAiText(
            text = terminal,
            style = textStyleMyTripTerminal,
            color = LocalColors.current.mediumGray,
            textAlign = textAlignment,
            modifier = textModifier
        )
    }
}

/**
 * Renders one time column: the day, the date and the time stacked with 4dp gaps, aligned to
 * whichever side the caller chooses.
 */
@Composable
fun RosterTimeDateDay(
    modifier: Modifier = Modifier, alignment: Alignment.Horizontal,
    textAlignment: TextAlign,
    day: String,
    date: String,
    time: String,
    scheduledTime: String? = null
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment,
    ) {

        MyAiText(
            text = day,
            style = textStyleMedium,
            color = LocalColors.current.mediumGray,
            textAlign = textAlignment
        )
        MyAiSpacer(
            modifier = Modifier
                .height(4.dp)
        )

        MyAiText(
            text = date,
            style = textStyleMedium,
            color = LocalColors.current.gray800,
            textAlign = textAlignment,
        )
        MyAiSpacer(
            modifier = Modifier
                .height(4.dp)
        )

        MyAiText(
            text = time,
            style = textStyleBold,
            color = LocalColors.current.darkGray,
            textAlign = textAlignment,
        )
        // The check is for null only, so an empty scheduledTime still adds a 4dp gap and a blank
        // struck-through line.
        if(scheduledTime!=null) {
            MyAiSpacer(
                modifier = Modifier
                    .height(4.dp)
            )
            // The line-through decoration is set on the copied font14W600 style, which is the only
            // place this text gets a decoration.
            MyAiText(
                text = scheduledTime,
                style = nunitoSansTypographyStyles.font14W600.copy(
                    color = LocalColors.current.gray800,
                    textDecoration = TextDecoration.LineThrough
                ),
                color = LocalColors.current.gray800,
                textAlign = textAlignment,
            )
        }
    }
}
