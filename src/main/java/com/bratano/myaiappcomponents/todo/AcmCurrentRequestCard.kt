package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.AcmStatusChip
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.common.HorizontalDivider
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A null userData hides the header, the reason line and the delegation block. A null
 * onViewDetailsClick hides the link. The labels and icons for routes and the link come from
 * acmTripData.acmFlightCardLabels, not from userData.
 */
@Composable
fun AcmCurrentRequestCard(
    modifier: Modifier,
    userData: AcmApprovalsFlightCardData?,
    flightRowStyle: FlightRowStyle = com.bratano.myaiappcomponents.todo.DefaultFlightRowStyle.defaultFlightRowStyle(),
    acmTripData: AcmTripCardItem,
    showStatus : Boolean = false,
    onViewDetailsClick: (() -> Unit)? = null
) {
    // The gradient sits on a fresh Modifier while the caller's modifier goes on the inner Column,
    // so size or padding passed by the caller applies inside the gradient background.
    Box(
        modifier = Modifier.addGradient()
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The status shown in the header comes from acmTripData.flightStatus, not from
            // userData.
            userData?.let {
                UserDetailsInRequest(
                    modifier = Modifier.fillMaxWidth(),
                    flightStatus = acmTripData.flightStatus,
                    showStatus = showStatus,
                    data = it
                )
            }

            // Each trip starts with a 24dp gap. With an empty trips list the header is followed
            // directly by the trailing 24dp spacer.
            acmTripData.trips.forEach { trip ->
                MyAiSpacer(Modifier.height(24.dp))

                // Only the primary flight gets a FlightRow route line; an alternate gets just a
                // detail card. If primary is null but alternate is set, the alternate card appears
                // after 24dp plus 16dp of spacing with no route line above it.
                trip.primary?.let {
                    FlightRow(
                        flightInfoCard = trip.primary,
                        flightCardLabels = acmTripData.acmFlightCardLabels
                    )
                    MyAiSpacer(Modifier.height(16.dp))
                    TripDetailsCardSection(
                        acmTripData.acmFlightCardLabels,
                        trip.primary,
                        acmTripData.tripType,
                        acmTripData.journeyType
                    )
                }

                trip.alternate?.let {
                    MyAiSpacer(Modifier.height(16.dp))
                    TripDetailsCardSection(
                        acmTripData.acmFlightCardLabels,
                        trip.alternate,
                        acmTripData.tripType,
                        acmTripData.journeyType
                    )
                }
            }
            // This trailing gap is always added, even when no link, reason or delegation follows.
            MyAiSpacer(Modifier.height(24.dp))

            //CTA:
            onViewDetailsClick?.let {
                // Arrangement.End pushes the link to the right edge of the card.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping the text calls the caller's onViewDetailsClick; the label and arrow
                    // icon come from the trip labels.
                    UnderlinedTextWithIconData(
                        text = acmTripData.acmFlightCardLabels.labelViewDetails,
                        iconRight = IconData(icon = acmTripData.acmFlightCardLabels.iconArrowRight),
                        textStyle = flightRowStyle.viewDetailsStyle,
                        onText = {
                            onViewDetailsClick()
                        }
                    )
                }
            }

            // Requester reason, shown when present
            userData?.reasonValue?.let {
                // The row appears only when reasonValue is non-null. The label text comes from
                // getStringOrEmpty, so a missing reasonLabel does not stop the value and colon
                // from showing.
                Row(
                    modifier = Modifier.padding(vertical = 16.dp, horizontal = 2.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top

                ) {
                    MyAiText(
                        text = getStringOrEmpty(userData.reasonLabel),
                        style = nunitoSansTypographyStyles.font16W700,
                        color = localColors.current.mediumGray
                    )
                    MyAiText(
                        text = stringResource(R.string.colon),
                        style = nunitoSansTypographyStyles.font16W700,
                        color = localColors.current.mediumGray
                    )
                    // Horizontal padding of 8dp applies on both sides, so this spacer leaves a
                    // 16dp gap before the value.
                    MyAiSpacer(Modifier.padding(horizontal = 8.dp))
                    MyAiText(
                        text = userData.reasonValue,
                        style = nunitoSansTypographyStyles.font16W500,
                        color = localColors.current.mediumGray
                    )
                }
            }

           // Delegation details, shown only together with the status chip
                if (showStatus && userData?.delegatedBy != null) {
                    // Both showStatus and a non-null delegatedBy are needed. The condition also
                    // smart-casts userData and delegatedBy to non-null for the block below.
                    MyAiSpacer(Modifier.height(24.dp))
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Together with the row's own 16dp vertical padding, the avatar row starts
                    // 32dp below the divider.
                    MyAiSpacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The avatar is fixed at 24dp; a null delegatedByIcon is passed as an
                        // empty string.
                        MyAiAsyncImage(
                            modifier = Modifier.size(24.dp),
                            imageUrl = userData.delegatedByIcon ?: ""
                        )
                        MyAiSpacer(Modifier.padding(horizontal = 8.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            MyAiText(
                                text = userData.delegatedBy.getString(),
                                style = flightRowStyle.delegatedStyle,
                                color = localColors.current.darkGray
                            )
                            // The email is shown on its own line under the name, and an empty
                            // string is used when it is null.
                            MyAiText(
                                text = userData.delegatedByEmail ?: "",
                                style = flightRowStyle.delegatedStyle,
                                color = localColors.current.darkGray
                            )
                        }
                    }
                }
        }
    }
}

/**
 * Preview with no reason, no delegation and the default showStatus of false, so the header shows
 * the pending pill and no link appears because no click handler is passed.
 */
@Preview
@Composable
private fun AcmRequestReviewCardPreview() {
    val currentData = AcmApprovalsFlightCardData(
        requestId = "1",
        userName = "Jordan Miles Parker",
        userMail = "Jordan.parkerxqzxqzxqzxqz",
        sapIdLabel = Label("SAP ID"),
        sapValue = "88234510",
        pendingRequestValue = "5 days",
        pendingForLabel = Label("Pending for"),
        viewDetailLabel = Label("View Details"),
        viewDetailRightIcon = "",
        firstButtonLabel = Label("Approve"),
        secondButtonLabel = Label("Reject"),
        submittedOnLabel = Label("Submitted On"),
        submittedOnDate = "25 Feb 25"
    )
    AcmCurrentRequestCard(modifier = Modifier, currentData, acmTripData = AcmTripCardMockData.acmTripCardItem)
}

/**
 * Preview that turns on every optional section: status chip, view-details link, reason line and
 * delegation block. The card is placed inside a LazyColumn item.
 */
@Preview
@Composable
private fun AcmRequestReviewHistoryCardPreview() {
    val historyData = AcmApprovalsFlightCardData(
        requestId = "1",
        userName = "Jordan Miles Parker",
        userMail = "Jordan.parkerxqzxqzxqzxqz",
        sapIdLabel = Label("SAP ID"),
        sapValue = "88234510",
        pendingRequestValue = "5 days",
        pendingForLabel = Label("Pending for"),
        viewDetailLabel = Label("View Details"),
        viewDetailRightIcon = "",
        firstButtonLabel = Label("Approve"),
        secondButtonLabel = Label("Reject"),
        reasonLabel = Label("Reason"),
        reasonValue = "Need to visit Mumbai for Maintenance Task",
        delegatedBy = Label(value = "Delegated by Sam Rivera"),
        delegatedByIcon = "",
        delegatedByEmail = "(test@test.com)",
        submittedOnLabel = Label("Submitted On"),
        submittedOnDate = "25 Feb 25"
    )

    LazyColumn {
        item {
            AcmCurrentRequestCard(
                modifier = Modifier,
                userData = historyData,
                acmTripData = AcmTripCardMockData.acmTripCardItem,
                showStatus = true,
                onViewDetailsClick = { }
            )
        }
    }
}

/**
 * Lays out source code, arrow image and destination code in one start-aligned row. The arrow's URL
 * comes from the labels and its size from flightRowStyle.arrowSize, with 4dp on each side.
 */
@Composable
fun FlightRow(
    flightInfoCard: AcmFlightCardData,
    flightRowStyle: FlightRowStyle = com.bratano.myaiappcomponents.todo.DefaultFlightRowStyle.defaultFlightRowStyle(),
    flightCardLabels: AcmFlightCardLabels
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiText(
            text = flightInfoCard.sourceCityCode,
            style = flightRowStyle.airportCodeStyle
        )

        MyAiAsyncImage(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(flightRowStyle.arrowSize),
            imageUrl = flightCardLabels.iconLongArrowRight
        )

        MyAiText(
            text = flightInfoCard.destinationCityCode,
            style = flightRowStyle.airportCodeStyle
        )
    }
}

@Composable
private fun TripDetailsCardSection(
    acmFlightCardLabels: AcmFlightCardLabels,
    tripData: AcmFlightCardData,
    tripType: String?,
    journeyType: String? = null
) {
    val item = AcmNewFlightCardItem(
        flightCard = tripData,
        flightCardLabels = acmFlightCardLabels,
        tripType = tripType,
        journeyType = journeyType
    )
    ToDoTripDetailCard(acmCard = item)
}

/**
 * Name and email are each cut to one line with an ellipsis. The SAP row is always drawn, as empty
 * text when both label and value are null. The submitted-on row appears only when submittedOnDate
 * is set.
 */
@Composable
fun UserDetailsInRequest(
    modifier: Modifier = Modifier,
    flightStatus: String?,
    showStatus : Boolean,
    data: AcmApprovalsFlightCardData,
    style: ApprovalRequestCardStyle = com.bratano.myaiappcomponents.todo.DefaultApprovalRequestCardStyle.defaultApprovalRequestCardComponent(),
) {
    Column(modifier = modifier, verticalArrangement =  Arrangement.Top,  horizontalAlignment = Alignment.Start) {
        MyAiText(text = data.userName ?: "",
            style = style.userName, maxLines = 1, overflow = TextOverflow.Ellipsis)

        MyAiText(
            text = data.userMail ?: "",
            style = style.userMail,
            color = localColors.current.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // This local shadows the modifier parameter, so the rows below get a plain Modifier while
        // the caller's modifier stays on the Column.
        val modifier = Modifier
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start,  verticalAlignment = Alignment.Top) {

            MyAiText(
                text = data.sapIdLabel?.getString() ?: "",
                style = style.sapId,
                color = localColors.current.textSecondary
            )
            // Padding of 1dp on each side gives a 2dp gap between label and value.
            MyAiSpacer(Modifier.padding(horizontal = 1.dp, vertical = 0.dp))
            MyAiText(
                text = data.sapValue ?: "",
                style = style.sapId,
                color = localColors.current.textSecondary
            )
        }

        data.submittedOnDate?.let {
            Row(modifier = modifier, horizontalArrangement = Arrangement.Start,  verticalAlignment = Alignment.Top) {

                MyAiText(
                    text = data.submittedOnLabel?.getString() ?: "",
                    style = style.sapId,
                    color = localColors.current.textSecondary
                )
                MyAiSpacer(Modifier.padding(horizontal = 1.dp, vertical = 0.dp))
                MyAiText(
                    text = data.submittedOnDate,
                    style = style.sapId,
                    color = localColors.current.textSecondary
                )
            }
        }
        MyAiSpacer(
            modifier = Modifier.height(8.dp)
        )
        // With showStatus the chip gets flightStatus, or an empty string when it is null;
        // otherwise a white rounded pill shows how long the request has been pending.
        if (showStatus){
            AcmStatusChip(modifier = Modifier,flightStatus?: "")
        }else {
              Box(
                  modifier = Modifier
                      .background(localColors.current.white, shape = RoundedCornerShape(44.dp))
                      .padding(horizontal = 16.dp, vertical = 4.dp)
              ) {
                  // Label and value are joined with one space; with the preview data this reads
                  // "Pending for 5 days". If both are null, only the single space is drawn.
                  MyAiText(
                      "${data.pendingForLabel?.getString() ?: ""} ${data.pendingRequestValue ?: ""}",
                      style = style.pendingRequestValue,
                      color = localColors.current.yellow400
                  )
              }
        }
    }
}
