/*
 * Builds a loading placeholder for an approvals card from ShimmerBox blocks, without real data.
 * ApprovalsCard stacks HeaderShimmer above a bordered column. That column calls
 * ApprovalsUserDetails, ApprovalsLeaveCard and ApprovalsButtons in that order, separated by
 * fixed-height spacers, and ends with a small square and a bar. The caller's modifier is applied
 * only to the inner bordered column, so width set by the caller (the preview passes fillMaxWidth)
 * shapes the card body, not the column holding the header. No state is kept; each composable only
 * emits layout.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Emits its children with no wrapping layout, so they stack as the calling Column decides: a thin
 * full-width divider, a centred row of two pill shapes, then trailing space.
 */
@Composable
fun ApprovalsButtons() {
    ShimmerBox(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .height(2.dp)
    )

    MyAiSpacer(Modifier.height(24.dp))
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The 40dp corner radius is at least half the 40dp height, so the box gets fully rounded
        // pill ends.
        ShimmerBox(
            Modifier
                .clip(RoundedCornerShape(40.dp))
                .size(150.dp, 40.dp)
        )
        // The gap comes from padding, 12dp on each side of the spacer.
        MyAiSpacer(Modifier.padding(horizontal = 12.dp))
        ShimmerBox(
            Modifier
                .clip(RoundedCornerShape(40.dp))
                .size(150.dp, 40.dp)
        )
    }
    MyAiSpacer(Modifier.height(32.dp))
}

@Composable
fun ApprovalsCard(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()

        // Padding is applied after background and border, so the 24dp inset sits inside the 1dp
        // border.
        Column(
            modifier =
                modifier
                    .background(
                        LocalColors.current.background,
                        RectangleShape
                    ).border(
                        1.dp,
                        LocalColors.current.borderColor,
                        RoundedCornerShape(6.dp)
                    ).padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ApprovalsUserDetails()
            MyAiSpacer(Modifier.height(16.dp))
            ApprovalsLeaveCard()
            MyAiSpacer(Modifier.height(32.dp))
            // AbsoluteAlignment.Left pins this bar to the left edge even in right-to-left layouts,
            // unlike Alignment.Start.
            ShimmerBox(Modifier.align(AbsoluteAlignment.Left).size(120.dp, 15.dp))

            MyAiSpacer(Modifier.height(16.dp))

            ApprovalsButtons()

            // In a Row, fillMaxWidth on the bar takes the width left after the 15dp square and
            // spacer, and the end padding keeps the last 50dp of that clear.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ShimmerBox(Modifier.size(15.dp))
                MyAiSpacer(Modifier.padding(horizontal = 8.dp))
                ShimmerBox(
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(end = 50.dp)
                        .height(15.dp)
                )
            }
        }
    }
}

@Composable
@Preview
fun ApprovalsCardPreview() {
    ApprovalsCard(modifier = Modifier.fillMaxWidth(1f))
}

@Composable
fun ApprovalsLeaveCard() {
    // Uses a fixed white background, so it does not follow LocalColors the way the outer card
    // does.
    Column(
        modifier =
            Modifier
                .background(Color.White, RectangleShape)
                .border(
                    1.dp,
                    LocalColors.current.borderColor,
                    RoundedCornerShape(6.dp)
                ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Four two-column rows are followed by one single column, so the left side shows five
        // label/value pairs and the right side shows four; the loop index is unused.
        repeat(4) { _ ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(Modifier.size(100.dp, 27.dp))
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(Modifier.size(120.dp, 15.dp))
                }
                // The weighted spacer takes all leftover row width, pushing the second column to
                // the right edge.
                MyAiSpacer(Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The column is as wide as its 120dp lower box, so this 100dp box is pinned
                    // left to line up with it.
                    ShimmerBox(Modifier.size(100.dp, 27.dp).align(AbsoluteAlignment.Left))
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(Modifier.size(120.dp, 15.dp))
                }
            }
            // Runs after every row, including the fourth, so 24dp also separates the last row from
            // the trailing column.
            MyAiSpacer(Modifier.height(24.dp))
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(Modifier.size(100.dp, 27.dp))
            MyAiSpacer(Modifier.height(4.dp))
            ShimmerBox(Modifier.size(120.dp, 15.dp))
        }
    }
}

@Composable
fun ApprovalsUserDetails() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clipping to CircleShape on a square 38dp box gives a round avatar placeholder.
            ShimmerBox(
                Modifier
                    .clip(CircleShape)
                    .size(38.dp)
            )
            MyAiSpacer(
                Modifier.padding(
                    start = 9.dp
                )
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(Modifier.width(180.dp).height(20.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.width(180.dp).height(15.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.width(100.dp).height(18.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.width(120.dp).height(12.dp))
                MyAiSpacer(Modifier.height(8.dp))
                // A 44dp radius on a 24dp-tall box rounds the ends fully, giving a chip shape
                // below the text lines.
                ShimmerBox(
                    Modifier
                        .clip(RoundedCornerShape(44.dp))
                        .width(126.dp)
                        .height(24.dp)
                )
            }
        }
    }
}
