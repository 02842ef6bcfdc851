/*
 * Renders a card summarising one past flight from a single PastAdditionalDetails value.
 * PastTripCardComponent stacks four parts: a header with the flight number and departure date, a
 * row of airport codes with the flight icon between them, the departure and arrival times with the
 * duration, and an optional passenger section. In the header and in each time column, the etd
 * value is the main text. When the matching flag is set, the scheduled value appears beneath it,
 * struck through. Each composable takes a PastTripCardStyle that defaults to
 * DefaultPastTripCardStyle.createStyle().
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.component.PassengersAvtarView
import com.bratano.myAIApp.features.trips.presentation.ui.component.PassengersPopOverRequestData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.roster.AnnotatedText
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Lays out three columns weighted 1:2:1. On a 300dp-wide row, for example, the departure and
 * arrival columns get 75dp each and the middle gets 150dp, before padding. The date shown on each
 * side comes from the etd date argument. departureTime and arrivalTime only appear struck through,
 * and only when their show flag is true.
 */
@Composable
fun DepartureAndArrivalDateTime(
    modifier: Modifier = Modifier,
    departureTime: String,
    etdDepartureDate: String,
    etdDepartureTime: String,
    arrivalTime: String,
    etdArrivalDate: String,
    etdArrivalTime: String,
    flightDuration: String,
    showDepartureEtd: Boolean,
    showArrivalEtd: Boolean,
    style: PastTripCardStyle = DefaultPastTripCardStyle.createStyle()
) {
    val screenSize = rememberScreenHeight()
    // sizePerItem is 80% of the screen width. For example, a 400dp screen gives 320dp. The two
    // connector lines share the middle column's width equally.
    val sizePerItem = screenSize.screenWidth * .8f

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The 4dp end padding keeps the departure text clear of the left connector line.
        FlightDateAndTime(
            Modifier.weight(1f).padding(end = 4.dp),
            date = etdDepartureDate,
            time = departureTime, showEtd = showDepartureEtd, etdTime = etdDepartureTime
        )
        // Holds the two connector lines with the duration text centred 4dp below them, between the
        // departure and arrival columns.
        Column(
            modifier = modifier.weight(2f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                LineWithCircleLeft(
                    Modifier.weight(1f).padding(start = 4.dp),
                )
                LineWithCircleRight(
                    Modifier.weight(1f).padding(end = 4.dp),
                )
            }
            MyAiSpacer(Modifier.height(4.dp))
            MyAiText(
                text = flightDuration,
                style = style.flightDuration,
                textAlign = TextAlign.Center,
            )
        }
        // Alignment.End right-aligns the arrival column so it mirrors the start-aligned departure
        // column, with 4dp padding on the side facing the connector.
        FlightDateAndTime(
            Modifier.weight(1f).padding(start = 4.dp),
            date = etdArrivalDate,
            time = arrivalTime, showEtd = showArrivalEtd,  etdTime = etdArrivalTime, horizontal = Alignment.End
        )
    }
}


/**
 * Draws one date-and-time column. The date is limited to one line and ends in an ellipsis, so a
 * long date never wraps the column onto extra lines.
 */
@Composable
fun FlightDateAndTime(
    modifier: Modifier = Modifier,
    date: String,
    time: String,
    etdTime: String,
    showEtd: Boolean,
    horizontal: Alignment.Horizontal = Alignment.Start,
    style: PastTripCardStyle = DefaultPastTripCardStyle.createStyle()
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        MyAiText(
            text = date,
            style = style.dateStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // etdTime is always the main value. When showEtd is true, time follows in strike style as
        // the replaced value, and the trailing spacer shrinks from 24dp to 9dp because the extra
        // line fills part of that gap.
        if(showEtd){
            MyAiText(
                text = etdTime,
                style = style.valueStyle
            )
            MyAiText(
                text = time,
                style = style.strikeTextStyle
            )
            MyAiSpacer(Modifier.height(9.dp))
        }else{
            MyAiText(
                text = etdTime,
                style = style.valueStyle
            )
            MyAiSpacer(Modifier.height(24.dp))
        }

    }
}


/**
 * Builds the card's top row: the flight-number label and value on the left, and the departure-date
 * label and value at the right edge.
 */
@Composable
fun PastFlightSDetailAndDeparture(
    modifier: Modifier = Modifier,
    flightNoLabel: Label,
    flightNo: String,
    departureDateLabel: Label,
    departureDate: String,
    etdDepartureDate: String,
    showEtd: Boolean,
    style: PastTripCardStyle = DefaultPastTripCardStyle.createStyle()
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(end = 4.dp)
        ) {
            MyAiText(
                text = flightNoLabel.getString(),
                style = style.labelStyle
            )
            MyAiSpacer(Modifier.height(4.dp))
            AnnotatedText(flightNo)
        }
        // This weighted spacer takes all the leftover width. That pushes the date column to the
        // right edge, while the flight-number column keeps its natural width.
        MyAiSpacer(Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
            modifier = Modifier.wrapContentWidth()
        ) {
            MyAiText(
                text = departureDateLabel.getString(),
                style = style.labelStyle
            )
            MyAiSpacer(Modifier.height(4.dp))
            // Follows the same pattern as FlightDateAndTime. etdDepartureDate is the main value,
            // and departureDate is added in strike style only when showEtd is true; in that case
            // the spacer is 7dp instead of 24dp.
            if(showEtd){
                MyAiText(text = etdDepartureDate, style = style.valueStyle)
                MyAiText(text = departureDate, style = style.strikeTextStyle)
                MyAiSpacer(Modifier.height(7.dp))
            }else{
                MyAiText(text = etdDepartureDate, style = style.valueStyle)
                MyAiSpacer(Modifier.height(24.dp))
            }

        }
    }
}

/**
 * Serves as the card's entry point, mapping fields of pastAdditionalDetails onto the child
 * composables. isDepartDateModify drives the header's strike-through line, while
 * isDepartTimeGreater and isArrivalTimeGreater drive the departure and arrival time columns.
 */
@Composable
fun PastTripCardComponent(
    modifier: Modifier = Modifier,
    pastAdditionalDetails: PastTripsUIData.PastAdditionalDetails,
    style: PastTripCardStyle = DefaultPastTripCardStyle.createStyle()
) {

    // Modifier order matters here. clip comes before background so the white fill follows the 6dp
    // rounded corners, and border uses the same shape to trace that edge. padding comes last so
    // the content sits 24dp inside the border (32dp at the bottom) rather than the border itself
    // being inset.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(LocalColors.current.white)
            .border(1.dp, LocalColors.current.lightGray100, RoundedCornerShape(6.dp))
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PastFlightSDetailAndDeparture(
            flightNoLabel = pastAdditionalDetails.flightNoLabel,
            flightNo = pastAdditionalDetails.flightNo,
            departureDate = pastAdditionalDetails.departureDate,
            departureDateLabel = pastAdditionalDetails.departureDateLabel,
            etdDepartureDate = pastAdditionalDetails.etdDepartureDate,
            showEtd = pastAdditionalDetails.isDepartDateModify,
        )

        // SpaceBetween places the departure code at the left edge and the arrival code at the
        // right edge. The 19 by 16dp flight icon sits between them with 8dp of padding on each
        // side.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiText(text = pastAdditionalDetails.departureAirportCode ,style = style.valueStyle,)
            MyAIAsyncIconOrImage(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(19.dp, 16.dp), iconData = pastAdditionalDetails.flightIcon
            )
            MyAiText(text = pastAdditionalDetails.arrivalAirportCode ,style = style.valueStyle,)
        }

        MyAiSpacer(Modifier.height(24.dp))

        // Only flightDuration and the etd and scheduled date/time strings are passed, so the
        // arrival column's date is etdArrivalDate; no separate scheduled arrival date exists here.
        DepartureAndArrivalDateTime(
            departureTime = pastAdditionalDetails.departureTime,
            etdDepartureDate = pastAdditionalDetails.etdDepartureDate,
            etdDepartureTime = pastAdditionalDetails.etdDepartureTime,
            arrivalTime = pastAdditionalDetails.arrivalTime,
            etdArrivalDate = pastAdditionalDetails.etdArrivalDate,
            etdArrivalTime = pastAdditionalDetails.etdArrivalTime,
            flightDuration = pastAdditionalDetails.flightDuration,
            showDepartureEtd = pastAdditionalDetails.isDepartTimeGreater,
            showArrivalEtd = pastAdditionalDetails.isArrivalTimeGreater,
        )

        // Passenger section is shown only when the passenger icon has an icon value
        pastAdditionalDetails.passengerProfileImage?.icon?.let {
            Column (
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The heading text comes from labelPassengerMore, the same label that is also
                // handed to the popover request below.
                MyAiText(
                    text = pastAdditionalDetails.labelPassengerMore.getString(),
                    style = style.labelStyle
                )
                MyAiSpacer(Modifier.height(12.dp))
                // The popover request carries the flight's identifying fields, the passenger count
                // and labels, with isUpcoming set to the string "Past". downArrow and upArrow
                // supply the secondary and tertiary icons. The add/edit and view-tracking handlers
                // are empty lambdas, so those events trigger nothing from this card.
                PassengersAvtarView(
                    icon = pastAdditionalDetails.passengerProfileImage,
                    requestData = PassengersPopOverRequestData(
                        flightId = pastAdditionalDetails.flightId,
                        departureDateTimeRaw = pastAdditionalDetails.departureDateTimeRaw,
                        boardingPoint = pastAdditionalDetails.boardingPoint,
                        headerRef = pastAdditionalDetails.headerRef,
                        staffTravel = pastAdditionalDetails.staffTravel,
                        isUpcoming = "Past",
                        isDomestic = pastAdditionalDetails.isDomestic,
                        passengersCount = pastAdditionalDetails.passengersCount,
                        labelPassengerMore =  pastAdditionalDetails.labelPassengerMore,
                        passengersAddLabel =  pastAdditionalDetails.passengersAddLabel,
                        passengersEditLabel =  pastAdditionalDetails.passengersEditLabel

                    ),
                    secondaryIcon = pastAdditionalDetails.downArrow,
                    tertiaryIcon = pastAdditionalDetails.upArrow,
                    onAddEditClick = {_: NavPaths.Trips.AddPassenger,_: Boolean ->},
                    trackPassengerViewClick = {},

                )
            }
        }
    }
}
