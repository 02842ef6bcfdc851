package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.acm.AcmStatusChip
import com.bratano.myaiappcomponents.acm.ChipStatus
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightAndDateStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightDetails
import com.bratano.myaiappcomponents.acm.acmcard.AcmSourceDestinationStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.acm.acmcard.DateTimeDayStyle
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmDateTimeDay
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmFlightBasicInfo
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmSourceDestination
import com.bratano.myaiappcomponents.acm.acmcard.DefaultCardStyle
import com.bratano.myaiappcomponents.acm.acmcard.DefaultStopDuration
import com.bratano.myaiappcomponents.acm.acmcard.StopDurationStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTextStyle
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.VerticalDivider
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Preview only, using mock data; the LazyRow gives the card unbounded width, as a horizontally
 * scrolling list of cards would.
 */
@Preview
@Composable
private fun AcmFlightCardPreviewRoundTrip() {
    LazyRow {
        item {
            ToDoAcmRequestComponent(
                modifier = Modifier,
                acmCard = AcmTripCardMockData.acmTripCardItem,
                onViewDetailsClick = {},
                onAcceptClick = {},
                onRejectClick = {}
            )
        }
    }
}

// view details link with download and edit request buttons
@Composable
fun CardBottomDetails(
    modifier: Modifier = Modifier,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmCard: AcmTripCardItem,
    onViewDetailsClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit
) {
    // The 32dp top padding separates the action area from the flight row above it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Stacks the view-details link above the two action buttons.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // End arrangement puts the link at the trailing edge, while the buttons below start at
            // the leading edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // view details
                UnderlinedTextWithIconData(
                    text = acmCard.acmFlightCardLabels.labelViewDetails,
                    iconRight = IconData(icon = acmCard.acmFlightCardLabels.iconArrowRight),
                    textStyle = acmFlightCardStyle.viewDetailsStyle,
                    onClick = onViewDetailsClick
                )
            }
            // This Row reuses the caller's modifier, so anything passed as modifier is applied
            // both here and to the outer Row.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Download button
                val buttonWidth = 140.dp
                // The Download-labelled button calls onAcceptClick. Both buttons share the fixed
                // 140dp width so they match in size whatever their label length.
                MyAISolidButton(
                    modifier = Modifier.width(buttonWidth),
                    text = getString(acmCard.acmFlightCardLabels.labelDownload),
                    onClick = onAcceptClick,
                )
                // Fixed 12dp gap between the two buttons.
                MyAiSpacer(Modifier.width(12.dp))
                // The Edit Request button calls onRejectClick. It copies the default style into an
                // outlined look: white fill, dark gray text and a ctaDisabled border. Its disabled
                // colours equal its enabled ones, so it looks the same in both states.
                MyAISolidButton(
                    modifier = Modifier.width(buttonWidth),
                    text = getString(acmCard.acmFlightCardLabels.labelEditRequest),
                    buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                        containerColor = localColors.current.white,
                        contentColor = localColors.current.darkGray,
                        disabledContainerColor = localColors.current.white,
                        disabledContentColor = localColors.current.darkGray,
                        borderColor = localColors.current.ctaDisabled
                    ),
                    onClick = onRejectClick,
                )
            }
        }
    }
}

// flight type and arroundtheworld
@Composable
fun CardTopDetails(
    modifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    flightType: Label,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    onExpandClick: () -> Unit,
    onWithdrawClick: () -> Unit,
) {
    // Lays out, from start to end: the 36dp image, the title column, then a status area that takes
    // the remaining width.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Builds "tripType | journeyType" and colours only the bar with borderColor. For example,
        // tripType "Round Trip" with a null journeyType gives "Round Trip | ", so the separator
        // still shows.
        val annotatedTextSubDetails = buildAnnotatedString {
            append(acmCard.tripType)
            append(" ")
            withStyle(style = SpanStyle(color = localColors.current.borderColor)) {
                append("|")
            }
            append(" ")
            append(acmCard.journeyType ?: "")
        }
        MyAiAsyncImage(
            modifier = Modifier.size(36.dp),
            data = acmCard.acmFlightCardLabels.imageAroundWorld
        )
        MyAiSpacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole title row takes taps, but onExpandClick runs only when hasAlternateFlight
            // is true, so cards without alternates never change state.
            Row(
                modifier = Modifier.clickable {
                    if (acmCard.hasAlternateFlight) onExpandClick()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyAiText(
                    text = getString(flightType),
                    style = acmFlightCardStyle.titleStyle
                )
                // The down arrow appears under the same condition as the click action, so only
                // expandable cards show it.
                if (acmCard.hasAlternateFlight) {
                    MyAiAsyncImage(
                        modifier = Modifier.size(20.dp),
                        data = acmCard.acmFlightCardLabels.iconArrowDown
                    )
                }
            }
            MyAiText(
                text = annotatedTextSubDetails,
                style = acmFlightCardStyle.valueStyle
            )
        }
        MyAiSpacer(Modifier.width(25.dp))
        // fillMaxWidth with End arrangement claims the width left after the title column and
        // pushes the chip and icon to the trailing edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // show status button
            AcmStatusChip(
                Modifier,
                statusString = acmCard.flightStatus
            )
            // The status is uppercased before it is compared with the APPROVED and PENDING
            // descriptions. A match can only happen when those descriptions are uppercase
            // themselves. Any other status hides the withdraw icon.
            if (acmCard.flightStatus.uppercase() == ChipStatus.APPROVED.description || acmCard.flightStatus.uppercase() == ChipStatus.PENDING.description) {
                MyAiSpacer(Modifier.width(12.dp))
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(22.dp)
                        .clickable {
                            // Tapping the icon runs whatever onWithdrawClick the caller provided.
                            onWithdrawClick()
                        },
                    data = acmCard.acmFlightCardLabels.iconWithdraw
                )
            }
        }
    }
}

// acm flight single card details
@Composable
fun ToDoAcmRequestComponent(
    modifier: Modifier,
    acmCard: AcmTripCardItem,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle(),
    onViewDetailsClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit,
) {
    // Gives 69% of the screen width in dp, which is capped at 300 where it is used. For example, a
    // 400dp screen gives 276dp, and a 480dp screen gives 331.2dp, which becomes 300dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp * 0.69f
    // Expansion state is local to this composable and is keyed on acmCard. If a different card
    // is passed in at the same position, it starts collapsed.
    var isExpanded by remember(acmCard) { mutableStateOf(false) }
    // The title switches to labelSecondary while alternates are shown and returns to labelPrimary
    // when collapsed.
    val flightTypeLabel = if (isExpanded) {
        acmCard.acmFlightCardLabels.labelSecondary
    } else {
        acmCard.acmFlightCardLabels.labelPrimary
    }
    // IntrinsicSize.Min gives the card a height measured from its content. This lets the dividers'
    // fillMaxHeight stretch to the flight row's height instead of meeting an unbounded constraint.
    // The clip and the border use the same shape, so the border follows the clipped outline.
    Box(
        modifier = modifier
            .addGradient()
            .height(IntrinsicSize.Min)
            .clip(shape = acmFlightCardStyle.shape)
            .border(
                width = acmFlightCardStyle.borderSize,
                color = acmFlightCardStyle.borderColor,
                shape = acmFlightCardStyle.shape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 24dp inner padding applies to the header, the flight row and the action area alike.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top Section - Trip info and actions
            CardTopDetails(
                acmCard = acmCard,
                flightType = flightTypeLabel,
                acmFlightCardStyle = acmFlightCardStyle,
                onExpandClick = { isExpanded = !isExpanded },
                onWithdrawClick = { }
            )

            // Main Flight Cards Row
            Row(
                modifier = Modifier.width(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The list is rebuilt on every recomposition from the current isExpanded value, so
                // toggling the flag rebuilds the row at once.
                val flightList = mutableListOf<AcmFlightCardData?>()

                // When expanded, trips without an alternate are left out, so the list can be
                // shorter than trips, or empty. When collapsed, each trip adds its primary entry,
                // so the list size equals trips.size.
                if (isExpanded) {
                    acmCard.trips.forEach {
                        it.alternate?.let { alternateFlight ->
                            flightList.add(alternateFlight)
                        }
                    }
                } else {
                    acmCard.trips.forEach {
                        flightList.add(it.primary)
                    }
                }

                // Create flight cards with dividers between them
                flightList.forEachIndexed { index, flight ->
                    flight?.let {
                        // Each panel's width is min(screenWidth, 300) dp, so every panel in the
                        // row shares that width.
                        AcmFlightDetails(
                            modifier = Modifier.width(screenWidth.coerceAtMost(300f).dp),
                            acmFlightInfoCard = it,
                            acmFlightCardLabels = acmCard.acmFlightCardLabels,
                            acmFlightAndDateStyle = acmFlightAndDateStyle,
                            acmSourceDestinationStyle = acmSourceDestinationStyle,
                            dateTimeDayStyle = dateTimeDayStyle,
                            stopDurationStyle = stopDurationStyle
                        )

                        // Add divider between flight cards (except after the last one)
                        if (index < flightList.indexOfLast { it != null }) {
                            VerticalDivider(
                                modifier = Modifier.fillMaxHeight(),
                                color = localColors.current.borderColor,
                                3.dp
                            )
                        }
                    }
                }
            }

            //bottom Section - View details and action buttons
            CardBottomDetails(
                acmFlightCardStyle = acmFlightCardStyle,
                acmCard = acmCard,
                onViewDetailsClick = onViewDetailsClick,
                onAcceptClick = onAcceptClick,
                onRejectClick = onRejectClick,
            )
        }
    }

}
