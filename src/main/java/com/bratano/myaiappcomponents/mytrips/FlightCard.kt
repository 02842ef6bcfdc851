/*
 * Draws a flight summary card with Jetpack Compose from one FlightInfoCardItem. FlightCard stacks
 * four sections with fixed spacers between them: the flight number with the departure date, the
 * two city codes around a plane icon, the terminal labels and names, and a three-column row of
 * departure, stops and arrival. FlightCard unpacks the item into plain String and Int parameters
 * for each section, so data flows one way and no composable here keeps state. Colours come from
 * LocalColors.current at each call, and text styles come from the top-level vals declared below.
 */
package com.bratano.myaiappcomponents.mytrips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared base styles. Most call sites tint them with copy(color = ...) when used; textStyleStop is
 * passed as it is, so the stop label keeps whatever colour the base style carries.
 */
val textStyleRegular = nunitoSansTypographyStyles.font12W500
val textStyleMedium = nunitoSansTypographyStyles.font12W700
val textStyleRegularSmall = nunitoSansTypographyStyles.font10W600
val textStyleBold = nunitoSansTypographyStyles.font20W800
val textStyleStop = nunitoSansTypographyStyles.font10W500

/**
 * The caller's modifier is applied before fillMaxWidth and wrapContentHeight, so any padding or
 * background passed in wraps the whole card.
 */
@Composable
fun FlightCard(modifier: Modifier = Modifier, flightInfoCard: FlightInfoCardItem)
{
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        // Each section gets a fresh Modifier, so whatever the caller's modifier carries applies
        // only to the outer Column.
        TripFlightInfo(Modifier.fillMaxWidth(), flightNo = flightInfoCard.flightId, departureDate = flightInfoCard.departureDate)

        // 24dp separates the main groups, while the 4dp below keeps the terminal lines close under
        // the city codes they belong to.
        Spacer(modifier = Modifier.height(24.dp))

        TripSourceDestination(Modifier.fillMaxWidth(), flightInfoCard.sourceCityCode, flightInfoCard.destinationCityCode)

        Spacer(modifier = Modifier.height(4.dp))

        TripTerminalInfo(Modifier.fillMaxWidth(), flightInfoCard.sourceTerminalNo, flightInfoCard.destinationTerminalNo, flightInfoCard.sourceTerminal, flightInfoCard.destinationTerminal)

        Spacer(modifier = Modifier.height(24.dp))

        // The arguments are positional and all but the last are Strings, and the callee orders
        // them as date, time, day for departure but day, date, time for arrival. A swapped pair
        // still compiles and only shows up as wrong text on screen.
        TripDepartureArrivalTime(Modifier.fillMaxWidth(), flightInfoCard.departureDate, flightInfoCard.departureTime, flightInfoCard.departureDay, flightInfoCard.arrivalDay, flightInfoCard.arrivalDate, flightInfoCard.arrivalTime, flightInfoCard.flightDuration, flightInfoCard.noOfStop)
    }
}

/**
 * tripPNR, serverDepartureDate and serverArrivalDate are never read by FlightCard, so their values
 * have no visible effect in the preview.
 */
@Preview
@Composable
fun FlightCardPreview() {
    // The card prints these strings as given and parses or computes nothing from them.
    val flightRandomData = FlightInfoCardItem(
        tripPNR = "HJGH978",
        sourceCityCode = "DEL",
        destinationCityCode = "BOM",
        departureTime = "07:35",
        departureDate = "23 Dec 24",
        departureDay = "Thursday",
        serverDepartureDate = "",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Thursday",
        serverArrivalDate = "",
        flightDuration = "2h 10m",
        noOfStop = 1,
        flightId = "AI 179",
        sourceTerminalNo = "3",
        destinationTerminalNo = "2",
        sourceTerminal = "Netaji Subhash Chandra Bose International Airport",
        destinationTerminal = "IGI International Airport"
    )

    FlightCard(modifier = Modifier, flightInfoCard = flightRandomData)
}

/**
 * All three children of the outer row are weighted 0.8, 1.4 and 0.8, so they split the full width
 * in that ratio. On a 300dp card each side column gets 80dp and the middle gets 140dp, whatever
 * the text lengths.
 */
@Composable
fun TripDepartureArrivalTime(
    modifier: Modifier,
    departureDate: String,
    departureTime: String,
    departureDay: String,
    arrivalDay: String,
    arrivalDate: String,
    arrivalTime: String,
    duration: String,
    noOfStop: Int
)
{
    Row(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
        )
    {
        Column(modifier = Modifier.weight(0.8f).fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            )
        {
            MyAiText(
                text = departureDay,
                style = textStyleMedium.copy(color = LocalColors.current.mediumGray))
            Spacer(modifier= Modifier.height(4.dp))
            MyAiText(
                text = departureDate,
                style = textStyleMedium.copy(color = LocalColors.current.gray800))
            Spacer(modifier= Modifier.height(4.dp))
            MyAiText(
                text = departureTime,
                style = textStyleBold.copy(color = LocalColors.current.darkGray))
        }
        // The 8dp horizontal padding is taken out of the middle column's weighted share, which
        // leaves 124dp of content in the 140dp example.
        Column(modifier = Modifier
            .weight(1.4f)
            .padding(horizontal = 8.dp)
            .wrapContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
            )
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =  Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two lines have weight 0.5 each and the pill has 1.0, so the pill takes half
                // the middle width and each line a quarter. In the 124dp example that is 62dp for
                // the pill and 31dp for each line.
                LineWithCircleLeft(modifier = Modifier.weight(0.5f))

                // The count goes straight into the format resource, with no branch for zero or for
                // plurals. The wording for 0, 1 or 2 stops therefore depends entirely on that
                // string.
                val stop = stringResource(R.string.no_of_stop, noOfStop)
                // The background and border come before the padding in the chain, so the rounded
                // outline encloses the padded text. If the padding moved first, the pill would
                // shrink to the bare text bounds.
                MyAiText(
                    text = stop,
                    style = textStyleStop,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1.0f)
                        .background(Color.White, RoundedCornerShape(46.dp))
                        .border(
                            width = 0.5.dp,
                            color = LocalColors.current.borderColor,
                            shape = RoundedCornerShape(46.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
                LineWithCircleRight(Modifier.weight(0.5f))
            }
            Spacer(modifier= Modifier.height(3.dp))

            MyAiText(
                text = duration,
                style = textStyleRegular.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.Center
            )
        }

        // This column mirrors the departure column, with Alignment.End pushing each line to the
        // right edge of its 0.8 share.
        Column(modifier = Modifier.weight(0.8f).fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        )
        {
            MyAiText(
                text = arrivalDay,
                style = textStyleMedium.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.End)
            Spacer(modifier= Modifier.height(4.dp))
            MyAiText(text = arrivalDate,
                style = textStyleMedium.copy(color = LocalColors.current.gray800),
                textAlign = TextAlign.End)
            Spacer(modifier= Modifier.height(4.dp))
            // This text has no TextAlign.End. It sits at the right only because of the column's
            // horizontal alignment, which matters if the time ever wraps to two lines.
            MyAiText(
                text = arrivalTime,
                style = textStyleBold.copy(color = LocalColors.current.darkGray))
        }
    }
}
/**
 * The header row spreads two labels with SpaceBetween. The value row gives each value weight 1.0
 * around a 0.1 spacer, so on 300dp each value gets about 142.9dp and the gap about 14.3dp. A long
 * flight number wraps inside its share instead of pushing the date aside.
 */
@Composable
fun TripFlightInfo(
    modifier: Modifier = Modifier,
    flightNo: String,
    departureDate: String)
{
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        )
        {
            MyAiText(
                text = stringResource(R.string.flight_no),
                style = textStyleRegular.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.Start)

            MyAiText(
                text = stringResource(R.string.departure_date),
                style = textStyleRegular.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.End)
        }

        // This gap is the only spacing between labels and values, because the Column's
        // spacedBy(0.dp) adds none.
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            MyAiText(
                text = flightNo,
                style = textStyleBold.copy(color = LocalColors.current.darkGray),
                textAlign = TextAlign.Start, modifier = Modifier.weight(1.0f))

            Spacer(modifier = Modifier.weight(0.1f).padding(horizontal = 8.dp))

            MyAiText(
                text = departureDate,
                style = textStyleBold.copy(color = LocalColors.current.darkGray),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1.0f)
            )
        }
    }
}

/**
 * SpaceBetween puts equal gaps between the three children. The icon lands exactly mid-card only
 * when both codes render at the same width, as three-letter codes in one style usually do.
 */
@Composable
fun TripSourceDestination(modifier: Modifier, sourceCityCode: String, destinationCityCode: String)
{
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
        )
    {
        MyAiText(text = sourceCityCode, style = textStyleBold.copy(color = LocalColors.current.darkGray))
        // The 16dp size fixes the icon's footprint regardless of the drawable's own dimensions.
        val painter = painterResource(id = R.drawable.black_plane)
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        MyAiText(text = destinationCityCode, style = textStyleBold.copy(color = LocalColors.current.darkGray))
    }
}

/**
 * Each row has three children weighted 0.5 each, so every child gets a third of the available
 * width; on 300dp that is 100dp apiece. Long airport names wrap inside their third and never
 * overlap the opposite side.
 */
@Composable
fun TripTerminalInfo(
    modifier: Modifier = Modifier,
    sourceTerminalNo: String,
    destinationTerminalNo: String,
    sourceTerminal: String,
    destinationTerminal: String
)
{
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
        {
            // The terminal number is inserted as a String argument into the terminal_number format
            // resource, so its wording comes from that resource.
            MyAiText(
                text = stringResource(R.string.terminal_number, sourceTerminalNo),
                style = textStyleRegularSmall.copy(color = LocalColors.current.mediumGray),
                modifier = Modifier.weight(0.5f)
            )

            Spacer(modifier = Modifier.weight(0.5f).padding(horizontal = 8.dp))

            // The destination side uses TextAlign.End so its text hugs the right edge of its
            // third, mirroring the source side.
            MyAiText(
                text = stringResource(R.string.terminal_number, destinationTerminalNo),
                style = textStyleRegularSmall.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(0.5f)
            )
        }
        // This 8dp gap separates the terminal numbers from the terminal names.
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            MyAiText(
                text = sourceTerminal,
                style = textStyleRegular.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(0.5f)
            )

            // The middle third stays empty, keeping the two names apart even when both wrap.
            Spacer(modifier = Modifier.weight(0.5f).padding(horizontal = 8.dp))

            MyAiText(
                text = destinationTerminal,
                style = textStyleRegular.copy(color = LocalColors.current.mediumGray),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(0.5f)
            )
        }
    }
}
