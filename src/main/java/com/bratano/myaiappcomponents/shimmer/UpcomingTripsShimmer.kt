/*
 * Builds a skeleton screen out of fixed-size ShimmerBox blocks, with no data, state or callbacks
 * involved. UpcomingTripsShimmer stacks HeaderShimmer above six identical cards drawn by
 * UpcomingTripsCardShimmer. Each card is a vertical stack of rows separated by MyAiSpacer gaps.
 * Inside each row, spacers with weight(1f) soak up the leftover width, so the blocks on either
 * side are pushed to the card's edges or centred between them. Every size and shape is a constant,
 * so the caller's modifier is the only thing that changes the layout.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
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
 * One card of the skeleton; the caller's modifier is placed first in the chain, so any padding it
 * carries acts as an outer margin around the border rather than as an inner inset.
 */
@Composable
fun UpcomingTripsCardShimmer(modifier: Modifier) {
    // Order matters here: background and border cover the card's full bounds, and the trailing
    // 24dp padding then insets every row inside that border. The background uses a rectangle while
    // only the border has 6dp rounded corners.
    Column(
        modifier = modifier
            .background(
                Color.White,
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = localColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The top strip: a round block and a short bar on the left, a weighted spacer, and then a
        // pill and a small square that end up flush with the card's right padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
        ) {
            // The clip is applied before the size, but it still clips to the final 38dp bounds, so
            // the block is drawn as a 38dp circle.
            ShimmerBox(
                modifier = Modifier
                    .clip(
                        shape = CircleShape
                    )
                    .size(38.dp)
            )
            // Instead of a width, this spacer gets a start padding as its horizontal gap.
            MyAiSpacer(
                modifier = Modifier.padding(
                    start = 9.dp
                )
            )
            ShimmerBox(
                modifier = Modifier
                    .width(50.dp)
                    .height(16.dp)
            )

            // Weight is measured after the unweighted children, so this spacer takes whatever
            // width is left and pushes the next two blocks to the right end of the row.
            MyAiSpacer(
                modifier = Modifier.weight(1f)
            )
            // Rounded corners are capped at half the shorter side, so the 44dp radius on a
            // 24dp-high box becomes 12dp and gives full pill ends.
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .size(
                        width = 52.dp,
                        height = 24.dp,
                    ),
            )
            MyAiSpacer(
                modifier = Modifier.padding(
                    start = 12.dp
                )
            )
            ShimmerBox(
                modifier = Modifier
                    .size(24.dp)
                    .clip(
                        RoundedCornerShape(6.dp)
                    )
            )
        }

        MyAiSpacer(
            modifier = Modifier.height(
                24.dp
            )
        )

        // No vertical alignment is given, so it defaults to Top; the two columns line up at their
        // top edges even if their heights differ.
        Row {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 15.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(8.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 27.dp,
                        ),
                )
            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A column without its own width wraps to its widest child, here 100dp. Right
                // alignment therefore places this 80dp bar 20dp from the left, so it ends flush
                // with the 100dp bar below. AbsoluteAlignment keeps it on the right in
                // right-to-left layouts as well.
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 15.dp,
                        )
                        .align(AbsoluteAlignment.Right),
                )
                MyAiSpacer(
                    modifier = Modifier.height(8.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 27.dp,
                        ),
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Two equal weights split the leftover width evenly. With 100dp columns on both sides, the
        // 18dp square lands at the horizontal centre of the row.
        Row {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 27.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 10.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 8.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 8.dp,
                        ),
                )
            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            // This row has no vertical alignment, so the square sits at the top of the row, level
            // with the first bars of the columns.
            ShimmerBox(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(6.dp)
                    )
                    .size(
                        width = 18.dp,
                        height = 18.dp,

                        )

            )

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 27.dp,
                        )
                        .align(AbsoluteAlignment.Right),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 10.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 8.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 8.dp,
                        ),
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row {
            // The leading 4dp spacer moves this column's first bar down, matching the right-hand
            // column that also starts with a spacer.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 10.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 8.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 25.dp,
                        ),
                )
            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // CircleShape rounds each corner by half the shorter side, so the 50x20dp box
                // becomes a pill with 10dp ends rather than a circle.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(50.dp)
                        .height(20.dp),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                // Padding comes before size, so the box takes 40dp in total and its 30dp bar
                // starts 10dp in. That is still narrower than the 50dp pill above, so the column
                // stays 50dp wide.
                ShimmerBox(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(
                            width = 30.dp,
                            height = 8.dp,
                        ),
                )
            }

            // Together with the weight at the left, this centres the 50dp middle column between
            // the two 100dp side columns.
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                // As in the other right-aligned bars, the 80dp bar is placed against the right
                // edge of this column's 100dp width.
                ShimmerBox(
                    modifier = Modifier
                        .align(AbsoluteAlignment.Right)
                        .size(
                            width = 80.dp,
                            height = 10.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 8.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 25.dp,
                        ),
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 15.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(12.dp)
                )
                // CircleShape on a 60x30dp box gives a pill with 15dp rounded ends.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(
                            width = 60.dp,
                            height = 30.dp,
                        ),
                )
            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Right alignment within a 100dp-wide column places this 30dp bar 70dp from the
                // column's left edge.
                ShimmerBox(
                    modifier = Modifier
                        .align(AbsoluteAlignment.Right)
                        .size(
                            width = 30.dp,
                            height = 15.dp,
                        ),
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 100.dp,
                            height = 27.dp,
                        ),
                )
            }
        }

        // This gap is larger than the 24dp gaps between the other rows and sets the bottom action
        // row apart.
        MyAiSpacer(modifier = Modifier.height(40.dp))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp radius is capped at half of the 48dp height, so the 124x48dp block becomes
            // a pill with 24dp ends.
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(
                        width = 124.dp,
                        height = 48.dp,
                    ),
            )

            // Pushes the 90dp bar to the right edge of the card, opposite the pill.
            MyAiSpacer(modifier = Modifier.weight(1f))

            ShimmerBox(
                modifier = Modifier
                    .size(
                        width = 90.dp,
                        height = 15.dp,
                    ),
            )
        }


    }

}

/**
 * Full-screen skeleton. Modifier order is significant here. System-bar insets are applied first,
 * so the background and the scrolling area both start inside the bars. verticalScroll is applied
 * last, so the six cards can run past the viewport height and be scrolled.
 */
@Composable
fun UpcomingTripsShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(
                localColors.current.background,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()
        // The 8dp top padding on this spacer adds a gap under the header. The first loop iteration
        // then adds another 24dp before the first card.
        MyAiSpacer(modifier = Modifier.padding(top = 8.dp))

        // Six cards are laid out one after another. Each one is preceded by its own 24dp spacer,
        // so the gaps before the first card and between any two cards are the same.
        repeat(6) {
            MyAiSpacer(
                modifier = Modifier.height(
                    24.dp
                )
            )
            // Through the card's modifier order, this horizontal padding becomes a 20dp margin
            // outside each card's border.
            UpcomingTripsCardShimmer(
                modifier = Modifier.padding(
                    horizontal = 20.dp
                )
            )
        }
    }

}

/**
 * The preview passes fillMaxSize so that the skeleton is rendered at the full preview size instead
 * of wrapping its content.
 */
@Preview
@Composable
fun UpcomingTripsShimmerPreview() {
    UpcomingTripsShimmer(
        modifier = Modifier.fillMaxSize()
    )
}
