/*
 * Draws a loading placeholder for a document screen out of ShimmerBox shapes arranged like the
 * real content. NewDocShimmer stacks, top to bottom, a pair of header bars, a thin divider, a
 * block of text bars and a grid of pill chips from IncreasingWidthColumn. Below them come a bottom
 * rule and a wide pill button, which a weighted spacer pushes to the bottom. The background colour
 * is read from the LocalColors composition local.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Shows four rows of two equal pills, then one lone pill, with each row's pills 20dp wider than
 * those in the row above.
 */
@Composable
fun IncreasingWidthColumn() {
    val startWidth = 123f
    val increment = 20f
    // Gives five widths, 123, 143, 163, 183 and 203dp; rows 0 to 3 use the first four and the last
    // row uses 203dp.
    val widths = (0..4).map { (startWidth + it * increment).dp }

    // The 20dp end padding reuses increment, which keeps the widest row off the right edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = increment.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Here it is the row index 0..3 and picks the width for both pills in that row; a count
        // above five would index past the end of widths.
        repeat(4) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A 40dp corner radius on a 34dp-tall box rounds both ends fully into a pill.
                ShimmerBox(
                    modifier = Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .size(widths[it], 34.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .size(widths[it], 34.dp)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(widths.last(), 34.dp)
            )
        }
    }
}

@Composable
fun NewDocShimmer(modifier: Modifier) {
    // Theme colours from the composition local; only background is read here.
    val colors = LocalColors.current

    // paddingValue serves as the outer vertical padding, the gap after the header, the divider's
    // start inset, the inner column padding and the button's side inset, so changing it shifts all
    // of these.
    val paddingValue = 20f
    val barHeight = 16f

    Column(
        modifier = modifier
            .background(
                color = colors.background,
                shape = RectangleShape
            )
            .padding(vertical = paddingValue.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Row {
            MyAiSpacer(Modifier.padding(start = 36.dp))
            ShimmerBox(
                modifier = Modifier
                    .size(208.dp, barHeight.dp)
            )

            // barHeight is reused as horizontal padding, so the gap between the two header bars
            // follows the bar height.
            MyAiSpacer(Modifier.padding(horizontal = barHeight.dp))
            ShimmerBox(
                modifier = Modifier
                    .size(208.dp, barHeight.dp)
            )
        }
        MyAiSpacer(Modifier.height(paddingValue.dp))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiSpacer(Modifier.padding(start = paddingValue.dp))
            ShimmerBox(
                modifier = Modifier
                    .width(250.dp)
                    .height(3.dp)
            )

            // Takes the rest of the row's width after the 250dp divider bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            )
        }

        MyAiSpacer(Modifier.height(24.dp))

        Column(
            modifier = Modifier.padding(paddingValue.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Full width bar 2
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight.dp)
            )

            MyAiSpacer(Modifier.height(8.dp))

            // The end padding comes after the height in the chain, so the bar's slot stays full
            // width and 16dp tall, while anything ShimmerBox applies after this modifier is inset
            // 100dp from the end.
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight.dp)
                    .padding(end = 100.dp)
            )

            MyAiSpacer(Modifier.height(32.dp))

            ShimmerBox(
                modifier = Modifier
                    .width(200.dp)
                    .height(27.dp)
            )

            MyAiSpacer(Modifier.height(24.dp))

            IncreasingWidthColumn()

        }

        // Takes whatever height is left in the outer column and pushes the rule and button to the
        // bottom when the caller gives a bounded height, as the preview's fillMaxSize does.
        MyAiSpacer(Modifier.weight(1f))

        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        )

        MyAiSpacer(Modifier.height(24.dp))
        MyAiSpacer(Modifier.padding(horizontal = 12.dp))

        // Pill-shaped button placeholder, 40dp tall, spanning the full width less 20dp on each
        // side.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingValue.dp)
                .clip(RoundedCornerShape(40.dp))
                .size(150.dp, 40.dp)
        )
    }
}

@Preview
@Composable
fun NewDocShimmerPreview() {
    NewDocShimmer(Modifier.fillMaxSize())
}
