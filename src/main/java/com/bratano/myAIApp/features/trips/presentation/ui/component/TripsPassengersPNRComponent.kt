/*
 * Draws a trip card row with the passenger label and an avatar pill on the left and the PNR label
 * and value on the right. PassengerListAndPnr copies fields from TripUIData into a
 * PassengersPopOverRequestData and passes it, along with the callbacks, to PassengersAvtarView.
 * That view keeps a local expanded flag. Tapping the pill sets the flag, reports the flight id and
 * swaps the small indicator icon. It also opens a Popup holding PassengersPopOverCard. The popup
 * closes through back press, an outside tap, a tap on the card or the card's dismiss callback, and
 * each of these clears the same flag.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The passenger column is composed only when both icon and its icon property are non-null.
 * Otherwise the row holds just the spacer and the PNR column, so the PNR still sits at the end.
 */
@Composable
fun PassengerListAndPnr(
    modifier: Modifier = Modifier,
    passengerLabel: Label,
    icon: IconData?,
    secondaryIcon: IconData?,
    tertiaryIcon: IconData?,
    pnrNumberLabel: Label,
    pnrNumber: String,
    tripUIData: TripUIData,
    onAddEditClick: (NavPaths.Trips.AddPassenger, Boolean) -> Unit,
    trackPassengerViewClick: (String) -> Unit,
    style: TripCardStyle = DefaultTripCardStyle.defaultStyle()
) {
    Row(
        modifier = modifier.wrapContentSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        icon?.icon?.let {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiText(
                    text = passengerLabel.getString(),
                    style = style.labelStyle,
                )
                MyAiSpacer(modifier = Modifier.height(12.dp))
                // The request data is built fresh on each recomposition from tripUIData.
                // isUpcoming is always passed as the literal "Upcoming", whatever the trip's
                // state.
                PassengersAvtarView(
                    modifier =Modifier,
                    icon = icon,
                    secondaryIcon=secondaryIcon,
                    tertiaryIcon=tertiaryIcon,
                    onAddEditClick = onAddEditClick,
                    trackPassengerViewClick= trackPassengerViewClick,
                    requestData =  PassengersPopOverRequestData(
                        flightId = tripUIData.flightId,
                        departureDateTimeRaw = tripUIData.departureDateTimeRaw,
                        boardingPoint = tripUIData.boardingPoint,
                        headerRef = tripUIData.headerRef,
                        staffTravel = tripUIData.staffTravel,
                        isUpcoming = "Upcoming",
                        isDomestic = tripUIData.isDomestic,
                        passengersCount = tripUIData.passengersCount,
                        labelPassengerMore =tripUIData.labelPassengerMore,
                        passengersAddLabel = tripUIData.passengersAddLabel,
                        passengersEditLabel = tripUIData.passengersEditLabel
                    )
                )
            }
        }
        // The weighted spacer takes all remaining width, which pushes the PNR column to the row's
        // end whether or not the passenger column is present.
        MyAiSpacer(
            modifier = Modifier.weight(1f)
        )
        // End alignment right-aligns the PNR label and value, so a longer value grows leftward.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            MyAiText(
                pnrNumberLabel.getString(),
                style = style.labelStyle
            )
            MyAiSpacer(modifier = Modifier.height(4.dp))
            MyAiText(
                text = pnrNumber,
                style = style.valueStyle
            )
        }
    }
}

/**
 * Shows a pill with a 24dp avatar and an optional 16dp indicator, and owns the open or closed
 * state of the passenger popover.
 */
@Composable
fun PassengersAvtarView(
    modifier: Modifier = Modifier,
    icon: IconData?,
    secondaryIcon: IconData?,
    tertiaryIcon: IconData?,
    onAddEditClick: (NavPaths.Trips.AddPassenger, Boolean) -> Unit,
    trackPassengerViewClick: (String) -> Unit,
    requestData: PassengersPopOverRequestData,
) {
    // Held with remember, not rememberSaveable, so the popover state resets when the composition
    // is recreated, for example on an activity configuration change.
    var expanded by remember { mutableStateOf(false) }
    val borderColor = LocalColors.current.borderColor
    val bgColor = LocalColors.current.white
    // Chooses the indicator icon from the state: secondaryIcon while closed, tertiaryIcon while
    // the popover is open.
    val imageIcon =
        if (expanded) {
            tertiaryIcon
        } else {
            secondaryIcon
        }

    // The clip and the border share the same 30dp rounded shape, so the outline matches the
    // clipped edge. Because clickable comes after padding, the tap area is the padded inner
    // content. A tap always sets expanded to true rather than toggling it, and it calls
    // trackPassengerViewClick on every tap, even when secondaryIcon is null and no popup can
    // appear.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(30.dp))
            .border(1.dp, borderColor, RoundedCornerShape(30.dp))
            .background(color = bgColor, shape = RectangleShape)
            .padding(horizontal = 6.dp, vertical = 5.dp)
            .wrapContentSize()
            .myAiRippleClickable(onClick = {
                expanded = true
                trackPassengerViewClick(requestData.flightId)
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Crop scaling inside a circular clip keeps a non-square avatar filled without distortion.
        MyAIAsyncIconOrImage(
            Modifier
                .size(24.dp)
                .clip(CircleShape),
            icon = icon,
            contentScale = ContentScale.Crop
        )

        // With no secondaryIcon, neither the indicator nor the popup is composed, so the pill only
        // shows the avatar.
        secondaryIcon?.let {
            MyAiSpacer(modifier = Modifier.width(8.dp))
            MyAIAsyncIconOrImage(
                modifier = Modifier
                    .size(16.dp),
                icon = imageIcon
            )
            if (expanded) {
                // Being focusable lets the popup receive back presses. Both back press and an
                // outside tap go through onDismissRequest, which sets expanded to false.
                Popup(
                    onDismissRequest = { expanded = false },
                    properties = PopupProperties(
                        focusable = true,
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true
                    )
                ) {
                    PassengersPopOverCard(
                        modifier = Modifier.fillMaxHeight(1f).defaultMinSize(minHeight = 200.dp)
                            .composed{
                                // composed lets the modifier remember its own interaction source.
                                // Passing a null indication removes the ripple, and because
                                // expanded is true while the card is shown, the toggle on a card
                                // tap closes it.
                                val interactionSource = remember { MutableInteractionSource() }
                                this.clickable(interactionSource, null){ expanded= (!expanded)}
                            },
                        data = requestData,
                        onAddEditPassenger = onAddEditClick,
                        onDismissPopOver = { expanded = (!expanded) },
                    )
                }
            }
        }
    }
}
