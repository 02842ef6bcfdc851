/*
 * Renders an approved-leave card in Jetpack Compose: a header row with a circular icon, a heading
 * label and a status, then a details block below. ApprovedLeaveCard reads colors from localColors
 * and heading text style from ApprovedLeaveCardContentStyle, with a default style supplied when
 * none is passed. The preview builds sample data from the top-level leaveDetails value and centers
 * the card in a padded Box.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.acm.StringUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun ApprovedLeaveCard(
    leaveCardDetail: ApprovedLeaveCardDetail,
    contentStyle: ApprovedLeaveCardContentStyle = DefaultLeaveCardContentStyle.defaultLeaveCardContentStyle(),
) {
    // The 1dp light gray outline is drawn using the 6dp rounded shape given to border below.
    val border = BorderStroke(
        1.dp,
        localColors.current.lightGray100
    )

    // Modifier order decides the layout: the background is painted first, then the border, then
    // 24dp padding inside the border, so the content sits inset from the outline.
    Column(
        modifier = Modifier.background(
            localColors.current.background,
            RectangleShape
        ).border(border, RoundedCornerShape(6.dp)).padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer row spans the full width so that the icon and label group stays at the start
        // and the status can be pushed to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
            ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                MyAiAsyncImage(
                    imageUrl = leaveCardDetail.leaveCalendarIcon,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(38.dp).clip(CircleShape),
                )
                MyAiSpacer(Modifier.width(10.dp))
                MyAiText(
                    text = getString(leaveCardDetail.leavesLabel),
                    textStyle = contentStyle.headingTextLeaveCardStyle.copy(
                        color = contentStyle.headingTextLeaveCardStyle.color.takeOrElse { localColors.current.darkGray }
                    )
                )
            }
            // The weight(1f) spacer takes all the remaining width, which keeps the status text at
            // the right edge.
            MyAiSpacer(Modifier.weight(1f))
            // The status reuses the heading style but always overrides its color with green600.
            MyAiText(
                text = with(StringUtils) { leaveCardDetail.leaveStatus.toCapitalized() },
                textStyle = contentStyle.headingTextLeaveCardStyle.copy(color = localColors.current.green600)
                )
        }
        MyAiSpacer(Modifier.height(16.dp))
        // The nested leave details object is passed on with a bare Modifier.
        ApprovedLeaveDetailCard(Modifier, leaveCardDetail.leaveDetails)
    }
}

@Preview
@Composable
private fun LeaveCardPreview() {
    val label = Label("Leaves")
    // Sample data passed by position, including the shared leaveDetails and an uppercase status
    // that is capitalized when shown.
    val detail =  ApprovedLeaveCardDetail(leaveDetails,"Casual + Sick","APPROVED",label,"")
    val template = Modifier.padding(16.dp)

    Box(template, contentAlignment = Alignment.Center) {
        ApprovedLeaveCard(detail)
    }
}


/**
 * Top-level sample details for the preview, with all dates and the duration given as fixed display
 * strings.
 */
val leaveDetails = ApprovedLeaveDetails(
    "Sick+Casual",
    "19 Jan 24",
    "19 Jan 24",
    "19 Jan 24",
    "1 Day",
    "I need to take leave due to a family emergency. My presence is required to support my family in this case. I will ensure all my tasks are covered and will be available for urgent matters. Thank you",
    typeLabel = Label("Type"),
    submittedDateLabel = Label("Submitted Date"),
    fromLabel = Label("From"),
    toLabel = Label("To"),
    reasonLabel = Label("Reason")
)
