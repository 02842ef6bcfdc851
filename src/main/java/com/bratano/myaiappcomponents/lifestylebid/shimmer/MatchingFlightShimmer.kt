/*
 * Draws a loading skeleton for a list of matching flights from ShimmerBox blocks and MyAiSpacer
 * gaps. MatchingFlightShimmer shows either a header or a rounded bar, then a short summary row and
 * count BiddingCard placeholders. It ends with a divider and a button-shaped block pushed to the
 * bottom. Nothing is stateful, so the layout depends only on the three parameters.
 */
package com.bratano.myaiappcomponents.lifestylebid.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Placeholder for one bid row: two stacked pairs of 60×20dp blocks, a single 60×20dp block and a
 * 20dp square, then a 24dp gap and a thin full-width divider.
 */
@Composable
fun BiddingCard() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each pass adds a two-block column and a weight spacer. Together with the spacer
            // after the loop, that makes three equal weights, so the row's spare width is split
            // into three equal gaps.
            repeat(2) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        modifier = Modifier.size(60.dp, 20.dp)
                    )

                    MyAiSpacer(modifier = Modifier.height(6.dp))

                    ShimmerBox(
                        modifier = Modifier.size(60.dp, 20.dp)
                    )
                }
                MyAiSpacer(modifier = Modifier.weight(1f))
            }

            ShimmerBox(
                modifier = Modifier.size(60.dp, 20.dp)
            )

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Row aligns its children to the top, so the 10dp top padding moves the small
                // square down relative to the taller columns.
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(20.dp)
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // fillMaxWidth comes first and fixes the width, so size(2.dp) only sets the height, which
        // gives a 2dp-tall divider across the card.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .size(2.dp)
        )
    }
}

@Composable
fun MatchingFlightShimmer(
    modifier: Modifier,
    count: Int,
    isFromFlightRequestCard: Boolean
) {
    // safeDrawingPadding comes before background, so the background colour is drawn inside the
    // system insets rather than under them.
    Column(
        modifier = modifier
            .safeDrawingPadding()
            .background(LocalColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isFromFlightRequestCard chooses between HeaderShimmer here and the 68dp rounded bar
        // below, and only one of them is drawn.
        if (isFromFlightRequestCard) {
            HeaderShimmer()
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (!isFromFlightRequestCard) {
                ShimmerBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(100.dp))
                        .height(68.dp)
                )
            }
            MyAiSpacer(
                modifier = Modifier
                    .height(24.dp),
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(20.dp)
                )
                // A spacer with only start padding takes up 10dp of width, so it works as a
                // horizontal gap.
                MyAiSpacer(
                    modifier = Modifier
                        .padding(start = 10.dp)
                )
                ShimmerBox(
                    modifier = Modifier.size(60.dp, 20.dp)
                )
                MyAiSpacer(
                    modifier = Modifier
                        .padding(start = 10.dp)
                )
                ShimmerBox(
                    modifier = Modifier.size(60.dp, 16.dp)
                )
            }


            MyAiSpacer(
                modifier = Modifier
                    .height(24.dp)
            )
            //repeat items
            repeat(count) {
                BiddingCard()
                MyAiSpacer(modifier = Modifier.height(24.dp))
            }
        }

        // This weight spacer pushes the divider and button to the bottom only when the column has
        // a bounded height, as with fillMaxSize in the preview.
        MyAiSpacer(
            modifier = Modifier.weight(1f)
        )
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .size(2.dp)
        )
        //button shimmer
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .clip(RoundedCornerShape(50.dp))
                .height(50.dp)
        )
    }
}


@Preview
@Composable
fun MatchingFlightShimmerPreview() {
    // Shows the variant without a header, with four cards.
    MatchingFlightShimmer(
        modifier = Modifier.fillMaxSize(),
        count = 4,
        isFromFlightRequestCard = false
    )
}
