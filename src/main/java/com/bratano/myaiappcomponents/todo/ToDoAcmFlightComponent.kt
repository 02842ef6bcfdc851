package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightAndDateStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmSourceDestinationStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.acm.acmcard.DateTimeDayStyle
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmDateTimeDay
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmFlightBasicInfo
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmSourceDestination
import com.bratano.myaiappcomponents.acm.acmcard.DefaultCardStyle
import com.bratano.myaiappcomponents.acm.acmcard.DefaultStopDuration
import com.bratano.myaiappcomponents.acm.acmcard.StopDurationStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.VerticalDivider
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.getLocalColors

/**
 * Builds the whole card from acmCard and data. The style parameters are forwarded unchanged to the
 * header and flight panels. The view-details, accept and reject callbacks are passed straight to
 * CardBottomDetails, so this composable adds no behaviour of its own to those buttons.
 */
@Composable
fun ToDoAcmFlightComponent(
    modifier: Modifier,
    acmCard: AcmTripCardItem,
    data: AcmApprovalsFlightCardData,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle(),
    onViewDetailsClick: () -> Unit = {},
    onAcceptClick: () -> Unit = {},
    onRejectClick: () -> Unit = {}
) {

    // Share of the screen width given to each flight-details panel before the 300dp cap below is
    // applied.
    val screenWidthRatio = 0.69f

    // Flight details width: a share of the screen width, capped at 300dp
    val medianPercentage = (LocalConfiguration.current.screenWidthDp * screenWidthRatio).let {
        // For example, a 400dp-wide screen gives 400 × 0.69 = 276dp, which is kept, while a 480dp
        // screen gives 331.2dp, which is capped to 300dp.
        minOf(it, 300f)
    }

    // Held only for this composition, keyed on acmCard, and reset when the card leaves it or a
    // different card takes its place. It is only toggled when the card has an alternate flight
    // (see the header click).
    var isExpanded by remember(acmCard) { mutableStateOf(false) }

    // The header title follows the expanded flag: the secondary label when expanded, the primary
    // label when collapsed.
    val clickedLabel = if (isExpanded) {
        acmCard.acmFlightCardLabels.labelSecondary
    } else {
        acmCard.acmFlightCardLabels.labelPrimary
    }

    // When expanded, mapNotNull drops trips with no alternate, so the list can be shorter than
    // trips. When collapsed, map keeps one entry per trip, and a null primary stays in the list
    // and is skipped when rendering.
    val tripDetails = if (isExpanded) {
        acmCard.trips.mapNotNull { it.alternate }
    } else acmCard.trips.map {
        it.primary
    }

    // width(IntrinsicSize.Min) sizes the card from its content's minimum intrinsic width, so
    // children that use fillMaxWidth fill the card's width rather than all of the space the parent
    // offers.
    Box(
        modifier = modifier
            .addGradient()
            .width(IntrinsicSize.Min)
            .clip(acmFlightCardStyle.shape)
            .border(
                width = acmFlightCardStyle.borderSize,
                color = acmFlightCardStyle.borderColor,
                shape = acmFlightCardStyle.shape
            )
    ) {
        // There is no bottom padding here; the space below the content comes from whatever the
        // bottom section and the optional delegation row provide.
        Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)) {
            // The header receives the label chosen above and a lambda that flips isExpanded. Only
            // that lambda changes which trips are listed.
            ToDoCardTopDetails(
                acmCard = acmCard,
                data = data,
                flightType = clickedLabel,
                acmFlightCardStyle = acmFlightCardStyle,
                onExpandClick = { isExpanded = isExpanded.not() },
            )

            // height(IntrinsicSize.Max) gives the row a definite height, the tallest panel's, so
            // each divider's fillMaxHeight stretches to match it instead of collapsing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.height(IntrinsicSize.Max)
            ) {
                // index counts positions in tripDetails, including null entries, which is why the
                // divider check compares against the last non-null index rather than the list
                // size.
                tripDetails.forEachIndexed { index, item ->
                    item?.let {
                        ToDoFlightDetails(
                            modifier = Modifier.width(medianPercentage.dp),
                            acmFlightInfoCard = item,
                            acmFlightCardLabels = acmCard.acmFlightCardLabels,
                            acmFlightAndDateStyle = acmFlightAndDateStyle,
                            acmSourceDestinationStyle = acmSourceDestinationStyle,
                            dateTimeDayStyle = dateTimeDayStyle,
                            stopDurationStyle = stopDurationStyle
                        )
                        // A divider goes only between entries, never after the last shown entry.
                        if (index < tripDetails.indexOfLast { it != null }) {
                            // For entries [A, B, null], indexOfLast gives 1, so A at index 0 is
                            // followed by a divider and B is not.
                            VerticalDivider(
                                modifier = Modifier.fillMaxHeight(1f),
                                color = getLocalColors().current.borderColor,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }

            // The bottom actions are the same whether or not the card is expanded, since they
            // receive acmCard rather than the trips currently shown.
            CardBottomDetails(
                modifier = Modifier,
                acmFlightCardStyle = acmFlightCardStyle,
                acmCard = acmCard,
                onViewDetailsClick =onViewDetailsClick,
                onRejectClick =onRejectClick ,
                onAcceptClick =onAcceptClick
            )

            // The delegation row is added only when delegatedBy is non-null. A missing icon falls
            // back to an empty source instead of hiding the row.
            data.delegatedBy?.let {
                Row(
                    modifier = Modifier.padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyAiAsyncImage(
                        modifier = Modifier.size(24.dp),
                        source = data.delegatedByIcon ?: ""
                    )

                    MyAiSpacer(
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )

                    // it is the delegatedBy label resolved to text.
                    MyAiText(
                        textValue = it.getString(),
                        color = getLocalColors().current.textSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Stacks UserDetails, a 32dp gap and the trip title row. The modifier parameter is applied only to
 * the title row, not to the outer column, so callers cannot size or pad the whole header through
 * it.
 */
@Composable
fun ToDoCardTopDetails(
    modifier: Modifier = Modifier,
    acmCard: AcmTripCardItem,
    data: AcmApprovalsFlightCardData,
    flightType: Label,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    onExpandClick: () -> Unit,
) {

    // Produces "tripType | journeyType" with only the bar drawn in the border colour. A null
    // journeyType leaves the text ending in "| ".
    val journeyTypeAnnotationText = buildAnnotatedString {
        append(acmCard.tripType)
        append(" ")
        withStyle(style = SpanStyle(color = getLocalColors().current.borderColor)) {
            append("|")
        }
        append(" ")
        append(acmCard.journeyType.orEmpty())
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    )
    {
        UserDetails(
            data = data,
        )

        MyAiSpacer(modifier = Modifier.height(32.dp))


        Row(
            modifier = modifier
                .wrapContentWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiAsyncImage(
                modifier = Modifier.size(size = 36.dp),
                source = acmCard.acmFlightCardLabels.imageAroundWorld
            )
            MyAiSpacer(modifier = Modifier.width(8.dp))

            Column() {
                // The row is always clickable, but the click reaches onExpandClick only when the
                // card has an alternate flight, so cards without one never change their expanded
                // state.
                Row(
                    modifier = Modifier
                        .clickable {
                            if (acmCard.hasAlternateFlight) {
                                onExpandClick()
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    MyAiText(
                        textValue = flightType.getString(),
                        style = acmFlightCardStyle.titleStyle,
                    )
                    // The arrow appears only when there is an alternate flight. Its direction
                    // comes from comparing flightType with labelPrimary: it points down while
                    // collapsed and up once the secondary label is shown.
                    if (acmCard.hasAlternateFlight) {
                        MyAiAsyncImage(
                            modifier = Modifier.size(size = 20.dp),
                            source = if (flightType == acmCard.acmFlightCardLabels.labelPrimary) {
                                acmCard.acmFlightCardLabels.iconArrowDown
                            } else {
                                acmCard.acmFlightCardLabels.iconArrowUp
                            }
                        )
                    }
                }

                MyAiText(
                    annotatedString = journeyTypeAnnotationText,
                    style = acmFlightCardStyle.valueStyle
                )
            }
        }
    }
}

/**
 * Shows the requester's name beside a pending badge, then the email and an SAP label and value
 * pair. Each null field renders as empty text rather than removing its element, so the layout
 * keeps the same shape.
 */
@Composable
fun UserDetails(
    modifier: Modifier = Modifier,
    data: AcmApprovalsFlightCardData,
    style: ApprovalRequestCardStyle = DefaultApprovalRequestCardStyle.defaultApprovalRequestCardComponent()
) {
    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name whatever width the badge leaves, and with one line and
                // an ellipsis a long name is cut short instead of pushing the badge out.
                MyAiText(
                    textValue = data.userName ?: "",
                    style = style.userName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )

                MyAiSpacer(modifier = Modifier.width(8.dp))

                // Pending Request Value
                Box(
                    modifier = Modifier
                        .background(
                            color = getLocalColors().current.white,
                            shape = RoundedCornerShape(44.dp)
                        )
                        .padding(
                            horizontal = 16.dp,
                            vertical = 4.dp
                        ),
                ) {
                    // Joins the label, a space and the value, so the preview data gives "Pending
                    // for 5 days". A null value leaves the label followed by a trailing space.
                    MyAiText(
                        textValue = (data.pendingForLabel.getStringOrEmpty() + " "+ (data.pendingRequestValue ?: "")),
                        style = style.pendingRequestValue,
                        color = getLocalColors().current.yellow400,
                    )
                }
            }

            MyAiSpacer(modifier = Modifier.height(4.dp))

            MyAiText(
                textValue = data.userMail ?: "",
                style = style.userMail,
                color = getLocalColors().current.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // A null sapIdLabel yields empty text here, but the SAP value beside it is still
                // shown.
                MyAiText(
                    textValue = data.sapIdLabel?.getString() ?: "",
                    style = style.sapId,
                    color = getLocalColors().current.textSecondary
                )
                // The gap between the SAP label and value comes from the spacer's horizontal
                // padding, 1dp on each side.
                MyAiSpacer(modifier = Modifier.padding(horizontal = 1.dp))
                MyAiText(
                    textValue = data.sapValue ?: "",
                    style = style.sapId,
                    color = getLocalColors().current.textSecondary
                )
            }
        }
    }
}
/**
 * The preview sets hasAlternateFlight to false, so the header arrow is hidden and clicking the
 * title never expands the card.
 */
@Composable
@Preview
private fun AcmFlightCardPreviewRoundTrip() {
    val mockSAPAcmApprovalRequestCard =
        AcmApprovalsFlightCardData(
            requestId = "1",
            userName = "Aarav Dev Mehta",
            userMail = "Aarav.mehtaknkekkeknvkneknven",
            sapIdLabel = Label("SAP ID"),
            sapValue = "88234510",
            pendingForLabel = Label("Pending for"),
            pendingRequestValue = "5 days",
            firstButtonLabel = Label("Approve"),
            secondButtonLabel = Label("Reject"),
            viewDetailLabel = Label("View Details"),
            viewDetailRightIcon = "",
            delegatedBy = Label("Delegated by Rohan Kapoor"),
            delegatedByIcon = ""
        )

    // Hosting the card in a LazyRow gives it unbounded width, so the card's width comes only from
    // its intrinsic sizing and the capped panel widths.
    LazyRow {
        item {
            ToDoAcmFlightComponent(
                modifier = Modifier,
                acmCard = AcmTripCardMockData.acmTripCardItem.copy(hasAlternateFlight = false),
                data = mockSAPAcmApprovalRequestCard,
                onAcceptClick = { },
                onViewDetailsClick = { },
                onRejectClick = { }
            )
        }
    }
}
