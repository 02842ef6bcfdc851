/*
 * Builds a placeholder skeleton of a trips screen out of fixed-size ShimmerBox shapes, with no
 * data and no state except the scroll position. TripsShimmer stacks, top to bottom, the header
 * shimmer, a full-width banner block, a title row, two pill-shaped blocks, one TripsCardShimmer
 * and the footer shimmer inside one vertically scrolling column. TripsCardShimmer fills a bordered
 * card with six rows of boxes. Gaps come from MyAiSpacer: a height for vertical gaps, start
 * padding for fixed horizontal gaps, and Modifier.weight(1f) inside a Row to take up the space
 * that is left over. Every size is a dp constant, so changing the layout means editing those
 * numbers directly.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Draws one trip card skeleton as a Column of six rows, each separated by 24dp except the last,
 * which sits 40dp lower. The modifier has no default, so every caller must pass one; TripsShimmer
 * passes 20dp of horizontal padding. The background is painted with RectangleShape while the 1dp
 * border uses 6dp rounded corners, and the 24dp inner padding is applied after both, so it insets
 * only the content.
 */
@Composable
fun TripsCardShimmer(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(Color.White, shape = RectangleShape)
            .border(
                width = 1.dp,
                color = localColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer between the 50dp label box and the pill pushes the pill and the 24dp
        // square to the end of the row. The spacers before the label and before the square give
        // fixed 9dp and 12dp gaps through start padding.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(38.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))
            ShimmerBox(
                modifier = Modifier
                    .width(50.dp)
                    .height(16.dp)
            )
            MyAiSpacer(modifier = Modifier.weight(1f))
            // A 44dp corner radius on a 24dp-high box is larger than half the box's shorter side,
            // so RoundedCornerShape clamps it to 12dp and the box is drawn as a full pill.
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .size(52.dp, 24.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(start = 12.dp))
            ShimmerBox(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(80.dp, 15.dp)
                )
                MyAiSpacer(modifier = Modifier.height(8.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 27.dp)
                )
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A Column is as wide as its widest child, here 100dp. AbsoluteAlignment.Right
                // therefore moves this 80dp box 20dp to the right so it lines up with the column's
                // right edge. Unlike Alignment.End, it stays on the right in right-to-left
                // layouts.
                ShimmerBox(
                    modifier = Modifier
                        .size(80.dp, 15.dp)
                        .align(AbsoluteAlignment.Right)
                )
                MyAiSpacer(modifier = Modifier.height(8.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 27.dp)
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(80.dp, 27.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 10.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 8.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 8.dp)
                )
            }
            // Two spacers with equal weight split the leftover width evenly, which centres the
            // 18dp square between the two columns. For example, with 100dp left over, each spacer
            // gets 50dp.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier
                .clip(RoundedCornerShape(6.dp)).size(18.dp)
            )
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(80.dp, 27.dp)
                        .align(AbsoluteAlignment.Right)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 10.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 8.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 8.dp)
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This column and the right-hand one begin with a 4dp spacer, while the middle column
            // does not. As a result, their first boxes sit 4dp lower than the middle pill.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(80.dp, 10.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 8.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 25.dp)
                )
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // CircleShape rounds every corner by 50% of the shorter side. On a 50×20dp box
                // that gives a 10dp radius, so the box becomes a pill rather than a circle.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(50.dp)
                        .height(20.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                // Padding comes before size here. The element therefore takes 40dp of width in the
                // column, with the 30dp-wide box inset 10dp from the start.
                ShimmerBox(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(30.dp, 8.dp)
                )
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .align(AbsoluteAlignment.Right)
                        .size(80.dp, 10.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 8.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 25.dp)
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // No verticalAlignment is given, so the two columns use the Row default and align to the
        // top.
        Row(
            horizontalArrangement = Arrangement.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 15.dp)
                )
                MyAiSpacer(modifier = Modifier.height(12.dp))
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(60.dp, 30.dp)
                )
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In a column whose widest child is 100dp, right alignment moves this 30dp box
                // 70dp across, so it sits flush with the right edge of the 100dp box below it.
                ShimmerBox(
                    modifier = Modifier
                        .align(AbsoluteAlignment.Right)
                        .size(30.dp, 15.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 27.dp)
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(40.dp))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(124.dp, 48.dp)
            )
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(
                modifier = Modifier
                    .size(90.dp, 15.dp)
            )
        }
    }
}

/**
 * Draws the full-screen trips placeholder. It applies the caller's modifier, then the safe-drawing
 * insets, then the background, then vertical scrolling.
 */
@Composable
fun TripsShimmer(
    modifier: Modifier = Modifier
) {
    // safeDrawingPadding comes before background, so the background colour fills only the area
    // inside the system-bar and cutout insets, not behind them. verticalScroll comes last, so it
    // scrolls the content inside that padded, painted area, and rememberScrollState keeps the
    // scroll offset across recompositions.
    Column(
        modifier = modifier
            .safeDrawingPadding()
            .background(localColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeaderShimmer()

        // This banner block is the only element with no horizontal padding. It spans the column's
        // full width, while the rows below are inset by 20dp on each side.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(142.dp)
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(
                modifier = Modifier
                    .width(160.dp)
                    .height(27.dp)
            )
            // The weighted spacer pushes the 60dp label box and the 24dp circle to the end of the
            // row. The circle follows the label with no spacer between them.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(
                modifier = Modifier
                    .width(60.dp)
                    .height(16.dp)
            )
            // Padding is applied before clip and size, so only the inner 24dp square is clipped to
            // a circle. The 4dp start padding stays outside the clip, and the element takes 28dp
            // of width.
            ShimmerBox(modifier = Modifier.padding(start = 4.dp).clip(CircleShape).size(24.dp))
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A 40dp corner radius on a 40dp-high box is clamped to 20dp, which turns it into a
            // pill. With the 32dp gap from the spacer's horizontal padding, the two pills need
            // 332dp of width, plus 40dp of row padding.
            ShimmerBox(
                modifier = (Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(150.dp, 40.dp))
            )
            MyAiSpacer(modifier = Modifier.padding(horizontal = 16.dp))
            ShimmerBox(
                modifier = (Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(150.dp, 40.dp))
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The card and the footer both get the same 20dp horizontal padding as the rows above, so
        // their edges line up with the title row and the pills.
        TripsCardShimmer(modifier = Modifier.padding(horizontal = 20.dp))

        ShimmerFooter(modifier = Modifier.padding(horizontal = 20.dp))

    }
}
/**
 * The preview passes fillMaxSize so that the weighted spacers have the full preview width to share
 * out.
 */
@Preview
@Composable
fun TripsShimmerPreview() {
    TripsShimmer(modifier = Modifier.fillMaxSize())
}
