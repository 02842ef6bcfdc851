/*
 * Builds a tall, scrolling loading placeholder out of ShimmerBox blocks separated by MyAiSpacer
 * gaps. The one composable stacks these sections in a single vertical Column: a header
 * placeholder, a full-width banner, padded text and pill blocks, a side-by-side pair of tall
 * cards, four list rows, a bordered summary card and a footer. Only the outer Column scrolls. The
 * preview renders the layout filling the available space.
 */
package com.bratano.myaiappcomponents.lifestylebid.shimmer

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.shimmer.ShimmerFooter
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun BiddingOpenShimmer(modifier: Modifier) {

    // The scroll modifier is chained onto the caller's modifier, so any size the caller passes
    // still applies. rememberScrollState keeps the scroll position across recompositions.
    // Scrolling matters because the stacked fixed heights far exceed a typical screen.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {

        HeaderShimmer()

        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(142.dp)
        )

        Column(modifier = Modifier.padding(horizontal = 20.dp)) {

            MyAiSpacer(modifier = Modifier.height(18.dp))

            // Clip comes before the size modifiers. A 64dp corner is more than half of the 20dp
            // height, so RoundedCornerShape clamps it and the block renders with fully rounded
            // ends.
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(64.dp))
                    .height(20.dp)
                    .width(148.dp)
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))

            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(64.dp))
                    .height(68.dp)
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))

            ShimmerBox(
                modifier = Modifier
                    .height(20.dp)
                    .width(168.dp)
            )

            MyAiSpacer(modifier = Modifier.height(8.dp))

            ShimmerBox(
                modifier = Modifier
                    .height(15.dp)
                    .width(300.dp)
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // This Row does not scroll on its own. Its two cards and gap need 20 + 308 + 16 + 308 =
        // 652dp of width.
        Row(
            modifier = Modifier
                .padding(start = 20.dp)
        ) {

            ShimmerBox(
                modifier = Modifier
                    .height(398.dp)
                    .width(308.dp)
            )

            // Inside a Row, only a horizontal extent separates neighbours, so this spacer uses a
            // 16dp start padding instead of a height.
            MyAiSpacer(modifier = Modifier.padding(start = 16.dp))

            ShimmerBox(
                modifier = Modifier
                    .height(398.dp)
                    .width(308.dp)
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Column(modifier = Modifier.padding(horizontal = 20.dp)) {

            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .height(50.dp)
                    .width(164.dp)
            )

            MyAiSpacer(modifier = Modifier.height(60.dp))

            ShimmerBox(
                modifier = Modifier
                    .height(20.dp)
                    .width(168.dp)
            )

            MyAiSpacer(modifier = Modifier.height(8.dp))

            ShimmerBox(
                modifier = Modifier
                    .height(20.dp)
                    .width(168.dp)
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))

            // Each pass emits a 136dp row followed by a 16dp gap, giving 4 × 152 = 608dp in total.
            // The gap after the last row also separates the rows from the summary card below.
            repeat(4) {
                ShimmerBox(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(6.dp)
                        )
                        .fillMaxWidth()
                        .height(136.dp)
                )
                MyAiSpacer(modifier = Modifier.height(16.dp))
            }

            // Padding comes last in the chain, so the 24dp inset sits inside the 1dp border. The
            // border colour is read from LocalColors.current at composition.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .border(
                        width = 1.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(24.dp)
            ) {

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {

                    // The width and height differ, so CircleShape clips this block to an oval
                    // rather than a circle.
                    ShimmerBox(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(120.dp, 174.dp)
                    )

                    // The weighted spacer takes all leftover width in the Row. This pushes the
                    // text column to the far end and leaves Arrangement.Center no free space to
                    // distribute.
                    MyAiSpacer(modifier = Modifier.weight(1f))

                    Column(Modifier) {

                        // Four 20dp bars, each followed by a 4dp gap, stack to 96dp. This is
                        // shorter than the 174dp oval, so CenterVertically centres the column
                        // beside it.
                        repeat(4) {
                            ShimmerBox(
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(168.dp)
                            )
                            MyAiSpacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }

                MyAiSpacer(modifier = Modifier.height(24.dp))

                ShimmerBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(40.dp))
                        .height(62.dp)
                )
            }
        }

        ShimmerFooter(
            modifier = Modifier.padding(20.dp)
        )
    }
}

@Preview
@Composable
fun BiddingOpenShimmerPreview() {
    // fillMaxSize gives the scrolling Column bounded constraints to scroll within in the preview.
    BiddingOpenShimmer(modifier = Modifier.fillMaxSize())
}
