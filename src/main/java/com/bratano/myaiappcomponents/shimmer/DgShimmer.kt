/*
 * Draws a loading placeholder screen as one vertical Column of fixed-size ShimmerBox calls
 * arranged like a page. The page runs, from top to bottom, through HeaderShimmer, a top bar, a
 * divider, an avatar beside a bordered card, and a bottom bar. A weighted spacer pushes the bottom
 * bar down. Nothing is shared between calls and no state is kept; sizes are hard-coded dp values.
 * Modifier order decides where padding, clipping and background land.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Loading placeholder layout built from shimmer boxes.
 */
@Composable
fun DgShimmer(modifier: Modifier = Modifier) {

    // statusBarsPadding comes before background, so the inset is left outside the background area
    // rather than being painted.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .background(LocalColors.current.background)
    ) {

        // --------------------- Header ---------------------------------------
        HeaderShimmer()   // re‑use shared implementation

        // The two padding calls add up, giving 20dp on each side horizontally and 30dp above and
        // below.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(vertical = 30.dp)
        ) {
            ShimmerBox(Modifier
                    .padding(top = 4.dp).width(60.dp).height(30.dp))
            // The weighted spacer takes the Row's spare width, pushing the 30dp square to the far
            // end from the 60dp box.
            MyAiSpacer(Modifier.weight(1f))
            ShimmerBox(modifier = Modifier
                .padding(top = 4.dp)
                .size(30.dp))
        }

        // A full-width box only 2dp tall serves as a divider line.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(2.dp)
        )

        MyAiSpacer(Modifier.height(20.dp))
        Row {
            // Padding is applied before clip and size, so the 38dp circle sits inside a 58dp-wide
            // slot with 10dp clear on each side.
            ShimmerBox(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .clip(CircleShape)
                    .size(38.dp)
            )

            Column(
                modifier = Modifier.padding(end = 20.dp)
            ) {
                // Bordered card
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .border(
                            width = 1.dp,
                            color = LocalColors.current.borderColor,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(16.dp)
                ) {
                    Column {
                        // Each pass adds a 4dp top pad, a 10dp line and a 2dp spacer, which is
                        // 16dp per line and 48dp for all three. The 100dp-wide line after the loop
                        // gives the block a shorter last line.
                        repeat(3) {
                            ShimmerBox(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .fillMaxWidth(1f)
                                    .height(10.dp))
                            MyAiSpacer(Modifier.height(2.dp))
                        }

                        ShimmerBox(Modifier
                                .padding(top = 4.dp).width(100.dp).height(10.dp))
                    }

                    MyAiSpacer(Modifier.height(20.dp))

                    IncreasingWidthColumn()

                    MyAiSpacer(Modifier.height(30.dp))

                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {

                        ShimmerBox(Modifier
                                .padding(top = 4.dp).width(20.dp).height(30.dp))

                        MyAiSpacer(Modifier.padding(start = 10.dp))
                        ShimmerBox(Modifier
                                .padding(top = 4.dp).width(100.dp).height(20.dp))
                    }

                    ShimmerBox(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .width(200.dp)
                            .height(15.dp))

                    // Each of the two passes draws a divider, then a row with a 100dp box and a
                    // 20dp square that the weight pushes to the row's end.
                    repeat(2) {
                        MyAiSpacer(Modifier.height(10.dp))
                        ShimmerBox(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .height(2.dp)
                        )
                        MyAiSpacer(Modifier.height(8.dp))

                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                            ShimmerBox(Modifier
                                    .padding(top = 4.dp).width(100.dp).height(20.dp))

                            MyAiSpacer(Modifier.weight(1f))

                            ShimmerBox(Modifier
                                    .padding(top = 4.dp).width(20.dp).height(20.dp))
                        }
                    }
                }
            }
        }

        // In a Column the weight takes the leftover height, so the bottom Row is pushed to the
        // bottom. This only works when the caller gives a bounded height, as the preview does with
        // fillMaxSize.
        MyAiSpacer(Modifier.weight(1f))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp)
        ) {
            Column {
                // The three 20dp by 3dp bars each carry 4dp of top padding, which stacks them 7dp
                // apart into a 21dp-tall group.
                repeat(3) {
                    ShimmerBox(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .width(20.dp)
                            .height(3.dp)
                    )
                }
            }

            MyAiSpacer(Modifier.weight(1f))

            ShimmerBox(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .clip(CircleShape)
                    .size(38.dp)
            )
        }
    }
}

@Preview
@Composable
fun DgShimmerPreview(){
    // fillMaxSize gives the Column a fixed height, so the weighted spacer above the bottom bar has
    // space to fill.
    DgShimmer(modifier = Modifier
        .fillMaxSize())
}
