/*
 * Builds a loading skeleton as one vertically scrolling column of fixed-size ShimmerBox
 * placeholders separated by MyAiSpacer gaps. From top to bottom it lays out a header, a short row
 * of three boxes, thin bars, a padded section ending in a row whose two boxes sit at opposite
 * edges, two wide cards side by side, a title bar, three repeated list entries, two large blocks
 * and two pill-shaped boxes. The only state is the remembered scroll position. Everything else is
 * stateless layout, so the result depends only on the modifier passed in and the available width.
 * The preview at the end supplies a full-size modifier.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The caller must pass a modifier, which sets the outer size. Nothing inside sets the outer
 * column's width, so a bare Modifier leaves it as wide as its widest child.
 */
@Composable
fun ConfirmIntentShimmer(modifier: Modifier) {
    // The background comes before verticalScroll, so it fills the scroll container's own bounds
    // while the children scroll over it. The scroll also gives the children unbounded height, so
    // nothing in this column can stretch vertically.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderShimmer()

        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerBox(
                modifier = Modifier.size(50.dp, 20.dp)
            )

            // In these rows the horizontal gap comes from the start padding handed to MyAiSpacer,
            // not from a width.
            MyAiSpacer(Modifier.padding(start = 4.dp))

            ShimmerBox(
                modifier = Modifier.size(12.dp)
            )

            MyAiSpacer(Modifier.padding(start = 4.dp))

            ShimmerBox(
                modifier = Modifier.size(50.dp, 20.dp)
            )
        }
        // The height modifier gives a vertical 8 dp gap here, unlike the start-padding spacers
        // used inside rows.
        MyAiSpacer(Modifier.height(8.dp))

        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerBox(
                modifier = Modifier
                    .width(120.dp)
                    .height(3.dp)
            )
        }
        // A full-width box only 1 dp tall, used as a divider line under the header block.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
        )

        // Upcoming Trip Section

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row (
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(
                    modifier = Modifier.size(50.dp, 20.dp)
                )

                MyAiSpacer(Modifier.padding(start = 4.dp))

                ShimmerBox(
                    modifier = Modifier.size(12.dp)
                )

                MyAiSpacer(Modifier.padding(start = 4.dp))

                ShimmerBox(
                    modifier = Modifier.size(50.dp, 20.dp)
                )
            }

            MyAiSpacer(Modifier.height(16.dp))

            UpcomingTripsCardShimmer(Modifier)

            MyAiSpacer(Modifier.height(60.dp))

            Row (
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(120.dp, 20.dp)
                )

                // Because one child has weight, the Row grows to the full width the padded column
                // allows. The spacer takes all leftover space and pushes the 80 dp box to the
                // right edge.
                MyAiSpacer(Modifier.weight(1f))

                ShimmerBox(
                    modifier = Modifier.size(80.dp, 20.dp)
                )
            }
        }

        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each pass adds a spacer, a 220 by 60 dp card and another spacer, so between the two
            // cards the first card's trailing spacer and the second card's leading spacer sit side
            // by side.
            repeat (2) {
                MyAiSpacer(Modifier.padding(start = 16.dp))
                // The clip comes before the size modifiers, but it still rounds the final 220 by
                // 60 dp box, because layout size does not depend on modifier order for clipping.
                ShimmerBox(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .height(60.dp)
                        .width(220.dp)
                )
                MyAiSpacer(Modifier.padding(start = 16.dp))
            }
        }

        MyAiSpacer(Modifier.height(24.dp))

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(
                modifier = Modifier.size(200.dp, 20.dp)
            )
        }

        MyAiSpacer(Modifier.height(24.dp))

        // Each pass draws one list entry: a row with an avatar, three stacked lines and a small
        // trailing square, then a row of three label and value pairs, then a 1 dp divider.
        repeat(3) {
            Column (
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ShimmerBox(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(38.dp)

                    )

                    MyAiSpacer(Modifier.padding(start = 9.dp))

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        MyAiSpacer(Modifier.height(4.dp))

                        ShimmerBox(
                            modifier = Modifier
                                .width(100.dp)
                                .height(18.dp)
                        )

                        MyAiSpacer(Modifier.height(4.dp))

                        ShimmerBox(Modifier.size(120.dp, 12.dp))

                        MyAiSpacer(Modifier.height(8.dp))

                        ShimmerBox(Modifier.size(100.dp, 18.dp))
                    }

                    // This weighted spacer pushes the 24 dp rounded square to the right end of the
                    // full-width row.
                    MyAiSpacer(Modifier.weight(1f))

                    ShimmerBox(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .size(24.dp)
                    )
                }

                MyAiSpacer(Modifier.height(24.dp))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A weighted spacer follows every column, including the last, so the leftover
                    // width is split three ways. For example, with 320 dp available and three 100
                    // dp columns, each spacer gets about 6.7 dp, and the third column stops short
                    // of the right edge.
                    repeat(3) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            ShimmerBox(Modifier.size(100.dp, 12.dp))

                            MyAiSpacer(Modifier.height(8.dp))

                            ShimmerBox(Modifier.size(100.dp, 18.dp))
                        }

                        MyAiSpacer(Modifier.weight(1f))
                    }
                }

                MyAiSpacer(Modifier.height(24.dp))
                ShimmerBox(Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                )
            }
        }

        MyAiSpacer(Modifier.height(24.dp))

        // The padding comes before the size, so the block occupies 355 dp of width in total: a 20
        // dp inset plus a 335 by 196 dp box.
        ShimmerBox(
            Modifier
                .padding(start = 20.dp)
                .size(335.dp, 196.dp)
        )

        MyAiSpacer(Modifier.height(32.dp))

        ShimmerBox(
            Modifier
                .padding(start = 20.dp)
                .size(335.dp, 196.dp)
        )

        MyAiSpacer(Modifier.height(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The 40 dp corner radius is larger than half of the 40 dp height, so the corners are
            // scaled down and both ends become fully round.
            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(150.dp, 40.dp)
            )

            // Horizontal padding of 12 dp applies on both sides, which leaves a 24 dp gap between
            // the two pills.
            MyAiSpacer(Modifier.padding(horizontal = 12.dp))

            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(150.dp, 40.dp)
            )
        }
        MyAiSpacer(Modifier.height(32.dp))

    }
}

@Composable
@Preview
fun ConfirmIntentShimmerPreview() {
    // Filling the whole preview gives the column a bounded viewport, so the scroll and background
    // behave as they would on a full screen.
    ConfirmIntentShimmer(Modifier.fillMaxSize())
}
