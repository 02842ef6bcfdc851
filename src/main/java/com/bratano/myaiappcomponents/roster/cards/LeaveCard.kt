/*
 * Renders a bordered, gradient-backed card for one leave entry: an icon with a heading, the leave
 * type, a from/to range joined by a drawn arrow, and a duration. LeaveCard reads every value from
 * a single LeaveDetails, resolves its label fields through getString and turns null values into
 * empty strings. It hands each heading/value pair, with the styles from LeavesContentStyle, to
 * LeaveGeneralComponent. That component stacks a title over a value and caps the value's width
 * relative to the screen.
 */
package com.bratano.myaiappcomponents.roster.cards

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun LeaveCard(modifier: Modifier = Modifier, leaveDetails: LeaveDetails,
              contentStyle: LeavesContentStyle = DefaultLeavesContentStyle.defaultLeavesContentStyle()) {
    // The caller's modifier is applied first, so its size or padding constraints come before the
    // gradient, the 470dp minimum height and the rounded border.
    Box(
        modifier = modifier.addGradient().defaultMinSize(minHeight = 470.dp).border(1.dp, LocalColors.current.lightGray100, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // icon and label
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyAiAsyncImage(Modifier.size(38.dp), null, leaveDetails.iconLeave)
                MyAiSpacer(Modifier.width(8.dp))
                // Only the heading label comes from getString here; the icon is loaded from
                // leaveDetails.iconLeave at a fixed 38dp.
                MyAiText(getString(leaveDetails.labelLeaves))
            }

            MyAiSpacer(Modifier.height(20.dp))

            // type of leave
            LeaveGeneralComponent(
                title = getString(leaveDetails.typeLabel),
                titleStyle = contentStyle.headingTextStyle,
                valueOfTitle = leaveDetails.leaveType ?: "",
                valueStyle = contentStyle.valueTextStyle
            )

            MyAiSpacer(Modifier.height(24.dp))

            // The from column keeps its natural width. The arrow row is the only weighted child,
            // so it takes all the width left over, whatever its 0.24 value. This pushes the
            // end-aligned "to" column against the right edge. The arrow's 8.5dp top padding lowers
            // it to sit near the title line.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // from
                LeaveGeneralComponent(
                    title = getString(leaveDetails.fromLabel),
                    titleStyle = contentStyle.headingTextStyle,
                    valueOfTitle = leaveDetails.leaveFrom ?: "",
                    valueStyle = contentStyle.valueTextStyle
                )

                // arrow
                Row(
                    modifier = Modifier.padding(top = 8.5.dp).weight(0.24f, true),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both halves carry the same weight, so each gets half of the arrow row's
                    // width.
                    LineWithCircleLeft(Modifier.weight(0.8f, true))
                    LineWithCircleRight(Modifier.weight(.8f, true))
                }

                // to
                LeaveGeneralComponent(
                    title = getString(leaveDetails.toLabel),
                    titleStyle = contentStyle.headingTextStyle,
                    valueOfTitle = leaveDetails.leaveTo ?: "",
                    valueStyle = contentStyle.valueTextStyle,
                    horizontal = Alignment.End
                )
            }

            // The last pair is titled with submittedDateLabel but shows leaveDuration; the preview
            // fills that label with "Duration".
            MyAiSpacer(Modifier.height(24.dp))

            // duration
            LeaveGeneralComponent(
                title = getString(leaveDetails.submittedDateLabel),
                titleStyle = contentStyle.headingTextStyle,
                valueOfTitle = leaveDetails.leaveDuration ?: "",
                valueStyle = contentStyle.valueTextStyle
            )
        }
    }

}

@Preview
@Composable
private fun LeaveCardPreview() {
    // The arguments are positional, so they must follow the order of LeaveDetails' constructor
    // parameters.
    val details = LeaveDetails(
        "Casual", "19 Jan 24", "19 Jan 24",
        "01 day",
        Label("Leave Type"), Label("Duration"), Label("From"), Label("To"), Label("Leaves"), ""
    )
    // No style is passed, so the preview shows the default LeavesContentStyle.
    LeaveCard(leaveDetails = details)
}

@Composable
fun LeaveGeneralComponent(
    modifier: Modifier = Modifier,
    title: String?,
    titleStyle: TextStyle,
    valueOfTitle: String?,
    valueStyle: TextStyle,
    horizontal: Alignment.Horizontal = Alignment.Start
) {
    // Reading LocalConfiguration makes this composable recompose when the screen width changes,
    // for example on rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        // A null title becomes an empty text, which still takes the 4dp bottom padding.
        MyAiText(title ?: "", titleStyle, modifier = Modifier.padding(bottom = 4.dp))
        // Only the value is capped, at 40% of the screen width. On a 360dp screen that is 144dp,
        // so longer values wrap, while the title has no limit.
        val widthModifier = Modifier.widthIn(max = (screenWidth.times(0.4f)).dp)
        MyAiText(valueOfTitle ?: "", valueStyle, modifier = widthModifier)
    }
}
