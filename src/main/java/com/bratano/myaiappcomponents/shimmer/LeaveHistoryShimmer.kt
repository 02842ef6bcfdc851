/*
 * Draws a loading placeholder for a leave-history screen out of ShimmerBox blocks separated by
 * MyAiSpacer gaps, with colors read from LocalColors.current. LeaveHistoryShimmer puts
 * HeaderShimmer above a vertically scrolling column that holds a title row, ShimmerFilterChips and
 * four LeaveHistoryCardShimmer cards. Each card follows one fixed layout: a top row, three rows of
 * paired stacked boxes, one full-width line and a bottom row. Nothing here holds state, so every
 * recomposition draws the same layout.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun LeaveHistoryCardShimmer(modifier: Modifier){
    // The background is applied before the border, and padding comes last, so the 1dp rounded
    // border frames the card and every child sits 24dp inside it.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, shape = RectangleShape)
            .border(
                1.dp, color = LocalColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The weighted spacer in this row takes all the width left after the fixed boxes. That
        // pushes the pill and the trailing 24dp box to the right edge and leaves Center
        // arrangement no spare space to distribute.
        Row(horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically){
            ShimmerBox(
                Modifier.clip(CircleShape).size(38.dp))
            // Padding on this otherwise empty spacer yields a 9dp horizontal gap.
            MyAiSpacer(Modifier.padding(start = 9.dp))
            ShimmerBox(Modifier.width(100.dp).height(20.dp))
            MyAiSpacer(Modifier.weight(1f))
            ShimmerBox(Modifier.clip(RoundedCornerShape(44.dp)).width(80.dp).height(24.dp))
            MyAiSpacer(Modifier.padding(start = 9.dp))

            ShimmerBox(
                modifier = Modifier.size(24.dp))
        }
        MyAiSpacer(Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.Top){
            // This column is as wide as its widest child, 120dp, so its two boxes line up on their
            // left edges.
            Column(horizontalAlignment = Alignment.Start){
                ShimmerBox(Modifier.size(100.dp, 27.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(120.dp, 15.dp))
            }
            MyAiSpacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.Start){
                // Aligning right inside its 120dp-wide column shifts this 100dp box by 20dp.
                // Because the weighted spacer pushes the column to the card's right edge, this box
                // lines up with that edge while the 120dp box below fills the column.
                ShimmerBox(Modifier.size(100.dp, 27.dp).align(AbsoluteAlignment.Right))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(120.dp, 15.dp))
            }
        }

        MyAiSpacer(Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.Top){
            Column(horizontalAlignment = Alignment.Start){
                ShimmerBox(Modifier.size(100.dp, 27.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(120.dp, 15.dp))
            }
            // Two equal weighted spacers split the leftover width evenly, which centers the 50dp
            // box between the two side columns.
            MyAiSpacer(Modifier.weight(1f))
            ShimmerBox(Modifier.width(50.dp).height(20.dp))
            MyAiSpacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.Start){
                ShimmerBox(Modifier.size(100.dp, 27.dp).align(AbsoluteAlignment.Right))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(120.dp, 15.dp))
            }
        }

        MyAiSpacer(Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.Top){
            Column(horizontalAlignment = Alignment.Start){
                ShimmerBox(Modifier.size(100.dp, 27.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(120.dp, 15.dp))
            }
            MyAiSpacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.Start){
                ShimmerBox(Modifier.size(100.dp, 27.dp).align(AbsoluteAlignment.Right))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(120.dp, 15.dp))
            }
        }

        MyAiSpacer(Modifier.height(30.dp))
        ShimmerBox(Modifier.size(90.dp, 15.dp))
        MyAiSpacer(Modifier.height(4.dp))
        // Modifier.size yields to the incoming constraints, so the 2000dp width is clamped to the
        // card's inner width and the box spans the whole line.
        ShimmerBox(Modifier.size(2000.dp, 15.dp))
        MyAiSpacer(Modifier.height(37.dp))
        Row(horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically){
            ShimmerBox(Modifier.clip(RoundedCornerShape(40.dp)).size(124.dp, 48.dp))
            // The weighted spacer pushes the 90dp box to the right edge, opposite the 124dp pill.
            MyAiSpacer(Modifier.weight(1f))
            ShimmerBox(Modifier.size(90.dp, 15.dp))
        }
    }

}

@Composable
fun LeaveHistoryShimmer(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(LocalColors.current.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()

        // Padding is applied before verticalScroll, so the 20dp and 12dp insets stay fixed around
        // the viewport instead of scrolling away with the content.
        Column(modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp
            ).verticalScroll(state = rememberScrollState()),
            horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically){
                ShimmerBox(Modifier.size(150.dp, 27.dp))
                // Padding comes before size, so the box keeps its full 24dp and gets 16dp of space
                // to its left.
                ShimmerBox(Modifier.padding(start = 16.dp).size(24.dp))
            }
            MyAiSpacer(Modifier.height(24.dp))

            ShimmerFilterChips()

            MyAiSpacer(Modifier.height(8.dp))
            Column {
                // Each card's 8dp vertical padding adds up to 16dp between neighbouring cards,
                // plus 8dp above the first card and below the last.
                repeat(4) {
                    LeaveHistoryCardShimmer(Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }
}

@Preview
@Composable
fun LeaveHistoryShimmerPreview() {
    // fillMaxSize gives the preview the whole canvas, so the background color covers it.
    LeaveHistoryShimmer(Modifier.fillMaxSize())
}

@Composable
private fun ShimmerFilterChips() {
    // fillMaxWidth limits the visible area to the parent's width, and horizontalScroll then lets
    // the chips extend past it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The four widths plus three 12dp gaps total 492dp, wider than many phone screens, so the
        // Row scrolls horizontally.
        listOf(78.dp, 108.dp, 130.dp, 140.dp).forEach { width ->
            ShimmerBox(modifier = Modifier
                .clip(RoundedCornerShape(40.dp))
                .size(width, 34.dp))
        }
    }
}
