package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable

/**
 * Renders one past trip card. A tap passes pastTripUIData.pnr to onItemClick, and pnr is also the
 * one-line text shown beside the route. createStyle() runs on every call that omits style.
 */
@Composable
fun PastTripCard(
    modifier: Modifier = Modifier,
    pastTripUIData: PastTripsUIData.PastTripUIData,
    style: PastTripCardStyle = DefaultPastTripCardStyle.createStyle(),
    onItemClick: (String) -> Unit,
) {
    // Corners at 0 percent keep the gradient rectangular. The 24 dp spacing separates the header
    // row, the route block and each entry of additionalDetails; a null list adds nothing after the route. In the
    // route row, the leg list gets the width left after the 24 dp spacer and the pnr text, and
    // scrolls sideways when it is longer. pnr is cut to one line with an ellipsis.
    Column(
        modifier = modifier
            .addGradient(RoundedCornerShape(0))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    MyAIAsyncIconOrImage(
                        modifier = Modifier.size(38.dp),
                        url = pastTripUIData.imageGlobe
                    )
                    Column(
                        modifier = Modifier.padding(start = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            MyAiText(
                                text = pastTripUIData.tripUserTypeLabel.getString(),
                                style = style.tripTravelType
                            )
                            MyAiText(
                                text = pastTripUIData.type,
                                style = style.tripType
                            )
                        }
                    )
                    MyAiSpacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier
                        .padding(start = 8.dp)
                        .size(28.dp)
                        .myAiRippleClickable(shape = CircleShape) { onItemClick(pastTripUIData.pnr) },
                        contentAlignment = Alignment.Center,
                        content = {
                            MyAIAsyncIconOrImage(
                                modifier = Modifier.size(style.editIconSize),
                                url = pastTripUIData.editIcon
                            )
                        }
                    )
                }
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // End alignment on a full-width column puts this label at the right edge
                        // of the content width.
                        MyAiText(
                            text = pastTripUIData.labelPnr.getString(),
                            style = style.labelStyle
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        content = {
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .horizontalScroll(rememberScrollState()),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                content = {
                                    pastTripUIData.journeyLegs.forEachIndexed { index, d ->
                                        val airportCode = d.label?.getString()?:""
                                        // A null label, or a null getString() result, shows as empty
                                        // text, so the leg keeps its place and its separator.
                                        MyAiText(
                                            text = airportCode,
                                            style = style.valueStyle
                                        )
                                        // Separator icon between consecutive legs
                                        if (index < pastTripUIData.journeyLegs.size - 1) {
                                            // Separators go only between entries, so three legs
                                            // give two separators and an empty journeyLegs renders nothing.
                                            // The icon comes from the leg before the separator, so
                                            // the last leg's icon is never drawn.
                                            MyAiSpacer(modifier = Modifier.width(2.dp))
                                            MyAIAsyncIconOrImage(
                                                modifier = Modifier.size(24.dp),
                                                url = d.icon
                                            )
                                            MyAiSpacer(modifier = Modifier.width(2.dp))
                                        }
                                    }
                                }
                            )
                            MyAiSpacer(modifier = Modifier.width(24.dp))
                            MyAiText(
                                text = pastTripUIData.pnr,
                                style = style.valueStyle,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    )
                }
            )
            pastTripUIData.additionalDetails?.forEach { tripDetails ->
                PastTripCardComponent(pastAdditionalDetails = tripDetails)
            }
        },
    )
}
