/*
 * Renders a boarding pass as a vertical stack of Compose sections. The first section is a header
 * with the airline icon, flight name, passenger name and PNR. It is followed by a seat row, a
 * terminal and boarding row, and a departure to arrival timeline. BoardingPassDetailCard unpacks a
 * BoardingPassData and passes each section plain values, while the rows build their cells from the
 * shared BoardingPassColumn and FlightTimeComponent helpers. Each nullable string or Label is
 * turned into text with an empty-string fallback, so missing data shows blank text rather than
 * failing. Styles come from the default BoardingPassCardStyle, localColors and
 * nunitoSansTypographyStyles.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A titled cell shows the title, a 4dp gap, then a single-line value that ellipsizes when too
 * wide. The color argument tints only the value, and a null subtitle prints as an empty string.
 * The caller's modifier comes before fillMaxWidth, so a weight passed in by a parent Row still
 * decides the cell's width.
 */
@Composable
fun BoardingPassColumn(modifier: Modifier = Modifier, title : String, subtitle : String?, horizontalAlignment: Alignment.Horizontal = Alignment.Start, color: Color = localColors.current.darkGray, style: BoardingPassCardStyle = DefaultBoardingPassCardStyle.defaultStyle()){
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment){
        MyAiText(title,style= style.textTitleSemiBold)
        MyAiSpacer(Modifier.height(4.dp))
        MyAiText(subtitle ?: "",style=style.textValueBoldMediumSize,color=color, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
fun BoardingPassDetailCard(boardingPassData: BoardingPassData){
    val passengerName = boardingPassData.passengerName
    // Joins the first and last name with a space and trims the result, so a missing part leaves no
    // stray space. For example, a null first name and "Ana" gives "Ana", and both null gives an
    // empty string.
    val passengerFullName = "${passengerName?.firstName ?: ""} ${passengerName?.lastName ?: ""}".trim()
    // Sections are drawn top to bottom in this order, inside 20dp side padding and centered
    // horizontally.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally){
            FlightAndPassengerInfo(
                firstText = boardingPassData.flightName,
                secondText = passengerFullName,
                thirdText = boardingPassData.pnr,
                iconData = boardingPassData.flightLogo,
                label = boardingPassData.labelPnr
            )
        SeatDetail(seatClass = boardingPassData.seatClass, gate = boardingPassData.gate, seatNo = boardingPassData.seatNo, labelClass = boardingPassData.labelClass, labelGate = boardingPassData.labelGate, labelSeatNo = boardingPassData.labelSeatNo)
        TerminalAndBoardingDetail(terminal = boardingPassData.terminal, boardingTime = boardingPassData.boardingTime, labelTerminal = boardingPassData.labelTerminal, labelBoardingTime = boardingPassData.labelBoardingTime, labelZone = boardingPassData.labelZone, zone = boardingPassData.zone)
        FlightDepartureArrivalTime(departureDate = boardingPassData.departureDate, departureTime = boardingPassData.departureTime, departureCity = boardingPassData.departureCity, arrivalDate = boardingPassData.arrivalDate, arrivalTime = boardingPassData.arrivalTime, arrivalCity = boardingPassData.arrivalCity, flightDuration = boardingPassData.flightDuration, labelStops = boardingPassData.labelStops)
    }
}

/**
 * In the header block, the first row shows the icon beside firstText. The second row puts
 * secondText on the left and the label above thirdText on the right.
 */
@Composable
fun FlightAndPassengerInfo(
    firstText: String?,
    secondText: String?,
    thirdText: String?,
    iconData: IconData?,
    label: Label?,
    style: BoardingPassCardStyle = DefaultBoardingPassCardStyle.defaultStyle()
){
    Column(modifier = Modifier.padding(top = 16.dp, bottom = 24.dp), horizontalAlignment = Alignment.Start){
        Row(modifier = Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            // Padding comes before clip and size, so the image is clipped to a 16dp circle with
            // 4dp of space around it, taking 24dp in all.
            MyAIAsyncIconOrImage(
                modifier = Modifier
                    .padding(4.dp)
                    .clip(CircleShape)
                    .size(16.dp),
                data = iconData,
                contentScale = ContentScale.Crop
            )
            MyAiText(text = (firstText ?: ""), style = style.textValueBoldMediumSize, modifier =  Modifier.padding(start = 4.dp))
        }
        // IntrinsicSize.Max makes the row as tall as its tallest child, giving the left column's
        // fillMaxHeight a bounded height. With Arrangement.Bottom, the name then sits at the
        // bottom of that height.
        Row(modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            // Weights 0.7 and 0.3 split the row width: on a 300dp row the name gets 210dp and the
            // label and value column gets 90dp, before padding.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.7f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Bottom
            ) {
                // The name may wrap to two lines at a 30sp line height before it ellipsizes, which
                // can make this column the tallest child and set the row's height.
                MyAiText(
                    secondText ?: "",
                    style = nunitoSansTypographyStyles.font24W800.copy(color = localColors.current.darkGray, lineHeight = 30.sp),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
            Column(
                modifier = Modifier.weight(0.3f).padding(start = 4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The column aligns its children to Start, but each text fills the width and uses
                // TextAlign.End, so the label and value end up right-aligned.
                MyAiText(text = label?.getString() ?: "", style = style.textTitleSemiBold, textAlign = TextAlign.End, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),)
                MyAiText(text = thirdText ?: "", style = style.textValueBoldMediumSize, textAlign = TextAlign.End, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier
                    .fillMaxWidth()
                    )
            }
        }
    }
}

/**
 * Class, gate and seat number sit in three equal-width cells aligned start, center and end. The
 * 4dp paddings leave an 8dp gap between neighbours. Gate is the value drawn in the primary color.
 */
@Composable
fun SeatDetail(modifier: Modifier = Modifier, seatClass: Label?, gate: String?, seatNo: String?, labelClass: Label?, labelGate: Label?, labelSeatNo: Label?){
    Row(modifier = Modifier){
        BoardingPassColumn(title = labelClass?.getString() ?: "", subtitle = seatClass?.getString(), modifier = Modifier.weight(1f).padding(end = 4.dp))
        BoardingPassColumn(title = labelGate?.getString() ?: "", subtitle = gate, modifier = Modifier.weight(1f).padding(horizontal = 4.dp), horizontalAlignment = Alignment.CenterHorizontally, color = localColors.current.primary)
        BoardingPassColumn(title = labelSeatNo?.getString() ?: "", subtitle = seatNo, modifier = Modifier.weight(1f).padding(start = 4.dp), horizontalAlignment = Alignment.End)
    }
}

/**
 * Uses the same three-cell layout for terminal, zone and boarding time, left to right in that
 * order rather than parameter order. Boarding time is drawn in the primary color, with 16dp of
 * padding above and below the row.
 */
@Composable
fun TerminalAndBoardingDetail(modifier: Modifier = Modifier, terminal: String?, boardingTime: String?, labelTerminal: Label?, labelBoardingTime: Label?, labelZone: Label?, zone: String?){
    Row(modifier = Modifier.padding(vertical = 16.dp)){
        BoardingPassColumn(title = labelTerminal?.getString() ?: "", subtitle = terminal, modifier = Modifier.weight(1f).padding(end = 4.dp))
        BoardingPassColumn(title = labelZone?.getString() ?: "", subtitle = zone, modifier = Modifier.weight(1f).padding(end = 4.dp), horizontalAlignment = Alignment.CenterHorizontally)
        BoardingPassColumn(title = labelBoardingTime?.getString() ?: "", subtitle = boardingTime, modifier = Modifier.weight(1f).padding(start = 4.dp), horizontalAlignment = Alignment.End, color = localColors.current.primary)
    }
}

/**
 * The timeline row has a departure cell, a connector with the stops label and duration, and an
 * arrival cell. Equal weights give each of the three a third of the width.
 */
@Composable
fun FlightDepartureArrivalTime(modifier: Modifier = Modifier, departureDate: String?, departureTime: String?, departureCity: String?, arrivalDate: String?, arrivalTime: String?, arrivalCity: String?, flightDuration: String?, labelStops: Label?){
    Row(modifier = Modifier
        .padding(bottom = 32.dp)
        .fillMaxWidth()
        .wrapContentHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween){
        FlightTimeComponent(modifier = Modifier.weight(1f), departureDate, departureTime, departureCity)
        Column(modifier = Modifier.weight(1f).wrapContentWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The two line pieces have equal 0.8 weights. After the unweighted stops pill is
                // measured, the leftover width is split evenly between them, which keeps the pill
                // centered.
                LineWithCircleLeft(modifier = Modifier.weight(0.8f))
                // Background is applied first, then border, then padding. This puts the 4dp by 8dp
                // padding inside the white rounded pill, so the text sits clear of the 0.5dp
                // border.
                MyAiText(
                    labelStops?.getString() ?: "",
                    style = nunitoSansTypographyStyles.font10W500.copy(color = localColors.current.darkGray, lineHeight = 20.sp),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .background(Color.White,RoundedCornerShape(46.dp))
                        .border(
                            width = 0.5.dp, // Set the border width
                            color = localColors.current.borderColor, // Set the border color
                            shape = RoundedCornerShape(46.dp) // Match the corner shape
                        )
                        .padding(vertical = 4.dp, horizontal = 8.dp)
                )
                LineWithCircleRight(modifier = Modifier.weight(0.8f))
            }

            MyAiSpacer(Modifier.height(4.dp))
            // The duration sits 4dp below the connector, centered under the stops pill.
            MyAiText(
                flightDuration ?: "",
                style = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.mediumGray, lineHeight = 14.25.sp),
                textAlign = TextAlign.Center
            )
        }
        // The arrival cell reuses FlightTimeComponent by passing arrival values into its
        // departure-named parameters. It is aligned to End to mirror the departure cell.
        FlightTimeComponent(modifier = Modifier.weight(1f), departureDate = arrivalDate, departureTime = arrivalTime, departureCity = arrivalCity, horizontalAlignment = Alignment.End)
    }
}

/**
 * Stacks the date, time and city in that order; only the city is limited to one line with
 * ellipsis. The 4dp end padding is added after the caller's modifier, so it applies to the arrival
 * cell as well as the departure cell.
 */
@Composable
fun FlightTimeComponent(modifier: Modifier = Modifier, departureDate: String?, departureTime: String?, departureCity: String?, horizontalAlignment: Alignment.Horizontal = Alignment.Start, style: BoardingPassCardStyle = DefaultBoardingPassCardStyle.defaultStyle()){
    Column(modifier = modifier.padding(end = 4.dp), horizontalAlignment = horizontalAlignment){
        MyAiText(text = departureDate ?: "", style = style.textTitleSemiBold)
        MyAiText(text = departureTime ?: "", style = style.textValueBoldLargeSize, modifier = Modifier.padding(vertical = 4.dp))
        MyAiText(text = departureCity ?: "", style = style.textValueSemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
