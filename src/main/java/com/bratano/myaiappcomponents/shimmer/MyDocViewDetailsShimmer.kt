/*
 * Composable loading skeletons for a details screen, built from ShimmerBox blocks separated by
 * MyAiSpacer gaps. PersonalViewDetailShimmer lays out two label-and-value pairs side by side above
 * a fixed trailing gap. ViewDetailShimmer places HeaderShimmer above a padded, scrollable body of
 * bars and blocks. Neither holds state; ViewDetailShimmer only reads the background colour from
 * LocalColors. The two preview functions render each skeleton with fillMaxSize.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PersonalViewDetailShimmer(
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row has to fill the width for SpaceBetween to push the two columns to opposite
        // edges; a wrap-content row would leave them next to each other.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each column stacks a short 80 dp bar over a longer 150 dp bar, both 15 dp tall with
            // 6 dp rounded corners, spaced 8 dp apart.
            Column (
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .width(80.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .height(15.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .width(150.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .height(15.dp)
                )
            }
            Column (
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .width(80.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .height(15.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .width(150.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .height(15.dp)
                )
            }
        }
        // Reserves 112 dp of empty space below the two columns.
        MyAiSpacer(Modifier.height(112.dp))
    }
}

@Composable
@Preview
fun PersonalViewDetailShimmerPreview(){
    PersonalViewDetailShimmer(
        modifier = Modifier.fillMaxSize()
    )
}
/**
 * The caller's modifier goes to the inner scrolling column, not to the outer column. As a result,
 * the header is neither sized nor given a background by it.
 */
@Composable
fun ViewDetailShimmer(modifier: Modifier){

    // Only the background colour is used, to paint the scrolling body.
    val colors = LocalColors.current

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the scrolling column, so it stays in place while the body
        // scrolls.
        HeaderShimmer()
        // Background is applied before padding, so it covers the 20 dp inset too. The scroll comes
        // after the padding, so the inset stays fixed around the scrolling content.
        Column (
            modifier = modifier
                .background(colors.background, RectangleShape)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(
                modifier = Modifier
                    .size(250.dp, 30.dp)
            )
            MyAiSpacer(Modifier.height(32.dp))

            // Five field groups, each holding two 200 by 30 dp bars with an 8 dp gap, followed by
            // 20 dp before the next group.
            repeat(5) {
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        modifier = Modifier
                            .size(200.dp, 30.dp)
                    )
                    MyAiSpacer(Modifier.height(8.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .size(200.dp, 30.dp)
                    )
                    MyAiSpacer(Modifier.height(20.dp))
                }
            }
            // Three full-width, 60 dp tall blocks, each followed by a 10 dp gap.
            repeat(3) {
                ShimmerBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .height(60.dp)
                )
                MyAiSpacer(Modifier.height(10.dp))
            }
            MyAiSpacer(Modifier.height(24.dp))

            // A full-width 48 dp slot whose 40 dp corner radius exceeds half its height, so its
            // ends come out fully rounded.
            Box(modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(40.dp))
                .height(48.dp)
            )
        }
    }
}

@Composable
@Preview
fun ViewDetailShimmerPreview(){
    ViewDetailShimmer(
        modifier = Modifier.fillMaxSize()
    )
}
