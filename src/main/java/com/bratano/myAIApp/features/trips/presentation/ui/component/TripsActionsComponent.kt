/*
 * Lays out a full-width row with up to two trip actions: an optional solid button at the start and
 * an optional underlined link pushed to the end. Both take their label, type and flags from
 * TripUIData and pass taps back to the caller. The primary button chooses between viewBoardingPass
 * and viewDetails by its action type, while the link always goes to viewDetails. Neither is drawn
 * when its action or its key is null.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData

@Composable
fun TripActionComponent(
    modifier: Modifier?,
    tripUIData: TripUIData,
    style: TripCardStyle?,
    viewDetails: (String, String, String?) -> Unit,
    viewBoardingPass:(BoardingPassRequiredData) -> Unit
) {
    // This fallback is used only for the link's text style, and only when style is null.
    val defaultStyle = DefaultTripCardStyle.defaultStyle()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The key doubles as the button label, so a null key hides the button even when the action
        // exists.
        tripUIData.tripPrimaryAction?.let { action ->
            action.key?.let {
                MyAISolidButton(
                    modifier = Modifier.padding(top = 40.dp),
                    buttonText = it,
                    enabled = action.enable,
                    onClick = {
                        if (action.actionType == "labelBoardingPass") {
                            // The boarding-pass case packs the trip's leg, flight, raw departure
                            // date, boarding point, header and travel flags into one
                            // BoardingPassRequiredData value for the caller.
                            viewBoardingPass(
                                BoardingPassRequiredData(
                                    legRef = tripUIData.legRef,
                                    flightId = tripUIData.flightId,
                                    departureDate = tripUIData.departureDateTimeRaw,
                                    boardPoint = tripUIData.boardingPoint,
                                    headerRef = tripUIData.headerRef,
                                    isDomestic = tripUIData.isDomestic,
                                    staffTravel = tripUIData.staffTravel
                                )
                            )
                        } else {
                            // Any other action type is passed through unchanged. The receiver
                            // decides what to show from the flight id, the type and the header
                            // reference.
                            viewDetails(
                                tripUIData.flightId,
                                action.actionType,
                                tripUIData.headerRef
                            )
                        }
                    }
                )
            }
        }

        // The weighted spacer takes all leftover width, which pushes the link to the row's end
        // even when there is no primary button.
        MyAiSpacer(modifier = Modifier.weight(1f))

        val screenWidth = rememberScreenHeight().screenWidth

        // Caps the link text at 45% of screen width. For example, a width of 360 dp gives a 162 dp
        // cap, so a long label cannot take more than that share of the row.
        val maxTextWidth = screenWidth * 0.45f
        tripUIData.tripSecondaryAction?.let { action ->
            action.key?.let {
                // The 40 dp top padding matches the primary button. The extra 4 dp at the start
                // keeps a gap if the spacer gets no width.
                UnderlinedTextWithIconData(
                    modifier = Modifier.padding(top = 40.dp, start = 4.dp),
                    textModifier = Modifier.widthIn(max = maxTextWidth),
                    text = Label(it),
                    onClick = {
                        viewDetails(
                            tripUIData.flightId,
                            action.actionType,
                            tripUIData.headerRef
                        )
                    },
                    iconData = action.iconData, textStyle = (style ?: defaultStyle).underlineTextStyle
                )
            }

        }
    }
}
