/*
 * Renders the detail card for an approved leave as three stacked sections: the leave type with its
 * submitted date, the from/to period with the duration between them, and the reason.
 * ApprovedLeaveDetailCard reads an ApprovedLeaveDetails, turns null fields into empty strings and
 * hands labels and values to LeaveTypeInfo, LeaveDuration and LeaveReasonComponent. The first two
 * lay out pairs of LeaveGeneralComponent columns whose titles are resolved through getString. All
 * sections take their text styles from one LeavesContentStyle, and each adds its own 24dp bottom
 * padding, so spacing between sections comes from the children.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation

/**
 * contentStyle defaults to DefaultLeavesContentStyle, so callers need only supply the details and,
 * optionally, a modifier.
 */
@Composable
fun ApprovedLeaveDetailCard(
    modifier: Modifier = Modifier,
    leaveDetails: ApprovedLeaveDetails,
    contentStyle: LeavesContentStyle = DefaultLeavesContentStyle.defaultLeavesContentStyle()
) {
    Column(
        modifier = modifier.fillMaxWidth(fraction = 1f)
    ) {
        // A null type or submitted date becomes an empty string here, so the value text still
        // renders, just blank.
        LeaveTypeInfo(
            typeLabel = leaveDetails.typeLabel,
            leaveType = leaveDetails.leaveType ?: "",
            submittedDateLabel = leaveDetails.submittedDateLabel,
            submittedDate = leaveDetails.leaveSubmittedDate ?: "",
            contentStyle = contentStyle
        )
        LeaveDuration(
            fromLabel = leaveDetails.fromLabel,
            leaveFrom = leaveDetails.leaveFrom ?: "",
            toLabel = leaveDetails.toLabel,
            leaveTo = leaveDetails.leaveTo ?: "",
            duration = leaveDetails.leaveDuration ?: "",
            contentStyle = contentStyle
        )
        // The reason is passed on as nullable, and LeaveReasonComponent does its own null-to-empty
        // fallback.
        LeaveReasonComponent(
            reasonLabel = leaveDetails.reasonLabel,
            value = leaveDetails.leaveReason,
            contentStyle = contentStyle
        )

    }
}

/**
 * Preview with sample values, wrapped in 16dp padding so the card does not touch the preview
 * edges.
 */
@Preview
@Composable
private fun LeaveDetailCardPreview() {
    val details = ApprovedLeaveDetails(
        leaveType = "Sick",
        leaveSubmittedDate = "19 Jan 24",
        leaveFrom = "19 Jan 24",
        leaveTo = "19 Jan 24",
        leaveDuration = "0.5 Day",
        leaveReason = "I need to take leave due to a family emergency. My presence is required to support my family in this case. I will ensure all my tasks are covered and will be available for urgent matters. Thank you",
        typeLabel = Label("Type"),
        submittedDateLabel = Label("Submitted Date"),
        fromLabel = Label("From"),
        toLabel = Label("To"),
        reasonLabel = Label("Reason")
    )
    Box(modifier = Modifier.padding(16.dp)) {
        ApprovedLeaveDetailCard(
            modifier = Modifier,
            leaveDetails = details
        )
    }
}


/**
 * Lays out the From and To columns with a connector graphic and the duration text between them.
 */
@Composable
fun LeaveDuration(
    fromLabel: Label,
    leaveFrom: String,
    toLabel: Label,
    leaveTo: String,
    duration: String,
    contentStyle: LeavesContentStyle
) {
    Row(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // From and To each take weight 1 and the middle column 0.3, so the row splits 1 : 0.3 : 1.
        // With 230dp of width that gives 100dp, 30dp and 100dp, and the middle column's 4dp side
        // paddings come out of its 30dp.
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f, fill = true),
            title = getString(fromLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveFrom,
            valueStyle = contentStyle.valueTextStyle
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(0.3f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both connector halves have weight 0.8, so they split the middle column's width
            // equally. The 5.5dp top padding moves the connector down from the top of the column.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 5.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LineWithCircleLeft(
                    modifier = Modifier
                        .weight(0.8f, fill = true)
                )
                LineWithCircleRight(
                    modifier = Modifier.weight(0.8f, fill = true)
                )
            }
            MyAiSpacer(Modifier.height(6.dp))
            // The duration uses the heading style, not the value style, and is centered under the
            // connector.
            MyAiText(
                text = duration,
                style = contentStyle.headingTextStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
        }

        // End alignment puts the To date against the right edge, mirroring From on the left.
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f, true),
            title = getString(toLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveTo,
            valueStyle = contentStyle.valueTextStyle,
            horizontal = Alignment.End
        )
    }
}

/**
 * Shows a one-line title over a one-line value, both ellipsized when too long. The horizontal
 * parameter sets whether the pair hugs the start or the end of its column.
 */
@Composable
fun LeaveGeneralComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle,
    showShimmer: Boolean = false,
    valueOfTitle: String? = null,
    valueStyle: TextStyle,
    horizontal: Alignment.Horizontal = Alignment.Start
) {
    Column(modifier = modifier, horizontalAlignment = horizontal) {
        MyAiText(
            modifier = Modifier.padding(bottom = 4.dp),
            text = title ?: "",
            style = titleStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The 50dp minimum width keeps the value from collapsing when its text is empty. isLoaded
        // is false only when showShimmer is true and the value is null or empty. So with
        // showShimmer true, "" keeps shimmering and "Sick" stops it, while with showShimmer false
        // it never shimmers. Callers in this file never set showShimmer.
        MyAiText(
            modifier = Modifier
                .defaultMinSize(minWidth = 50.dp)
                .shimmerLoadingAnimation(
                    isLoaded = !showShimmer || !valueOfTitle.isNullOrEmpty() // Stops when valueOfTitle is filled
                ),
            text = valueOfTitle ?: "",
            style = valueStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shows the reason label over the reason text. Unlike LeaveGeneralComponent, no maxLines or
 * overflow is passed here.
 */
@Composable
fun LeaveReasonComponent(
    reasonLabel: Label,
    value: String? = null,
    contentStyle: LeavesContentStyle
) {
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(1f)
    ) {
        MyAiText(
            modifier = Modifier.padding(bottom = 4.dp),
            text = getString(reasonLabel),
            style = contentStyle.headingTextStyle
        )
        // Uses reasonStyle rather than valueTextStyle, so the reason is styled apart from the
        // other values.
        MyAiText(
            text = value ?: "",
            style = contentStyle.reasonStyle
        )
    }
}


/**
 * Puts the leave type on the left and the submitted date on the right, each in a column of equal
 * weight.
 */
@Composable
fun LeaveTypeInfo(
    typeLabel: Label,
    leaveType: String,
    submittedDateLabel: Label,
    submittedDate: String,
    contentStyle: LeavesContentStyle
) {
    Row(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f, fill = true),
            title = getString(typeLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveType,
            valueStyle = contentStyle.valueTextStyle
        )
        // The spacer is a fixed 4dp and not weighted, so both columns share the remaining width
        // equally.
        MyAiSpacer(Modifier.width(4.dp))
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f, true),
            title = getString(submittedDateLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = submittedDate,
            valueStyle = contentStyle.valueTextStyle,
            horizontal = Alignment.End
        )
    }
}
