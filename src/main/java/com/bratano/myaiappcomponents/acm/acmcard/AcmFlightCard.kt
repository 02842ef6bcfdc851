/*
 * Draws a trip card that shows one column per trip, each with either its primary flight or, once
 * the card is switched, its alternate flight. AcmFlightCard owns the switched state and picks the
 * header label and the flight data for each column from it. CardTopDetails renders the header and
 * reports header clicks back through onExpandClick, which flips that state and calls onSwitchCard.
 * CardBottomDetails renders the status-dependent action buttons and the view-details link. The
 * parent and the header each keep their own switched flag, keyed on the same acmCard, and flip
 * them on the same click so they stay in agreement.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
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
import com.bratano.myaiappcomponents.common.VerticalDivider
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import java.util.Locale
import kotlin.math.min

/**
 * Builds the card from an AcmTripCardItem; the click callbacks are passed straight through to the
 * header and footer, and onSwitchCard fires after the local switched state has already flipped.
 */
@Composable
fun AcmFlightCard(
    modifier: Modifier,
    singleCardModifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle(),
    onViewDetailsClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onEditClick: () -> Unit,
    onSwitchCard: () -> Unit,
) {

    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Column width is 69% of the screen width in dp; on a 400dp screen this is 276dp, and the same
    // value is used uncapped for the placeholder column.
    val flightWidth = screenWidthDp * 0.69f
    // Keyed on acmCard, so passing a card that is not equal to the previous one resets the view to
    // the primary flights.
    var isExpanded by remember(acmCard) { mutableStateOf(false) }

    val label =
        if (isExpanded) acmCard.acmFlightCardLabels.labelSecondary else acmCard.acmFlightCardLabels.labelPrimary

    // The intrinsic min height gives the card a height measured from its content, so the weighted
    // spacer further down has a bounded space to fill.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(acmFlightCardStyle.shape)
            .addGradient(acmFlightCardStyle.shape)
            .border(acmFlightCardStyle.borderSize, acmFlightCardStyle.borderColor, acmFlightCardStyle.shape),
    ) {

        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)
        ) {

            CardTopDetails(
                acmCard = acmCard,
                flightType = label,
                acmFlightCardStyle = acmFlightCardStyle,
                onExpandClick = {
                    isExpanded = !isExpanded
                    onSwitchCard()
                },
                onWithdrawClick = onWithdrawClick
            )
            MyAiSpacer(modifier = Modifier.height(20.dp))
            // Both lists come from the same trips list, so index i in each refers to the same
            // trip.
            val listPrimaryFlightData = acmCard.trips.map { it.primary }
            val listAlternateFlightData = acmCard.trips.map { it.alternate }
            // The intrinsic max height lets the dividers and the placeholder use fillMaxHeight to
            // match the tallest flight column.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(16.dp),

                ) {
                // A trip with no primary flight is skipped entirely, with no column, placeholder
                // or divider, even while the alternate view is shown.
                listPrimaryFlightData.forEachIndexed { index, primaryFlightData ->
                    if (primaryFlightData != null) {
                        // In the switched view the alternate flight at the same index is used;
                        // getOrNull returns null if that index is missing, and a null here selects
                        // the placeholder below.
                        val flightData =
                            if (isExpanded) {
                                listAlternateFlightData.getOrNull(index)
                            } else {
                                primaryFlightData
                            }

                        // Without an alternate flight the placeholder item is shown instead
                        flightData?.let {
                            // Flight columns are capped at 300dp: a 500dp screen gives 345dp,
                            // which is capped to 300dp, while a 360dp screen gives 248.4dp.
                            AcmFlightDetails(
                                singleCardModifier
                                    .width(
                                        min(
                                            flightWidth,
                                            300f
                                        ).dp
                                    ),
                                it,
                                acmCard.acmFlightCardLabels,
                                acmFlightAndDateStyle,
                                acmSourceDestinationStyle,
                                dateTimeDayStyle,
                                stopDurationStyle
                            )
                        } ?: NoSecondaryFlightItem(
                            modifier = Modifier
                                .width(flightWidth.dp)
                                .fillMaxHeight(1f),
                            item = acmCard.noSecondaryFlightItem?.copy(
                                departureCityCode = primaryFlightData.sourceCityCode,
                                arrivalCityCode = primaryFlightData.destinationCityCode,
                            )
                        )
                        // A divider follows every column except the last one shown. This is
                        // measured against the last trip with a primary flight, so skipped trips
                        // at the end leave no trailing divider.
                        if (index < listPrimaryFlightData.indexOfLast { it != null }) {
                            VerticalDivider(
                                Modifier.fillMaxHeight(1f),
                                LocalColors.current.borderColor,
                                1.dp
                            )
                        }
                    }
                }
            }


            // Takes whatever height is left in the card, pushing the footer to the bottom when the
            // flight row is shorter than the card.
            MyAiSpacer(modifier = Modifier.weight(1f))
            CardBottomDetails(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .defaultMinSize(minHeight = 80.dp),
                acmFlightCardStyle = acmFlightCardStyle,
                acmCard = acmCard,
                onViewDetailsClick = onViewDetailsClick,
                onDownloadClick = onDownloadClick,
                onEditClick = onEditClick
            )
        }
    }

}

/**
 * Shows a download button for approved cards and an edit button for pending ones, followed by the
 * view-details link.
 */
@Composable
fun CardBottomDetails(
    modifier: Modifier = Modifier,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmCard: AcmTripCardItem,
    onViewDetailsClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The status is uppercased with Locale.ROOT so the check does not depend on the device
        // language; it matches only if the description contains no lowercase letters.
        if (acmCard.flightStatus.uppercase(Locale.ROOT).equals(ChipStatus.APPROVED.description)) {
            MyAISolidButton(
                text = acmCard.acmFlightCardLabels.labelDownload.getString(),
            ) {
                onDownloadClick()
            }
        }
        // For a pending card the edit button is still shown when editing is not allowed, but
        // isEditEnabled disables it.
        if (acmCard.flightStatus.uppercase(Locale.ROOT).equals(ChipStatus.PENDING.description)) {
            MyAISolidButton(
                enabled = acmCard.isEditEnabled,
                text = acmCard.acmFlightCardLabels.labelEditRequest.getString(),
            ) {
                onEditClick()
            }
        }
        // Filling the remaining width with end alignment keeps the view-details link at the right
        // edge, whether or not a button precedes it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            UnderlinedTextWithIconData(
                modifier = Modifier,
                text = acmCard.acmFlightCardLabels.labelViewDetails,
                iconRight = IconData(acmCard.acmFlightCardLabels.iconArrowRight),
                textStyle = acmFlightCardStyle.viewDetailsStyle,
            ) {
                onViewDetailsClick()
            }
        }
    }
}

/**
 * Renders the header: an image, the clickable title with its arrow, the trip type, the status chip
 * and an optional withdraw icon.
 */
@Composable
fun CardTopDetails(
    modifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    flightType: Label,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    onExpandClick: () -> Unit,
    onWithdrawClick: () -> Unit,
) {
    // Drives only the arrow icon. It is reset on the same acmCard key as the parent's flag and
    // flipped on the same click, which keeps the arrow in step with the flights shown.
    var isExpand by remember(acmCard) { mutableStateOf(false) }

    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MyAiAsyncImage(
            modifier = Modifier.size(38.dp),
            url = acmCard.acmFlightCardLabels.imageAroundWorld,
        )
        MyAiSpacer(modifier = Modifier.width(8.dp))
        Column {
            Row(
                modifier = Modifier.myAiRippleClickable {
                    // Only cards with an alternate flight can be switched
                    if (acmCard.hasAlternateFlight) {
                        // The local flag flips before the parent is notified, so the arrow and the
                        // flight columns change in the same click.
                        isExpand = !isExpand
                        onExpandClick()
                    }
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // animateContentSize animates the width change when the title switches between the
                // primary and secondary labels.
                MyAiText(
                    flightType.getString(),
                    acmFlightCardStyle.titleStyle,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .animateContentSize(),
                )
                // The arrow appears only on switchable cards, pointing up while the alternate
                // flights are shown and down otherwise.
                if (acmCard.hasAlternateFlight) {
                    MyAiAsyncImage(
                        modifier = Modifier.size(20.dp),
                        url = if (isExpand) {
                            acmCard.acmFlightCardLabels.iconArrowUp
                        } else {
                            acmCard.acmFlightCardLabels.iconArrowDown
                        },
                    )
                }
            }
            MyAiText(acmCard.tripType, acmFlightCardStyle.valueStyle)
        }
        MyAiSpacer(modifier = Modifier.width(25.dp))
        // Filling the remaining width with end alignment pins the status chip and the withdraw
        // icon to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AcmStatusChip(Modifier, acmCard.flightStatus)
            // The withdraw icon and its spacer appear only when withdrawal is enabled, and tapping
            // the icon calls onWithdrawClick directly.
            if (acmCard.isWithdrawEnabled) {
                MyAiSpacer(modifier = Modifier.width(12.dp))
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(24.dp)
                        .myAiRippleClickable {
                            onWithdrawClick()
                        },
                    url = acmCard.acmFlightCardLabels.iconWithdraw,
                )
            }
        }
    }
}

@Composable
@Preview
private fun AcmFlightCardPreviewRoundTrip() {
    LazyRow {
        item {
        }
    }
}
