/*
 * Renders a read-only summary of one leave request as four stacked sections: type and submitted
 * date, the from–to range, return-to-work date with duration, and the reason. LeaveDetailCard
 * takes a LeaveDetails and a LeavesContentStyle, unpacks the fields and hands each pair of values
 * to a row composable, which builds both of its columns through LeaveGeneralComponent. Only the
 * reason section keeps state. It measures whether its text overflows three lines and, if so,
 * overlays a clickable "... read more" that calls back to the caller. Nothing is fetched or
 * changed here: all text comes from the passed-in model, with labels resolved through getString.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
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
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Entry point for the card. Most nullable fields become empty strings here, but returnToWork and
 * leaveReason are passed on as they are. The sections below also map null to an empty string, so
 * null and "" render the same. The default style is built anew on every call that omits it.
 */
@Composable
fun LeaveDetailCard(
    modifier: Modifier = Modifier,
    leaveDetails: LeaveDetails,
    style: LeavesContentStyle = DefaultLeavesContentStyle.defaultLeavesContentStyle(),
    onReasonTextClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        LeaveTypeInfo(
            typeLabel = leaveDetails.typeLabel,
            leaveType = leaveDetails.leaveType ?: "",
            submittedDateLabel = leaveDetails.submittedDateLabel,
            submittedDate = leaveDetails.leaveSubmittedDate ?: "",
            contentStyle = style
        )

        LeaveDuration(
            fromLabel = leaveDetails.fromLabel,
            leaveFrom = leaveDetails.leaveFrom ?: "",
            toLabel = leaveDetails.toLabel,
            leaveTo = leaveDetails.leaveTo ?: "",
            contentStyle = style
        )

        // Only the return-to-work value is asked to shimmer. The duration column keeps the default
        // of false, so an empty duration shows blank with no placeholder animation.
        ReturnToWorkComponent(
            returnToWorkLabel = leaveDetails.returnToWorkLabel,
            value = leaveDetails.returnToWork,
            durationLabel = leaveDetails.labelDuration,
            showShimmer = true,
            leaveDuration = leaveDetails.leaveDuration ?: "",
            contentStyle = style
        )

        // leaveDetails is passed whole only so the reason section can read its threeDots and
        // readMoreLabel labels; the reason text itself arrives through value.
        LeaveReasonComponent(
            reasonLabel = leaveDetails.reasonLabel,
            value = leaveDetails.leaveReason,
            leaveDetails = leaveDetails,
            contentStyle = style,
            onReasonTextClick = { onReasonTextClick() },
        )
    }
}


/**
 * Design-time preview with fixed labels and sample values, using the card's default style. The
 * reason is long filler text, which exercises the three-line limit of the reason section.
 */
@Composable
@Preview
private fun LeaveDetailCardPreview() {
    val typeLabel = Label("Type")
    val submittedDateLabel = Label("Submitted Date")
    val fromLabel = Label("From")
    val toLabel = Label("To")
    val durationLabel = Label("Duration")
    val returnToWorkLabel = Label("Return To Work")
    val reasonLabel = Label("Reason")
    val readMoreLabel = Label("read more")
    val threeDotsLabel = Label("...")

    val mockLeaveDetail = LeaveDetails(
        id = "123",
        leaveCode = "",
        leaveType = "Sick",
        leaveSubmittedDate = "19 Jan 24",
        leaveFrom = "19 Jan 24",
        leaveTo = "19 Jan 24",
        leaveDuration = "1 day",
        returnToWork = "19 Jan 24",
        leaveReason = "asdvuadcgja ua ua ua gua gau ga ga ag agh gac hgas gha hgas hgas hgas " +
                "chgc hg ch hgas chga chga chga chgac hgac ghasc hgac hgasc gac gac ghac ga cga cghjas cga cga cga cgja cghjas " +
                "cgac",
        labelDuration = durationLabel,
        typeLabel = typeLabel,
        submittedDateLabel = submittedDateLabel,
        fromLabel = fromLabel,
        toLabel = toLabel,
        returnToWorkLabel = returnToWorkLabel,
        reasonLabel = reasonLabel,
        readMoreLabel = readMoreLabel,
        threeDots = threeDotsLabel
    )
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    )
    {
        LeaveDetailCard(
            modifier = Modifier,
            leaveDetails = mockLeaveDetail,
            onReasonTextClick = {}
        )
    }
}


/**
 * Lays out the start and end of the leave with a connector between them. Weights of 1 : 0.3 : 1
 * split the row width, so on a 230dp row each date column gets 100dp and the connector gets 30dp.
 * The end column is right-aligned to mirror the start.
 */
@Composable
fun LeaveDuration(
    fromLabel: Label,
    leaveFrom: String,
    toLabel: Label,
    leaveTo: String,
    contentStyle: LeavesContentStyle
) {
    Row(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(fromLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveFrom,
            valueStyle = contentStyle.valueTextStyle
        )

        // Top padding of 20dp against 2.5dp at the bottom shifts the centred connector down by
        // about 8.75dp, toward the value text rather than the title.
        Column(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    bottom = 2.5.dp
                )
                .weight(0.3f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal 0.8 weights make the two halves share the connector width evenly. Only
                // their ratio matters, so 1f each would give the same layout.
                LineWithCircleLeft(modifier = Modifier.weight(0.8f))
                LineWithCircleRight(modifier = Modifier.weight(0.8f))
            }
        }

        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(toLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveTo,
            valueStyle = contentStyle.valueTextStyle,
            horizontal = Alignment.End
        )
    }
}

/**
 * Shared title-over-value column used by every two-column row. Both lines are clipped to one line
 * with an ellipsis, and a null title or value renders as an empty string. The value keeps a
 * minimum height of 50dp, so a row's height does not change between an empty or shimmering value
 * and a filled one. horizontal lets callers right-align the second column.
 */
@Composable
fun LeaveGeneralComponent(
    modifier: Modifier = Modifier,
    title: String?,
    titleStyle: TextStyle,
    showShimmer: Boolean = false,
    valueOfTitle: String?,
    valueStyle: TextStyle,
    horizontal: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal,
    ) {
        MyAiText(
            text = title ?: "",
            style = titleStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // The shimmer stays active only while a shimmer is requested and the value is still empty.
        MyAiText(
            text = valueOfTitle ?: "",
            style = valueStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .heightIn(min = 50.dp)
                .shimmerLoadingAnimation(!showShimmer || !valueOfTitle.isNullOrEmpty())
        )
    }
}

/**
 * Shows the reason at most three lines long and decides after layout whether a read-more link is
 * needed.
 */
@Composable
fun LeaveReasonComponent(
    reasonLabel: Label,
    value: String? = null,
    leaveDetails: LeaveDetails,
    contentStyle: LeavesContentStyle,
    onReasonTextClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyAiText(
            text = getString(reasonLabel),
            style = contentStyle.headingTextStyle,
            modifier = Modifier.padding(bottom = 4.dp)
        )

        // Starts false, so the first frame never shows the overlay. onTextLayout then stores
        // whether the text was cut, and that change triggers recomposition. The state is not keyed
        // on value, but each new layout rewrites it, so a shorter reason clears the flag again.
        var hasVisualOverflow by remember { mutableStateOf(false) }

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            MyAiText(
                text = value ?: "",
                style = contentStyle.reasonStyle,
                maxLines = 3,
                onTextLayout = { textLayoutResult ->
                    hasVisualOverflow = textLayoutResult.hasVisualOverflow
                },
            )

            // When the reason is truncated, a clickable "... read more" overlays its bottom end.
            if (hasVisualOverflow) {
                // The card-coloured background hides the text beneath it, so the label appears to
                // replace the end of the last visible line. Only this row is clickable; tapping
                // the rest of the reason does nothing.
                Row(
                    modifier = Modifier
                        .background(LocalColors.current.cardWithBackground, RectangleShape)
                        .align(Alignment.BottomEnd)
                        .clickable { onReasonTextClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    MyAiText(
                        text = getString(leaveDetails.threeDots),
                        style = contentStyle.dotsStyle,
                        modifier = Modifier
                            .padding(start = 1.dp)
                    )
                    MyAiText(
                        text = getString(leaveDetails.readMoreLabel),
                        style = contentStyle.readMoreAndLessStyle,
                        modifier = Modifier
                            .padding(start = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * First row: the leave type on the left and the submitted date right-aligned. The fixed 4dp spacer
 * is measured first, and the two weighted columns split what remains equally, so long values are
 * ellipsized before they touch.
 */
@Composable
fun LeaveTypeInfo(
    typeLabel: Label,
    leaveType: String,
    submittedDateLabel: Label,
    submittedDate: String,
    contentStyle: LeavesContentStyle,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(typeLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveType,
            valueStyle = contentStyle.valueTextStyle
        )

        MyAiSpacer(Modifier.width(4.dp))

        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(submittedDateLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = submittedDate,
            valueStyle = contentStyle.valueTextStyle,
            horizontal = Alignment.End
        )
    }
}

/**
 * Return-to-work date and total duration side by side. Unlike the other rows, it centres its
 * children vertically. showShimmer reaches only the left column.
 */
@Composable
fun ReturnToWorkComponent(
    returnToWorkLabel: Label,
    value: String? = null,
    durationLabel: Label,
    showShimmer: Boolean = false,
    leaveDuration: String? = null,
    contentStyle: LeavesContentStyle,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(returnToWorkLabel),
            titleStyle = contentStyle.headingTextStyle,
            showShimmer = showShimmer,
            valueOfTitle = value,
            valueStyle = contentStyle.valueTextStyle
        )

        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(durationLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveDuration,
            valueStyle = contentStyle.valueTextStyle,
            horizontal = Alignment.End
        )
    }
}
