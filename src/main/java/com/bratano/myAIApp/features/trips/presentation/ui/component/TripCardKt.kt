/*
 * Draws one trip as a vertical card from a TripUIData. The sections run top to bottom: trip
 * status, flight number with an optional status chip beside the departure date, airports and
 * terminals, departure and arrival times, passengers with the PNR, and then the action buttons.
 * TripCard resolves one style and passes it to every section that takes a style, so those sections
 * look the same. It passes its callbacks through to the sections that raise them, and adapts only
 * viewDetails. The preview builds a card from the first mock trip and draws nothing if there is no
 * trip.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.trips.data.mockdata.TripsMockData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTextChip
import com.bratano.myaiappcomponents.common.TextChipStyleDefaults
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.roster.AnnotatedText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * Puts the flight number on the left and the departure date on the right of one row, then adds a
 * 24dp gap. That gap sits outside the Row, so it lands in whatever layout calls this function. In
 * TripCard's Column it becomes the vertical space above the airport row.
 */
@Composable

fun FlightSDetailAndDeparture(
    modifier: Modifier = Modifier,
    flightNoLabel: Label,
    flightNo: String,
    departureDateLabel: Label,
    departureDate: String,
    etdDepartureDate: String,
    showEtdDate: Boolean,
    style: TripCardStyle? = null,
    chipText: String? = null,
    accentColor: Color? = null,
) {
    // A null style falls back to the default. TripCard passes its own style here, so this section
    // renders with the same style as the rest of the card.
    val style = style ?: DefaultTripCardStyle.defaultStyle()
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This column is only as wide as its content. The 4dp end padding keeps it from touching
        // the weighted spacer that follows.
        Column(
            modifier = Modifier.padding(end = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(flightNoLabel.getString(), style.labelStyle)
            MyAiSpacer(Modifier.height(4.dp))

            AnnotatedText(flightNo)
            // The chip appears only when chipText is non-null. Its text is always white. Its
            // background is accentColor, or the theme background when accentColor is null.
            chipText?.let {
                val chipStyle = TextChipStyleDefaults.defaultTextChipStyle()
                MyAiTextChip(
                    modifier = Modifier.padding(top = 4.dp),
                    text = it,
                    style = chipStyle.copy(
                        backgroundColor = accentColor ?: LocalColors.current.background,
                        textColor = LocalColors.current.white,
                        shape = RoundedCornerShape(19),
                        horizontalPadding = 6.5.dp,
                        verticalPadding = 2.dp,
                        textStyle = airIndiaVariablesStyles.font9W600.copy(
                            textAlign = TextAlign.End
                        )
                    )
                )
            }
        }
        // With fill = true this spacer takes all the width left over. That pushes the date column
        // against the right edge however long the flight number is.
        MyAiSpacer(modifier = Modifier.weight(1f, true))
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            MyAiText(departureDateLabel.getString(), style.labelStyle)
            MyAiSpacer(Modifier.height(4.dp))
            // When showEtdDate is true, the estimated date is shown first and the scheduled
            // departureDate appears below it, struck through. When it is false, only
            // etdDepartureDate is shown and departureDate is not drawn at all.
            if (showEtdDate) {
                MyAiText(etdDepartureDate, style.valueStyle)
                MyAiText(departureDate, style.strikeTextStyle)
            } else
                MyAiText(etdDepartureDate, style.valueStyle)

        }
    }
    // This spacer only adds vertical space when the parent stacks its children vertically, as
    // TripCard's Column does.
    MyAiSpacer(Modifier.height(24.dp))
}

@Composable
fun TripCard(
    modifier: Modifier = Modifier,
    tripUIData: TripUIData,
    style: TripCardStyle? = null,
    onAddEditClick: (NavPaths.Trips.AddPassenger, Boolean) -> Unit,
    trackPassengerViewClick: (String) -> Unit,
    trackAdditionDetailClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    viewDetails: (
        parentBookingName: String,
        artifacts: String,
        checkInUrl: String
    ) -> Unit,
    viewBoardingPass: (BoardingPassRequiredData) -> Unit
) {
    // The style is resolved here once, and this same object goes to TripStatus,
    // FlightSDetailAndDeparture, FlightAirportDetail and TripActionComponent.
    val style = style ?: DefaultTripCardStyle.defaultStyle()
    // The Column has to fill the available height so that the weighted spacer further down has
    // room to push the actions to the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TripStatus(tripUIData = tripUIData, style = style, onEditClick = onEditClick)
        MyAiSpacer(Modifier.height(20.dp))
        // If flightStatus is null, both values are null and no chip is drawn. If only the color is
        // null, the chip falls back to the theme background.
        val chipText = tripUIData.flightStatus?.label?.getString()
        val chipColor = tripUIData.flightStatus?.color
        // Most arguments here are positional, so their order must match the parameter list. For
        // example, isDepartDateModify fills showEtdDate, which decides whether the struck-through
        // scheduled date is shown.
        FlightSDetailAndDeparture(
            modifier = Modifier.fillMaxWidth(),
            tripUIData.flightNoLabel,
            tripUIData.flightNo,
            tripUIData.departureDateLabel,
            tripUIData.departureDate,
            tripUIData.etdDepartureDate,
            tripUIData.isDepartDateModify,
            style = style,
            chipText = chipText,
            accentColor = chipColor
        )

        // These arguments are also positional, and the shared style comes last. No spacer comes
        // before this call because FlightSDetailAndDeparture already ends with a 24dp gap.
        FlightAirportDetail(
            Modifier.fillMaxWidth(),
            tripUIData.departureAirportCode,
            tripUIData.arrivalAirportCode,
            tripUIData.flightIcon,
            tripUIData.departureTerminalNo,
            tripUIData.arrivalTerminalNo,
            tripUIData.departureTerminal,
            tripUIData.arrivalTerminal,
            style
        )
        MyAiSpacer(Modifier.height(24.dp))
        // The two ETD flags come from isDepartTimeGreater and isArrivalTimeGreater, so each side
        // decides on its own whether to show an estimated time.
        FlightDateAndTime(
            Modifier.fillMaxWidth(),
            etdDepartureDay = tripUIData.etdDepartureDay,
            etdDepartureDate = tripUIData.etdDepartureDate,
            etdDepartureTime = tripUIData.etdDepartureTime,
            departureTime = tripUIData.departureTime,
            etdArrivalDay = tripUIData.etdArrivalDay,
            etdArrivalDate = tripUIData.etdArrivalDate,
            etdArrivalTime = tripUIData.etdArrivalTime,
            arrivalTime = tripUIData.arrivalTime,
            label = tripUIData.stops,
            startIcon = tripUIData.stopsInfoIcon,
            endIcon = tripUIData.stopsInfoExpandedIcon,
            trackAdditionDetailClick = trackAdditionDetailClick,
            duration = tripUIData.flightDuration,
            tripUIData = tripUIData,
            showDepartureEtd = tripUIData.isDepartTimeGreater,
            showArrivalEtd = tripUIData.isArrivalTimeGreater
        )
        PassengerListAndPnr(
            passengerLabel = tripUIData.labelPassengerMore,
            icon = tripUIData.passengersProfileImage,
            secondaryIcon = tripUIData.passengersInfoIcon,
            tertiaryIcon = tripUIData.upArrow,
            pnrNumberLabel = tripUIData.pnrNumberLabel,
            pnrNumber = tripUIData.pnrNumber,
            tripUIData = tripUIData,
            onAddEditClick = onAddEditClick,
            trackPassengerViewClick = trackPassengerViewClick
        )
        // This weighted spacer takes the leftover vertical space, so TripActionComponent sits at
        // the bottom of the card whenever the content is shorter than the space given.
        MyAiSpacer(Modifier.weight(1f, true))
        // The lambda maps TripActionComponent's three arguments by position onto viewDetails. A
        // null third argument becomes an empty string, because viewDetails takes a non-null
        // String.
        TripActionComponent(
            modifier = null,
            tripUIData = tripUIData,
            style = style,
            viewDetails = { flightId, actionType, headerRef -> viewDetails(flightId, actionType, headerRef.orEmpty()) },
            viewBoardingPass = viewBoardingPass
        )
    }

}

@PreviewDarkLight
@Composable
private fun TripCardPreview() {
    // If the trip list is null or empty, getOrNull gives null instead of throwing an error.
    val tripUIData: TripUIData? = TripsMockData.createTripsUIData().tripData?.getOrNull(0)
    val onAddEditPassenger = { _: NavPaths.Trips.AddPassenger, _: Boolean -> }
    val trackPassengerViewClick: (String) -> Unit = { }
    val trackAdditionDetailClick: (String) -> Unit = { }
    val onEditClick: (String) -> Unit = { }
    val viewDetails: (
        parentBookingName: String, artifacts: String,
        checkInUrl: String
    ) -> Unit =
        { _, _, _ ->

        }

    val viewBoardingPass: (data: BoardingPassRequiredData) -> Unit = { }
    // A card is rendered only when a mock trip exists. Otherwise the preview is left blank.
    tripUIData?.let {
        TripCard(
            modifier = Modifier.fillMaxWidth(),
            tripUIData = it,
            onAddEditClick = onAddEditPassenger,
            trackPassengerViewClick = trackPassengerViewClick,
            trackAdditionDetailClick = trackAdditionDetailClick,
            onEditClick = onEditClick,
            viewDetails = viewDetails,
            viewBoardingPass = viewBoardingPass
        )
    }

}
