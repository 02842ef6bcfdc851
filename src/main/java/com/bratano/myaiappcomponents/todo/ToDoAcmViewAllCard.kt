package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightAndDateStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmHistoryFlightDetails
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
import com.bratano.myaiappcomponents.acm.acmcard.RowCity
import com.bratano.myaiappcomponents.acm.acmcard.StopDurationStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The second trip here has no alternate, so the collapsed card lists two primary flights and the
 * expanded card lists only one alternate flight.
 */
@Preview
@Composable
private fun AcmFlightCardRejectedPreview() {
    // Requester data goes straight to UserDetails. Its first and second button labels become the
    // Approve and Reject buttons at the bottom of the card.
    val userdata = AcmApprovalsFlightCardData(
        requestId = "1",
        userName = "Rohan Dev Malhotra",
        userMail = "Rohan.malhotraknkekkeknvkneknven",
        sapIdLabel = Label(string = "SAP ID"),
        sapValue = "88234510",
        pendingRequestValue = "Pending for 5 days",
        pendingForLabel = null,
        viewDetailLabel = Label(string = "View Details"),
        viewDetailRightIcon = "",
        firstButtonLabel = Label(string = "Approve"),
        secondButtonLabel = Label(string = "Reject"),
        delegatedBy = Label(string = "Delegated by Neha Verma"),
        delegatedByIcon = ""
    )
    // hasAlternateFlight is true, so the header title reacts to clicks and shows an arrow. The
    // labels come from the shared mock, so only the status, trip type, route and trips are set
    // here.
    val myTripCard = AcmTripCardItem(
        acmFlightCardLabels = AcmTripCardMockData.acmTripCardItem.acmFlightCardLabels,
        flightStatus = "Rejected",
        tripType = "Round Trip",
        hasAlternateFlight = true,
        journeyInfo = listOf("DEL", "BOM"),
        trips = listOf(
            AcmTrip(
                primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                alternate = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = false)
            ),
            AcmTrip(
                primary = AcmTripCardMockData.acmFlightInfoCard.copy(isPrimary = true),
                alternate = null
            )
        )
    )
    ToDoAcmViewAllCard(
        isFromHistory = true,
        acmCard = myTripCard,
        userData = userdata,
        onViewDetailsClick = {}
    )
}

/**
 * Stacks the card sections in a padded column with 24dp gaps. The default card style reads
 * LocalColors at composition, so it follows the current theme, while each flight row uses the
 * plain default history style. onPrimaryButtonClick drives the first button and
 * onSecondaryButtonClick the second.
 */
@Composable
fun ToDoAcmViewAllCard(
    modifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    isFromHistory: Boolean = true,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle()
        .copy(backgroundColor = LocalColors.current.cardWithBackground),
    acmHistoryCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle(),
    userData: AcmApprovalsFlightCardData,
    onViewDetailsClick: () -> Unit = {},
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
) {
    // Expansion state lives only in this composition, keyed on acmCard. It starts collapsed and
    // resets when the card leaves composition or a different card takes its place.
    var isExpanded by remember(acmCard) { mutableStateOf(false) }

    // Collapsed shows labelPrimary and expanded shows labelSecondary. HistoryCardTopDetails later
    // compares this value with labelPrimary to choose its arrow, so both labels must come from the
    // same acmFlightCardLabels.
    val flightType =
        if (isExpanded) acmCard.acmFlightCardLabels.labelSecondary else acmCard.acmFlightCardLabels.labelPrimary
    // The same shape is passed to clip, addGradient and border, so the clipped content, the
    // painted fill and the outline share one edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(acmFlightCardStyle.shape)
            .addGradient(acmFlightCardStyle.shape)
            .border(acmFlightCardStyle.borderSize, acmFlightCardStyle.borderColor, acmFlightCardStyle.shape),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = 24.dp,
                horizontal = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            UserDetails(
                modifier = Modifier.fillMaxWidth(),
                data = userData
            )
            // The lambda only flips isExpanded; HistoryCardTopDetails decides whether a click is
            // allowed to call it.
            HistoryCardTopDetails(
                acmCard = acmCard,
                flightType = flightType,
                acmFlightCardStyle = acmFlightCardStyle,
                onExpandClick = {
                    isExpanded = !isExpanded
                }
            )

            // Expanded drops trips without an alternate, so the list can be shorter than trips.
            // With the preview's two trips, expanded yields one flight and collapsed yields two,
            // one per trip.
            val data = if (isExpanded) {
                acmCard.trips.mapNotNull { it.alternate } // Show only alternate flights
            } else {
                acmCard.trips.map { it.primary } // Show only primary flights
            }

            RowCity(
                journeyInfo = acmCard.journeyInfo,
                iconLongRightArrow = acmCard.acmFlightCardLabels.iconLongArrowRight,
                acmSourceDestinationStyle = acmSourceDestinationStyle
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The null check skips any null entry, so a skipped entry draws nothing and gets
                // no spacer.
                data.forEachIndexed { index, flightInfo ->
                    flightInfo?.let {
                        AcmHistoryFlightDetails(
                            modifier = Modifier,
                            acmHistoryCardStyle = acmHistoryCardStyle,
                            acmFlightInfoCard = flightInfo,
                            acmFlightCardLabels = acmCard.acmFlightCardLabels,
                            acmFlightAndDateStyle = acmFlightAndDateStyle,
                            acmSourceDestinationStyle = acmSourceDestinationStyle,
                            dateTimeDayStyle = dateTimeDayStyle,
                            stopDurationStyle = stopDurationStyle
                        )
                        // A 24dp gap follows each drawn flight except the last non-null one. For
                        // [A, B, null] the last non-null index is 1, so only A gets a gap; an
                        // empty list never enters the loop.
                        if (index < data.indexOfLast { it != null }) {
                            MyAiSpacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }
            }

            // Only the view-details link is wired to a caller lambda; edit and download receive
            // empty lambdas.
            HistoryCardBottomDetails(
                acmFlightCardStyle = acmFlightCardStyle,
                acmCard = acmCard,
                isFromHistory = isFromHistory,
                onViewDetailsClick = onViewDetailsClick,
                onEditClick = {},
                onDownloadClick = {},
            )

            // Both weights are 1f, so the two buttons share the row equally.
            MyBottomButtons(
                modifier = Modifier,
                isProceedEnabled = true,
                firstButtonLabel = userData.firstButtonLabel?.getString(),
                secondButtonLabel = userData.secondButtonLabel?.getString(),
                firstBtnWeight = 1f,
                secondBtnWeight = 1f,
                onCancelClick = onSecondaryButtonClick,
                onProceedClick = onPrimaryButtonClick
            )
        }
    }
}

/**
 * Shows the globe image, the clickable flight-type title with its arrow, and a subtitle made of
 * the trip type and the journey type. It holds no state: the caller supplies the title and decides
 * what a click toggles.
 */
@Composable
fun HistoryCardTopDetails(
    modifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    flightType: Label,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    onExpandClick: () -> Unit
) {
    // Builds "tripType | journeyType", with only the pipe drawn in the border color. A null
    // journeyType appends nothing, so "Round Trip" with no journey type becomes "Round Trip | ".
    val stringBuilder = buildAnnotatedString {
        append(acmCard.tripType)
        append(" ")
        withStyle(SpanStyle(color = LocalColors.current.borderColor)) {
            append("|")
        }
        append(" ")
        append(acmCard.journeyType ?: "")
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiAsyncImage(
            modifier = Modifier.size(36.dp),
            image = acmCard.acmFlightCardLabels.imageAroundWorld
        )
        MyAiSpacer(
            modifier = Modifier.width(8.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only cards with an alternate flight can be expanded
            Row(
                modifier = Modifier.clickable {
                    // The row still receives the click when there is no alternate, but
                    // onExpandClick is not called, so the title and flight list stay as they are.
                    if (acmCard.hasAlternateFlight) {
                        onExpandClick()
                    }
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MyAiText(
                    flightType.getString(),
                    style = acmFlightCardStyle.titleStyle,
                    modifier = Modifier.padding(end = 2.dp)
                )
                if (acmCard.hasAlternateFlight) {
                    MyAiAsyncImage(
                        modifier = Modifier.size(20.dp),
                        image = if (flightType == acmCard.acmFlightCardLabels.labelPrimary) acmCard.acmFlightCardLabels.iconArrowDown else acmCard.acmFlightCardLabels.iconArrowUp,
                    )
                }
            }
            MyAiText(
                text = stringBuilder,
                style = acmFlightCardStyle.valueStyle
            )
        }
    }
}

/**
 * Draws the underlined view-details text with a right arrow and forwards its click to
 * onViewDetailsClick.
 */
@Composable
fun HistoryCardBottomDetails(
    modifier: Modifier = Modifier,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmCard: AcmTripCardItem,
    isFromHistory: Boolean,
    onViewDetailsClick: () -> Unit,
    onEditClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {

    val strViewDetails = acmCard.acmFlightCardLabels.labelViewDetails
    // Wraps the arrow in IconData so it can be passed to the link as its trailing icon.
    val viewDetailsIcon = IconData(icon = acmCard.acmFlightCardLabels.iconArrowRight)

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filling the width with End arrangement pushes the link against the right edge of the
        // card.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End
        ) {

            UnderlinedTextWithIconData(
                text = strViewDetails,
                iconRight = viewDetailsIcon,
                textStyle = acmFlightCardStyle.viewDetailsStyle,
                onClick = onViewDetailsClick
            )
        }
    }
}


/**
 * Lays out up to two solid buttons, drawing each only when its label is non-null, so two null
 * labels leave an empty row. The first calls onProceedClick and follows isProceedEnabled; the
 * second calls onCancelClick and is always enabled. With the default weights 1 and 2, the second
 * button takes two thirds of the width left after the spacer.
 */
@Composable
fun MyBottomButtons(
    modifier: Modifier,
    isProceedEnabled: Boolean,
    firstButtonLabel: String? = null,
    secondButtonLabel: String? = null,
    firstBtnWeight: Float = 1f,
    secondBtnWeight: Float = 2f,
    onCancelClick: () -> Unit,
    onProceedClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        firstButtonLabel?.let {
            MyAISolidButton(
                modifier = Modifier.weight(firstBtnWeight),
                text = firstButtonLabel,
                enabled = isProceedEnabled,
                onClick = onProceedClick
            )
            // The 12dp gap belongs to the first button, so it disappears along with it and the
            // second button then starts at the row's edge.
            MyAiSpacer(
                modifier = Modifier.width(12.dp)
            )
        }
        secondButtonLabel?.let {
            // The white container and medium gray text set this button apart from the first one as
            // the secondary action.
            MyAISolidButton(
                modifier = Modifier
                    .weight(secondBtnWeight)
                    .clickable { onCancelClick.invoke() },
                text = secondButtonLabel,
                enabled = true,
                onClick = { onCancelClick.invoke() },
                style = MyAISolidButton.defaultButtonStyle().copy(
                    containerColor = LocalColors.current.white,
                    contentColor = LocalColors.current.mediumGray,
                    disabledContainerColor = LocalColors.current.ctaDisabled,
                    disabledContentColor = LocalColors.current.ctaDisabled)
            )
        }
    }
}
