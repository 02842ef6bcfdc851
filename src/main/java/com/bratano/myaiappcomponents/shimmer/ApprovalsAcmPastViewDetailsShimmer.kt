/*
 * Draws a loading skeleton for an approvals detail page, built only from ShimmerBox blocks
 * separated by MyAiSpacer gaps. ApprovalsAcmPastViewDetailsShimmer stacks a header, two card
 * sections and footer blocks in one scrolling column. It calls ApprovalAcmFlightCardShimmer once
 * per section, inside a repeat. Colors are read through localColors.current, so both functions
 * depend on whatever composition supplies it. No state is kept besides the scroll position
 * remembered by the page.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Card skeleton with an avatar row, two label-and-value rows, a three-column row and an optional
 * button. The page never passes showButton, so there it stays false and the button block is left
 * out.
 */
@Composable
fun ApprovalAcmFlightCardShimmer(modifier: Modifier = Modifier,showButton: Boolean = false) {
    Column(modifier = modifier) {
        // The white fill has square corners while the border is rounded at 6dp. Padding comes
        // after both, so the 24dp inset sits inside the border.
        Column(
            modifier = Modifier.
            background(Color.White,RectangleShape)
                .border(1.dp, localColors.current.borderColor, RoundedCornerShape(6.dp))
                .padding(24.dp),
        ) {
            Row (
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ){
                // The clip is set before the size, but it still acts on the final 38dp bounds, so
                // the block renders as a circle.
                ShimmerBox(modifier = Modifier.clip(CircleShape).size(38.dp))
                MyAiSpacer(modifier = Modifier.padding(start = 9.dp))
                Column {
                    ShimmerBox(modifier = Modifier.width(60.dp).height(12.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.width(60.dp).height(12.dp))
                }
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row {
                Column {
                    ShimmerBox(modifier = Modifier.size(80.dp, 15.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.size(100.dp, 27.dp))
                }
                // weight is available here because the spacer sits directly in a RowScope. It
                // takes all leftover width and pushes the second column to the right edge.
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column {
                    // The column is 100dp wide because of the wider box below, so aligning this
                    // 80dp label right shifts it 20dp. AbsoluteAlignment keeps it on the right
                    // even in right-to-left layouts.
                    ShimmerBox(modifier = Modifier.size(80.dp, 15.dp).align(AbsoluteAlignment.Right))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.size(100.dp, 27.dp))
                }
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row {
                Column {
                    ShimmerBox(modifier = Modifier.size(80.dp, 27.dp))
                }
                // Two spacers with equal weight split the leftover width evenly. This centers the
                // 30x20 pill between the two 80dp boxes.
                MyAiSpacer(modifier = Modifier.weight(1f))
                ShimmerBox(modifier = Modifier.clip(CircleShape).width(30.dp).height(20.dp))
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column {
                    ShimmerBox(modifier = Modifier.size(80.dp, 27.dp).align(AbsoluteAlignment.Right))
                }
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))

            // Each side column adds up to 10+4+10+4+27+4 = 59dp. The middle column is centered
            // horizontally, and the two weighted spacers keep it midway.
            Row {
                Column {
                    repeat(2) {
                        ShimmerBox(modifier = Modifier.size(100.dp, 10.dp))
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                    ShimmerBox(modifier = Modifier.size(100.dp, 27.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ShimmerBox(modifier = Modifier.clip(CircleShape).width(60.dp).height(20.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(6.dp)).width(50.dp).height(20.dp))
                }
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column {
                    repeat(2) {
                        ShimmerBox(modifier = Modifier.size(100.dp, 10.dp))
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                    ShimmerBox(modifier = Modifier.size(100.dp, 27.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
            }
            // When enabled, adds a 24dp gap, a 120x50 circle-clipped pill and a 12dp tail, for
            // 86dp of extra height.
            if(showButton) {
                MyAiSpacer(
                    modifier = Modifier.height(24.dp),
                )
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerBox(modifier = Modifier.clip(CircleShape).width(120.dp).height(50.dp))
                }
                MyAiSpacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
@Composable
fun ApprovalsAcmPastViewDetailsShimmer(modifier: Modifier = Modifier) {

    // Modifier order matters here. The background is applied before the padding, so it fills the
    // whole area. The scroll comes after the padding, so content scrolls inside the 24dp inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = localColors.current.background, shape = RectangleShape)
            .padding(24.dp)
            .verticalScroll(rememberScrollState())
    ) {

        ShimmerBox(modifier = Modifier.size(20.dp))
        MyAiSpacer(modifier = Modifier.height(32.dp))

        ShimmerBox(modifier = Modifier.height(20.dp).width(120.dp))
        MyAiSpacer(modifier = Modifier.height(32.dp))

        // SpaceBetween has only one child to place, so the column sits at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The height comes to 32 + 3×12 + 24, plus four 2dp gaps, for 100dp in total.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                ShimmerBox(modifier = Modifier.size(130.dp,32.dp))
                repeat(3) {
                    ShimmerBox(modifier = Modifier.size(150.dp,12.dp))
                }
                // Clipping after size still rounds the whole 100x24 box, because a radius of 20dp
                // exceeds half the height.
                ShimmerBox(modifier = Modifier.size(100.dp,24.dp).clip(RoundedCornerShape(20.dp)))
            }
        }

        MyAiSpacer(modifier = Modifier.height(32.dp))

        // Each pass emits a date-like row, a 24dp gap, a card and another 24dp gap. Adding the
        // spacer after the loop leaves 48dp before the footer blocks.
        repeat(2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    ShimmerBox(modifier = Modifier.height(20.dp).width(40.dp))
                    ShimmerBox(modifier = Modifier.size(20.dp))
                    ShimmerBox(modifier = Modifier.height(20.dp).width(40.dp))
                }
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            ApprovalAcmFlightCardShimmer()
            MyAiSpacer(modifier = Modifier.height(24.dp))
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        ShimmerBox(modifier = Modifier.height(16.dp).width(60.dp))
        MyAiSpacer(modifier = Modifier.height(8.dp))

        ShimmerBox(modifier = Modifier.height(16.dp).width(60.dp))
        MyAiSpacer(modifier = Modifier.height(36.dp))

        ShimmerBox(modifier = Modifier.height(16.dp).width(60.dp))
        MyAiSpacer(modifier = Modifier.height(16.dp))

        // Full width inside the page padding and 200dp tall, with the same 6dp rounding used for
        // both clip and border.
        ShimmerBox(modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = localColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .height(200.dp)
            .fillMaxWidth())

        MyAiSpacer(modifier = Modifier.height(36.dp))

        // The 20dp corner radius exceeds half of the 36dp height, so the ends render fully
        // rounded.
        ShimmerBox(modifier = Modifier.height(36.dp).fillMaxWidth().clip(RoundedCornerShape(20.dp)))

    }
}
/**
 * Renders the page with its default modifier.
 */
@Preview
@Composable
fun ApprovalsAcmPastViewDetailsShimmerPreview() {

    ApprovalsAcmPastViewDetailsShimmer()

}
