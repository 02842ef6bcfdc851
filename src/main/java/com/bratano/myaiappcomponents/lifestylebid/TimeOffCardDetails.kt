/*
 * Lays out the details of a time-off card with Jetpack Compose: the time-off type, start and end
 * dates at opposite edges, then a start and end time strip with a duration pill between two
 * connector lines. TimeOffCardDetails reads one TimeOffCardItem and hands its fields down.
 * TimeOffTypeDate draws each heading and value pair. TimeOffStartEndTime places two TimeOffInfo
 * columns around the pill. Each null text field is shown as an empty string. No state is kept, and
 * colors and fonts come from LocalColors and nunitoSansTypographyStyles.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun TimeOffCardDetails(modifier: Modifier = Modifier,timeOffCardItem: TimeOffCardItem){
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The type block is given Alignment.Start, which follows layout direction. The two date
        // blocks below use AbsoluteAlignment.Left or End, so in a right-to-left layout they can
        // line up differently.
        TimeOffTypeDate(
            modifier = Modifier.fillMaxWidth(),
            heading = timeOffCardItem.timeOffTypeHeading,
            value = timeOffCardItem.timeOffType ?: "",
            alignment = Alignment.Start
        )
        MyAiSpacer(Modifier.size(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With SpaceBetween, this block sits at the left edge and the end-date block at the
            // right edge. A null date still shows its heading over an empty value.
            TimeOffTypeDate(
                heading=timeOffCardItem.startDayHeader,
                value=timeOffCardItem.timeOffDateStart ?:""
            )

            TimeOffTypeDate(
                heading=timeOffCardItem.endDayHeader,
                value=timeOffCardItem.timeOffDateEnd ?:"",
                alignment = Alignment.End
            )
        }
        MyAiSpacer(Modifier.size(24.dp))
        // This Row holds only one child, and that child fills the width itself, so SpaceBetween
        // has nothing to spread here.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A fresh Modifier is passed instead of the caller's modifier, so outer modifiers
            // apply only to the enclosing Column.
            TimeOffStartEndTime(
                Modifier,
                timeOffCardItem = timeOffCardItem
            )
        }
    }
}
@Composable
fun TimeOffInfo(
    modifier: Modifier,
    time: String,
    date: String,
    day: String,
    alignHorizontal:  Alignment.Horizontal=Alignment.Start
){
    // Stacks day, date and time with 4dp gaps. The end column passes Alignment.End so its three
    // lines line up on the right.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = alignHorizontal
    ) {
        MyAiText(
            day,
            nunitoSansTypographyStyles.font12W700,
            LocalColors.current.mediumGray
        )
        MyAiText(
            date,
            nunitoSansTypographyStyles.font12W700,
            LocalColors.current.gray800
        )
        MyAiText(
            time,
            nunitoSansTypographyStyles.font20W800,
            LocalColors.current.darkGray
        )
    }

}
@Preview
@Composable
private fun TimeOffPreview(){
    // The arguments are positional, so each value lands in the TimeOffCardItem parameter at the
    // same position. Reordering that constructor's parameters would silently shuffle what the
    // preview shows.
    TimeOffCardDetails(
        timeOffCardItem = TimeOffCardItem (
            "Monday",
            "21 Jan 25",
            "00:00",
            "Monday",
            "21 Jan 25",
            "23:59",
            "Full Day",
            "1 Day",
            "",
            "",
            Label("Time Off"),
            Label("Type"),
            Label("Start Date"),
            Label("End Date"),
            Label("Withdraw"),
            "Medium",
            0
        ))
}
@Composable
fun TimeOffStartEndTime(modifier: Modifier, timeOffCardItem: TimeOffCardItem) {
    // IntrinsicSize.Min caps the row at its children's tallest minimum intrinsic height, so the
    // padded middle column cannot stretch the row taller than that.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Setting the width to IntrinsicSize.Min shrinks each info column to its widest line. The
        // weighted middle column then takes all the width that is left.
        TimeOffInfo(
            modifier = Modifier.width(IntrinsicSize.Min),
            time = timeOffCardItem.timeOffTimeStart ?: "",
            date = timeOffCardItem.timeOffDateStart ?: "",
            day = timeOffCardItem.timeOffDayStart ?: ""
        )

        // Duration pill between the start and end connector lines
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 14.dp, end = 14.dp, top = 8.5.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This 8.5dp top padding adds to the Column's own 8.5dp, so the lines and pill start
            // 17dp below the top of the row.
            Row(
                modifier = Modifier.padding(top = 8.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Row measures the pill first, because it has no weight. The two lines have equal
                // 0.3f weights, so they split the remaining width evenly, which keeps the pill
                // centered between them.
                LineWithCircleLeft(Modifier.weight(0.3f))
                // Background and border share the same 46dp rounded shape. The padding comes after
                // them, so the 7dp sits inside the pill. The 20sp line height sets the pill's
                // height.
                MyAiText(
                    timeOffCardItem.timeOffDuration ?: "",
                    nunitoSansTypographyStyles.font10W500.copy(
                        lineHeight = 20.sp
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .background(
                            LocalColors.current.cardWithBackground,
                            RoundedCornerShape(46.dp)
                        )
                        .border(
                            width = 0.5.dp,
                            color = LocalColors.current.borderColor,
                            shape = RoundedCornerShape(46.dp)
                        )
                        .padding(horizontal = 7.dp)
                )
                // Keep this weight equal to the left line's weight, or the pill will drift off
                // center.
                LineWithCircleRight(Modifier.weight(0.3f))
            }
        }
        // Matches the start column on the left, but right-aligned and fed from the end fields.
        TimeOffInfo(
            modifier = Modifier.width(IntrinsicSize.Min),
            time = timeOffCardItem.timeOffTimeEnd ?: "",
            date = timeOffCardItem.timeOffDateEnd ?: "",
            day = timeOffCardItem.timeOffDayEnd ?: "",
            alignHorizontal = Alignment.End
        )
    }
}
/**
 * Draws a heading over a value. The heading Label goes through getString, and a null value shows
 * as empty text. The default style from TimeOffDefaultCardStyle.defaultTextStyle() is evaluated on
 * every call that does not pass its own style.
 */
@Composable
fun TimeOffTypeDate(
    modifier: Modifier=Modifier,
    heading: Label,
    value: String? = null,
    headerValueTextStyle: HeaderValueTextStyle = TimeOffDefaultCardStyle.defaultTextStyle(),
    alignment: Alignment.Horizontal= AbsoluteAlignment.Left
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        MyAiText(
            getString(
                heading
            ),
            headerValueTextStyle.headerText,
            headerValueTextStyle.headerColor
        )
        MyAiText(
            value ?: "",
            headerValueTextStyle.valueText,
            headerValueTextStyle.valueColor
        )
    }
}
