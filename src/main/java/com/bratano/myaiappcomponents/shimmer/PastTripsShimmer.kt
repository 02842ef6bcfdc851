/*
 * Lays out a fixed skeleton of sized ShimmerBox blocks, spaced by MyAiSpacer, in the shape of a
 * past-trips screen. PastTripsShimmer stacks HeaderShimmer, a title row and five copies of
 * PastTripsCardShimmer in one vertically scrolling column over the theme background. Each card is
 * a white padded column of four rows, and weighted spacers push groups of boxes to opposite edges
 * of the card. The only state is the remembered scroll position, so the layout depends only on the
 * modifier passed in.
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
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The caller's modifier comes first, then full width, white background and 24dp padding, so the
 * padding sits inside the white area and the rows are inset by 24dp on every side.
 */
@Composable
fun PastTripsCardShimmer(modifier: Modifier = Modifier) {
    // Both values are used only by the pill-shaped box in the first row, which is therefore 52dp
    // wide and 24dp tall.
    val QR_SIZE = 52.dp
    val CHIP_HEIGHT = 24.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping with CircleShape on a 38dp square gives a full circle. Here the clip comes
            // before the size, but the clip still follows the final bounds.
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(38.dp)
            )

            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))

            ShimmerBox(
                modifier = Modifier
                    .width(100.dp)
                    .height(20.dp)
            )

            // The card column bounds the width, so this weighted spacer takes all the width the
            // fixed items leave. The boxes in this row total 220dp (38+100+52+30). On a card with
            // 312dp of inner width, the spacer gets what remains after those 220dp and the two
            // fixed gaps. This pushes the last two boxes to the right edge.
            MyAiSpacer(modifier = Modifier.weight(1f))

            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .size(
                        width = QR_SIZE,
                        height = CHIP_HEIGHT
                    )
            )

            MyAiSpacer(modifier = Modifier.padding(start = 12.dp))

            ShimmerBox(
                modifier = Modifier.size(
                    width = 30.dp,
                    height = 15.dp
                )
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The weighted spacer between the two columns sends the first column to the left edge and
        // the second to the right edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 80.dp,
                        height = 15.dp
                    )
                )

                MyAiSpacer(modifier = Modifier.height(8.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 27.dp
                    )
                )

            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // Align in a ColumnScope overrides the column's Start alignment for this box only.
                // The column is as wide as its widest child, which is 100dp, so this 80dp box
                // shifts 20dp to the right. AbsoluteAlignment keeps it on the physical right even
                // in right-to-left layouts.
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 15.dp
                        )
                        .align(AbsoluteAlignment.Right)
                )

                MyAiSpacer(modifier = Modifier.height(8.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 27.dp
                    )
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 80.dp,
                        height = 27.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 10.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 8.dp
                    )
                )

                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 8.dp
                    )
                )
            }

            // Two spacers of equal weight split the leftover width evenly, so the pill between
            // them sits midway between the side columns.
            MyAiSpacer(modifier = Modifier.weight(1f))

            // CircleShape on a 50x20 box rounds both short ends fully, which gives a stadium shape
            // rather than a circle.
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(
                        width = 50.dp,
                        height = 20.dp
                    )
            )

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(
                            width = 80.dp,
                            height = 10.dp
                        )
                        .align(AbsoluteAlignment.Right)
                )

                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 10.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 8.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 8.dp
                    )
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The Row aligns children to the top, so this leading 4dp gap lowers the left
                // column by 4dp. The middle column has no such gap.
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 80.dp,
                        height = 10.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 8.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 25.dp
                    )
                )
            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // This 50dp box sets the column's width. The box below it measures 40dp in total,
                // so it fits inside that width.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(50.dp)
                        .height(20.dp)
                )

                MyAiSpacer(modifier = Modifier.height(4.dp))

                // The padding is applied before the size, so the 10dp is outside the 30dp box. The
                // box is drawn 10dp in from the column's start.
                ShimmerBox(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(
                            width = 30.dp,
                            height = 8.dp
                        )
                )
            }

            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(modifier = Modifier.height(4.dp))

                // Align is parent data, so putting it before the size has the same effect as in
                // the other right-aligned boxes.
                ShimmerBox(
                    modifier = Modifier
                        .align(AbsoluteAlignment.Right)
                        .size(
                            width = 80.dp,
                            height = 10.dp
                        )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 8.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 25.dp
                    )
                )
            }
        }


    }

}

/**
 * The modifier has no default, so every caller must supply the size, as the preview does.
 */
@Composable
fun PastTripsShimmer(modifier: Modifier) {
    // The background is applied before verticalScroll, so it fills the viewport and stays in place
    // while the content scrolls. rememberScrollState keeps the scroll offset across
    // recompositions. The colour is read from LocalColors, so it follows whichever provider
    // encloses this call.
    Column(
        modifier = modifier
            .background(LocalColors.current.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeaderShimmer()

        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The two padding calls combine into 20dp left and right and 10dp top and bottom
            // around the title row.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 10.dp)
            ) {
                // The size comes before the clip here, unlike in the card. Either order gives a
                // 40dp circle.
                ShimmerBox(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )

                MyAiSpacer(modifier = Modifier.width(8.dp))

                ShimmerBox(
                    modifier = Modifier
                        .width(100.dp)
                        .height(20.dp)
                )


            }

            // Each iteration places a 24dp gap before its card, giving five gaps and five cards.
            // The first gap separates the title row from the first card. Each card uses the
            // default modifier, so it fills the width offered by this column.
            repeat(5) {
                MyAiSpacer(modifier = Modifier.height(24.dp))
                PastTripsCardShimmer()
            }


        }


    }
}

/**
 * The preview passes fillMaxSize so that the scrolling column has bounded dimensions to fill.
 */
@Preview
@Composable
fun PastTripsShimmerPreview() {
    PastTripsShimmer(modifier = Modifier.fillMaxSize())
}
