/*
 * Renders a Compose card for a travel request's flights, switching between primary and alternate
 * flights. AcmHistoryFlightCard owns the expanded flag and derives two things from it: the header
 * title label and the list of flights to show. It then stacks HistoryCardTopDetails, the RowCity
 * route line, one AcmHistoryFlightDetails per shown flight, and HistoryCardBottomDetails. The
 * status string, uppercased and compared with ChipStatus descriptions, decides which action
 * buttons appear. isFromHistory moves the download action between a header icon and a bottom
 * button, so only one of them shows for an approved card.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.acm.AcmStatusChip
import com.bratano.myaiappcomponents.acm.ChipStatus
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Pending card inside a LazyColumn: two trips, where only the first has an alternate, so expanding
 * it shows one flight instead of two.
 */
@Preview
@Composable
private fun AcmFlightCardPendingPreview() {
    LazyColumn() {
        item {
            AcmHistoryFlightCard(
                modifier = Modifier,
                acmCard = AcmTripCardItem(
                    acmFlightCardLabels = AcmTripCardMockData.acmTripCardItem.acmFlightCardLabels,
                    trips = listOf(
                        AcmTrip(
                            primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                            alternate = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = false)
                        ),
                        AcmTrip(
                            primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                            alternate = null
                        )
                    ),
                    flightStatus = "Pending",
                    tripType = "One Way",
                    hasAlternateFlight = true,
                    isEditEnabled = true,
                ),
                onViewDetailsClick = {},
                onDownloadClick = {},
                onEditClick = {},
                onWithdrawClick = {}
            )
        }
    }
}

/**
 * Approved card with the default isFromHistory of true, so download appears as a header icon
 * rather than a bottom button, and no edit button is shown.
 */
@Preview
@Composable
private fun AcmFlightCardApprovedPreview() {
    AcmHistoryFlightCard(
        modifier = Modifier,
        acmCard = AcmTripCardItem(
            acmFlightCardLabels = AcmTripCardMockData.acmTripCardItem.acmFlightCardLabels,
            trips = listOf(
                AcmTrip(
                    primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                    alternate = null
                ),
            ),
            flightStatus = "Approved",
            tripType = "One Way",
            hasAlternateFlight = false
        ),
        onViewDetailsClick = {},
        onDownloadClick = {},
        onEditClick = {},
        onWithdrawClick = {}
    )
}

/**
 * Rejected round trip: it matches neither the pending nor the approved branch, so no edit or
 * download action appears, and journeyInfo renders as DEL, arrow, BOM.
 */
@Preview
@Composable
private fun AcmFlightCardRejectedPreview() {
    AcmHistoryFlightCard(
        modifier = Modifier,
        acmCard = AcmTripCardItem(
            journeyInfo = listOf("DEL", "BOM"),
            acmFlightCardLabels = AcmTripCardMockData.acmTripCardItem.acmFlightCardLabels,
            trips = listOf(
                AcmTrip(
                    primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                    alternate = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = false)
                ),
                AcmTrip(
                    primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                    alternate = null
                )
            ),
            flightStatus = "Rejected",
            tripType = "Round Trip",
            hasAlternateFlight = true
        ),
        onViewDetailsClick = {},
        onDownloadClick = {},
        onEditClick = {},
        onWithdrawClick = {}
    )
}

/**
 * onTogglePrimary is forwarded to the header and runs right after the expand toggle, only for
 * cards with an alternate flight. isFromToDo only changes the header's subtitle text.
 */
@Composable
fun AcmHistoryFlightCard(
    modifier: Modifier,
    acmCard: AcmTripCardItem,
    isFromHistory: Boolean = true,
    isFromToDo: Boolean = false,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle().copy(
        backgroundColor = localColors.current.cardWithBackground
    ),
    acmHistoryCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle(),
    onViewDetailsClick:() -> Unit,
    onDownloadClick:() -> Unit,
    onEditClick:() -> Unit,
    onWithdrawClick:() -> Unit,
    onTogglePrimary: () -> Unit = {}
) {
    // Expansion state is keyed to acmCard, so it resets to collapsed when the same slot recomposes
    // with different card data.
    var isExpanded by remember(acmCard) { mutableStateOf(false) }
    // The header compares this label with labelPrimary to choose the down or up arrow, so it must
    // be one of these two labels.
    val flightType = if (isExpanded) {
        acmCard.acmFlightCardLabels.labelSecondary
    } else {
        acmCard.acmFlightCardLabels.labelPrimary
    }
    // Clipping comes before the gradient, so the gradient is drawn inside the same shape outline.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(acmFlightCardStyle.shape)
            .addGradient(acmFlightCardStyle.shape)
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The header receives the toggle lambda but only calls it when the card has an
            // alternate flight, so isExpanded stays false otherwise.
            HistoryCardTopDetails(
                acmCard = acmCard,
                isFromHistory = isFromHistory,
                isFromToDo = isFromToDo,
                flightType = flightType,
                acmFlightCardStyle = acmFlightCardStyle,
                onExpandClick = { isExpanded = !isExpanded },
                onWithdrawClick = onWithdrawClick,
                onDownloadClick = onDownloadClick,
                onTogglePrimary = onTogglePrimary
            )
            // Expanded shows alternates, and mapNotNull drops trips that have none. Collapsed
            // shows one primary per trip. For the pending preview, collapsed gives 2 flights and
            // expanded gives 1. The expanded list can be empty if no trip has an alternate.
            val displayTrips: List<AcmFlightCardData?> = if (isExpanded) {
                acmCard.trips.mapNotNull {
                    it.alternate
                }
            } else {
                acmCard.trips.map {
                    it.primary
                }
            }
            // The route line is drawn once per card from journeyInfo, whatever the expansion
            // state.
            RowCity(
                journeyInfo = acmCard.journeyInfo,
                iconLongRightArrow = acmCard.acmFlightCardLabels.iconLongArrowRight,
                acmSourceDestinationStyle = acmSourceDestinationStyle
            )
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Null entries are skipped, and index still counts them, which is why the spacer
                // check below uses the last non-null index instead of the list size.
                displayTrips.forEachIndexed { index, acmTrip ->
                    acmTrip?.let { trip ->
                        AcmHistoryFlightDetails(
                            modifier = Modifier,
                            acmHistoryCardStyle = acmHistoryCardStyle,
                            acmFlightInfoCard = trip,
                            acmFlightCardLabels = acmCard.acmFlightCardLabels,
                            acmFlightAndDateStyle = acmFlightAndDateStyle,
                            acmSourceDestinationStyle = acmSourceDestinationStyle,
                            dateTimeDayStyle = dateTimeDayStyle,
                            stopDurationStyle = stopDurationStyle
                        )
                        // Spacing goes between consecutive flights only, never after the last shown one.
                        if (index < displayTrips.indexOfLast { it != null }) {
                            // For [A, null], indexOfLast gives 0, so A gets no spacer. For [A, B],
                            // only A gets one.
                            MyAiSpacer(Modifier.height(24.dp))
                        }
                    }
                }
            }
            // The bottom row receives isFromHistory so it can hide its download button when the
            // header already shows a download icon.
            HistoryCardBottomDetails(
                modifier = Modifier,
                acmFlightCardStyle = acmFlightCardStyle,
                acmCard = acmCard,
                onViewDetailsClick = onViewDetailsClick,
                onEditClick = onEditClick,
                onDownloadClick = onDownloadClick,
                isFromHistory = isFromHistory
            )
        }
    }
}

/**
 * Lays out an edit button for pending cards, a download button for approved cards outside history,
 * and a right-aligned "view details" link that always appears.
 */
@Composable
fun HistoryCardBottomDetails(
    modifier: Modifier = Modifier,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmCard: AcmTripCardItem,
    isFromHistory: Boolean,
    onViewDetailsClick:() -> Unit,
    onEditClick:() -> Unit,
    onDownloadClick:() -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uppercasing lets "Pending" and "PENDING" match the same description, as long as that
        // description is itself uppercase. The button's enabled state comes from isEditEnabled, so
        // it can show but ignore clicks.
        if (acmCard.flightStatus.uppercase()== ChipStatus.PENDING.description) {
            MyAISolidButton(
                text = getString(acmCard.acmFlightCardLabels.labelEditRequest),
                enabled = acmCard.isEditEnabled,
                onClick = onEditClick
            )
        }
        // This is the inverse of the header's download condition, so an approved card gets exactly
        // one download control.
        if (acmCard.flightStatus.uppercase() == ChipStatus.APPROVED.description && isFromHistory.not()) {
            MyAISolidButton(
                text = getString(acmCard.acmFlightCardLabels.labelDownload),
                onClick = onDownloadClick
            )
        }

        // The full-width inner row with End arrangement keeps the link at the right edge, even
        // when no button comes before it.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End
        ) {
            // The label is passed as-is, not through getString, unlike the button texts above.
            UnderlinedTextWithIconData(
                text = acmCard.acmFlightCardLabels.labelViewDetails,
                iconRight = IconData(icon = acmCard.acmFlightCardLabels.iconArrowRight),
                textStyle = acmFlightCardStyle.viewDetailsStyle,
                onClick = onViewDetailsClick
            )
        }
    }
}

/**
 * Draws the globe image, the clickable title with an expand arrow, a subtitle, and on the right
 * the status chip with optional withdraw and download icons.
 */
@Composable
fun HistoryCardTopDetails(
    modifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    isFromHistory: Boolean,
    isFromToDo: Boolean = false,
    flightType: Label,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    onExpandClick: () -> Unit,
    onWithdrawClick:() -> Unit,
    onDownloadClick:() -> Unit,
    onTogglePrimary: () -> Unit
) {
    // Builds "tripType | journeyType" with only the bar tinted borderColor. For example, "Round
    // Trip" with journeyType "Domestic" gives "Round Trip | Domestic". It is shown only when
    // isFromToDo is true.
    val annotatedText = buildAnnotatedString {
        append(acmCard.tripType)
        append(" ")
        withStyle(SpanStyle(color = localColors.current.borderColor)) {
            append("|")
        }
        append(" ")
        // A null journeyType becomes empty, so the text still ends in "| " with the bar visible.
        append(acmCard.journeyType ?: "")
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiAsyncImage(
            modifier = Modifier
                .size(36.dp),
            icon = acmCard.acmFlightCardLabels.imageAroundWorld
        )
        MyAiSpacer(
            Modifier.width(8.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The ripple shows on every tap, but nothing happens without an alternate flight. When
            // there is one, the expand toggle runs before onTogglePrimary.
            Row(
                modifier = Modifier
                    .myAiRippleClickable {
                        if (acmCard.hasAlternateFlight) {
                            onExpandClick()
                            onTogglePrimary()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // animateContentSize smooths the width change when the title switches between the
                // primary and secondary labels.
                MyAiText(
                    text = getString(flightType),
                    style = acmFlightCardStyle.titleStyle,
                    modifier = Modifier
                        .animateContentSize()
                        .padding(end = 2.dp)
                )
                if (acmCard.hasAlternateFlight) {
                    // The arrow appears only for cards that can toggle. It points down while the
                    // primary label shows (collapsed) and up while expanded.
                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(20.dp),
                        icon = if (flightType == acmCard.acmFlightCardLabels.labelPrimary) {
                            acmCard.acmFlightCardLabels.iconArrowDown
                        } else {
                            acmCard.acmFlightCardLabels.iconArrowUp
                        }
                    )
                }
            }
            // The To-Do context gets the two-part annotated subtitle, while other contexts show
            // only tripType.
            if (isFromToDo) {
                MyAiText(text = annotatedText, style = acmFlightCardStyle.valueStyle)
            } else {
                MyAiText(text = acmCard.tripType, style = acmFlightCardStyle.valueStyle)
            }
        }
        // fillMaxWidth here takes whatever width is left after the image and text, and End
        // arrangement pushes the chip and icons to the card's right edge.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AcmStatusChip(
                modifier = Modifier,
                statusString = acmCard.flightStatus,
            )
            // The spacer sits inside the condition, so no empty gap is left when withdraw is
            // disabled.
            if (acmCard.isWithdrawEnabled) {
                MyAiSpacer(Modifier.width(12.dp))
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(22.dp)
                        .myAiRippleClickable { onWithdrawClick() },
                    icon = acmCard.acmFlightCardLabels.iconWithdraw
                )
            }
            // The header download icon appears only for approved cards in history, and only when
            // an icon string is given. This avoids an empty clickable slot.
            if (acmCard.flightStatus.uppercase() == ChipStatus.APPROVED.description && isFromHistory) {
                if (acmCard.acmFlightCardLabels.iconDownload.isNotEmpty()) {
                    MyAiSpacer(Modifier.width(12.dp))
                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(22.dp)
                            .myAiRippleClickable { onDownloadClick() },
                        icon = acmCard.acmFlightCardLabels.iconDownload
                    )
                }
            }
        }

    }
}

/**
 * Lays out route entries in a FlowRow, which wraps onto more lines when they don't fit the width.
 * An empty list draws nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RowCity(
    modifier: Modifier = Modifier,
    journeyInfo: List<String>,
    iconLongRightArrow: String,
    acmSourceDestinationStyle: AcmSourceDestinationStyle
) {
    FlowRow(modifier) {
        journeyInfo.forEachIndexed { index, info ->
            MyAiText(
                text = info,
                style = acmSourceDestinationStyle.airportTextStyle
            )
            // An arrow is placed only between entries. ["DEL", "BOM"] has size 2, so only index 0
            // gets an arrow. A single entry gets none.
            if (index < journeyInfo.size - 1) {
                MyAiAsyncImage(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(24.dp),
                    icon = iconLongRightArrow
                )
            }
        }
    }
}
