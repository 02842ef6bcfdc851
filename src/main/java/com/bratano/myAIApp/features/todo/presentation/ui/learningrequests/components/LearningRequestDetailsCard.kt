/*
 * Renders a learning request's details as Compose UI. LearningRequestDetailsCard first settles
 * which data, callbacks and pending flag to use from its alias parameters. It then stacks
 * PersonalDetails, LearningDetailsCard and up to two right-aligned link rows on a gradient
 * background. LearningDetailsCard draws the bordered course card, and TrainingInfoPoint draws each
 * title-over-value pair inside it. PersonalDetails shows the requester's identity lines, then
 * either a status chip or a pending-duration pill. Each composable that takes a style builds its
 * own default when none is passed, so styles are not shared between them.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.todo.ApprovalRequestCardStyle
import com.bratano.myaiappcomponents.todo.DefaultApprovalRequestCardStyle

/**
 * Draws nothing when learningDetailsData, data and cardData are all null, because the function
 * returns before any layout is emitted. The onViewTeamRequest and onViewDetails callbacks decide
 * which link rows appear; with neither given, the card ends after the course card and its trailing
 * spacer.
 */
@Composable
fun LearningRequestDetailsCard(
    modifier: Modifier,
    learningDetailsData: LearningDetailsData? = null,
    onViewTeamRequest: (() -> Unit)? = null,
    onViewDetails: (() -> Unit)? = null,
    showPending: Boolean = false,
    style: LearningDetailsStyle = DefaultCardStyle.createCardStyle(),
    data: LearningDetailsData? = null,
    cardData: LearningDetailsData? = null,
    onChevronClick: (() -> Unit)? = null,
    viewDetailsClick: (() -> Unit)? = null,
    isPastRequest: Boolean? = null,
    isPastPage: Boolean? = null,
) {
    // Callers give the same things under several names: the first given wins, in the order declared.
    val learningDetailsData: LearningDetailsData = learningDetailsData ?: data ?: cardData ?: return
    val onViewTeamRequest: (() -> Unit)? = onViewTeamRequest ?: onChevronClick
    val onViewDetails: (() -> Unit)? = onViewDetails ?: viewDetailsClick
    // The order is reversed for the pending flag: isPastRequest, then isPastPage, override the
    // showPending argument. For example, showPending = true with isPastPage = false resolves to
    // false, so PersonalDetails shows the pending pill instead of the status chip.
    val showPending: Boolean = isPastRequest ?: isPastPage ?: showPending
    // The gradient is applied to the full-width outer Box, while the inner Column adds the 20dp
    // side and 24dp vertical padding. Content is therefore inset, but the gradient reaches the
    // edges.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .addGradient(),
        contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            PersonalDetails(
                modifier = Modifier.fillMaxWidth(),
                data = learningDetailsData.personalDetails,
                showPending = showPending
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // No style is passed here, so the course card always uses DefaultCardStyle, whatever
            // style this function received. That outer style reaches only the link rows.
            LearningDetailsCard(
                modifier = Modifier,
                learningDetailsCardData = learningDetailsData.learningDetailsCardData
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Each link row is built only when its resolved callback is non-null, so zero, one or
            // two rows can appear, with the team request link first. Both rows use the same
            // viewIcon and viewDetailsStyle and differ only in their label and click action.
            onViewTeamRequest?.let { clickAction ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    UnderlinedTextWithIconData(
                        text = learningDetailsData.viewTeamRequestLabel,
                        icon = IconData(
                            learningDetailsData.viewIcon
                        ),
                        style = style.viewDetailsStyle,
                        onClick = clickAction
                    )
                }
            }
            onViewDetails?.let { clickAction ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    UnderlinedTextWithIconData(
                        text = learningDetailsData.viewDetailsLabel,
                        icon = IconData(
                            learningDetailsData.viewIcon
                        ),
                        style = style.viewDetailsStyle,
                        onClick = clickAction
                    )
                }
            }
        }
    }
}


/**
 * Lays out the course card from top to bottom: header, course name, vendor with time remaining,
 * description, location, then three rows of TrainingInfoPoint pairs. Every text comes straight
 * from learningDetailsCardData. A Label whose label is null shows as an empty string, so the row
 * keeps its place.
 */
@Composable
fun LearningDetailsCard(
    modifier: Modifier,
    learningDetailsCardData: LearningDetailsCardData,
    style: LearningDetailsStyle = DefaultCardStyle.createCardStyle()
) {
    // clip comes before background so the fill takes the rounded shape instead of a rectangle. The
    // border is then drawn with the same shape so its outline matches the clipped fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(style.shape)
            .background(style.backgroundColor)
            .border(style.borderSize, style.borderColor, style.shape),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The header row only wraps its content, so SpaceBetween has no extra room to spread.
            // The icon and label sit together, separated by the 8dp spacer.
            Row(
                modifier = Modifier.wrapContentHeight().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(style.imageSize),
                    iconData = IconData(learningDetailsCardData.headerIcon),
                )
                MyAiSpacer(modifier = Modifier.width(8.dp))
                MyAiText(
                    text = learningDetailsCardData.headerLabel.label ?: "",
                    style = style.headerStyle
                )
            }
            MyAiText(
                text = learningDetailsCardData.courseName,
                style = style.courseStyle
            )
            MyAiSpacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both children take weight 1f, so the row is split into equal halves. The vendor
                // name is cut to one line with an ellipsis within its half, and the time-remaining
                // icon and label are pushed to the right edge of the other half.
                MyAiText(
                    modifier = Modifier.weight(1f),
                    text = learningDetailsCardData.courseVendor,
                    style = style.courseVendorStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyAiAsyncImage(
                        modifier = Modifier
                            .size(16.dp),
                        iconData = IconData(learningDetailsCardData.timeRemainingIcon)
                    )
                    MyAiSpacer(modifier = Modifier.width(2.dp))
                    MyAiText(
                        text = learningDetailsCardData.timeRemainingLabel,
                        style = style.timeRemainingStyle,
                    )
                }
            }
            MyAiSpacer(modifier = Modifier.height(8.dp))
            MyAiText(
                text = learningDetailsCardData.courseDescription,
                style = style.courseDescriptionStyle
            )
            MyAiSpacer(modifier = Modifier.height(8.dp))
            MyAiText(
                text = learningDetailsCardData.courseLocation,
                style = style.courseLocationStyle
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // In each pair the left point uses the default left alignment and the right point uses
            // AbsoluteAlignment.Right. That keeps the right column aligned to the physical right
            // side even in right-to-left layouts. SpaceBetween pushes the two points to opposite
            // edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TrainingInfoPoint(
                    modifier = Modifier,
                    title = learningDetailsCardData.startDateLabel.label ?: "",
                    valuePoint = learningDetailsCardData.startDateValue
                )
                TrainingInfoPoint(
                    modifier = Modifier,
                    title = learningDetailsCardData.endDateLabel.label ?: "",
                    valuePoint = learningDetailsCardData.endDateValue,
                    horizontal = AbsoluteAlignment.Right
                )
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TrainingInfoPoint(
                    modifier = Modifier,
                    title = learningDetailsCardData.timeLabel.label ?: "",
                    valuePoint = learningDetailsCardData.timeValue
                )
                TrainingInfoPoint(
                    modifier = Modifier,
                    title = learningDetailsCardData.teamRequestCountLabel.label ?: "",
                    // Falls back to the team request value, then to a dash
                    valuePoint = learningDetailsCardData.teamRequestCountValue ?: learningDetailsCardData.teamRequestValue ?: "-",
                    horizontal = AbsoluteAlignment.Right
                )
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Duration stands alone on the last row, left-aligned, with no partner point.
            TrainingInfoPoint(
                modifier = Modifier,
                title = learningDetailsCardData.durationLabel.label ?: "",
                valuePoint = learningDetailsCardData.durationValue
            )
        }
    }
}

/**
 * Stacks the title above the value with a 4dp gap. The Column wraps to the wider of the two texts,
 * so horizontal only takes effect when the title and value differ in width. The style defaults to
 * a freshly built DefaultCardStyle, because LearningDetailsCard does not pass its own style down.
 */
@Composable
fun TrainingInfoPoint(
    modifier: Modifier,
    title: String,
    valuePoint: String,
    style: LearningDetailsStyle = DefaultCardStyle.createCardStyle(),
    horizontal: Alignment.Horizontal = AbsoluteAlignment.Left
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = horizontal
    ) {
        MyAiText(
            text = title,
            style = style.titleStyle
        )
        MyAiText(
            text = valuePoint,
            style = style.valueStyle
        )
    }
}

/**
 * Shows the name and mail, each cut to one line, then two label-value rows and a status element.
 * All text styles come from ApprovalRequestCardStyle rather than LearningDetailsStyle. The lines
 * under the name are drawn in the theme's secondary text colour.
 */
@Composable
fun PersonalDetails(
    modifier: Modifier = Modifier,
    data: PersonalDetailsData,
    showPending: Boolean,
    style: ApprovalRequestCardStyle = DefaultApprovalRequestCardStyle.defaultApprovalRequestCardComponent()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        MyAiText(
            text = data.userName,
            style = style.userName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        MyAiText(
            text = data.userMail,
            style = style.userMail,
            textColor = localColors.current.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Each label-value row places getString's result for the Label next to the raw value, with
        // only a thin spacer between them. The submitted-on row reuses the sapId style, so both
        // rows look the same.
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            MyAiText(
                text = getString(label = data.sapIdLabel),
                style = style.sapId,
                textColor = localColors.current.textSecondary
            )
            MyAiSpacer(modifier = Modifier.padding(
                horizontal = 1.dp
            ))
            MyAiText(
                text = data.sapValue,
                style = style.sapId,
                textColor = localColors.current.textSecondary
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            MyAiText(
                text = getString(label = data.submittedOnLabel),
                style = style.sapId,
                textColor = localColors.current.textSecondary,
            )
            MyAiSpacer(modifier = Modifier.padding(
                horizontal = 1.dp
            ))
            MyAiText(
                text = data.submittedOnDate,
                style = style.sapId,
                textColor = localColors.current.textSecondary
            )
        }
        MyAiSpacer(modifier = Modifier.height(8.dp))
        // When showPending is true, a LearningStatusChip shows data.status with white background
        // and border. Otherwise a white rounded pill shows the pendingFor label text, a single
        // space, then pendingRequestValue, in yellow.
        if(showPending)
            LearningStatusChip(
                text = data.status,
                backgroundColor = localColors.current.white,
                borderColor = localColors.current.white
            )
        else
            Box(
                modifier = Modifier
                    .background(localColors.current.white, shape = RoundedCornerShape(44.dp))
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ){
                MyAiText(
                    text = "${getString(label = data.pendingForLabel)} ${data.pendingRequestValue}",
                    style = style.pendingRequestValue,
                    textColor = localColors.current.yellow400,
                )
            }
    }
}

/**
 * Only learningDetailsData is passed, so the preview has no callbacks and draws no link rows.
 * Because showPending and both past flags are left unset, the flag resolves to false. The pill
 * therefore shows the pending label with "5 days", and the "Rejected" status is not displayed.
 */
@Preview(
    showBackground = true
)
@Composable
fun AcmRequestReviewCardPreview() {
    LearningRequestDetailsCard(
        modifier = Modifier,
        learningDetailsData = LearningDetailsData(
            courseId = "",
            personalDetails = PersonalDetailsData(
                userName = "Jordan Sample",
                userMail = "test@test.com",
                sapIdLabel = Label("SAP ID"),
                sapValue = "88234510",
                submittedOnLabel = Label("Submitted On"),
                submittedOnDate = "25 Feb 25",
                pendingForLabel = Label("Pending for"),
                pendingRequestValue = "5 days",
                status = "Rejected"
            ),
            learningDetailsCardData = LearningDetailsCardData(
                headerLabel = Label("Header"),
                headerIcon = "icon_header.png",
                courseName = "Kotlin for Beginners",
                courseVendor = "Udemy",
                timeRemainingLabel = "5d Left",
                timeRemainingIcon = "icon_time_remaining.png",
                courseDescription = "Learn the basics of Kotlin programming language.",
                courseLocation = "Online",
                startDateLabel = Label("Header"),
                startDateValue = "2023-10-01",
                endDateLabel = Label("Header"),
                endDateValue = "2023-10-31",
                timeLabel = Label("Header"),
                timeValue = "10:00 AM - 12:00 PM",
                teamRequestCountLabel = Label("Header"),
                teamRequestCountValue = "5 requests",
                teamRequestValue = null,
                durationLabel = Label("Header"),
                durationValue = "30 hours"
            ),
            viewTeamRequestLabel = Label("View Request"),
            viewDetailsLabel = Label("View Details"),
            viewIcon = ""
        )
    )
}
