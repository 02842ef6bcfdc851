/*
 * Draws a loading skeleton for a document screen from fixed-size ShimmerBox placeholders.
 * MyDocDocumentCardShimmer puts a row of three filter-sized boxes above CardListing, which stacks
 * four CardShimmer skeletons in a vertically scrolling column. Each CardShimmer nests rows and
 * columns of boxes and uses weighted spacers to push groups to opposite edges. No state is shared;
 * the two previews render the whole panel and the listing alone.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
@Preview
fun MyDocDocumentCardShimmerPreview() {
    MyDocDocumentCardShimmer(modifier = Modifier.fillMaxWidth())
}

@Composable
fun MyDocDocumentCardShimmer(modifier: Modifier) {
    // The clip comes before background, so the fill takes the 6dp rounded corners even though the
    // background shape is RectangleShape. The padding comes after, so the 32dp inset falls inside
    // the filled area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(LocalColors.current.background, RectangleShape)
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each pass adds a box and then a weight(1f) spacer, so the three spacers split the
            // leftover width equally. With 300dp inside the padding, 264dp goes to boxes and each
            // spacer gets 12dp. The last spacer keeps the third box off the right edge.
            repeat(3) {
                // Filter Box Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .width(88.dp)
                        .height(20.dp)
                )
                // Weighted on a fresh modifier
                MyAiSpacer(Modifier.weight(1f, true))
            }
        }
        MyAiSpacer(Modifier.height(18.dp))
        // Only the listing scrolls; the filter row above it stays fixed within this column.
        CardListing()
    }
}

@Composable
@Preview
fun CardShimmerPreview() {
    // Previews the listing without the outer panel, with 20dp of side padding.
    CardListing(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    )
}

@Composable
fun CardListing(modifier: Modifier = Modifier) {
    // verticalScroll measures children with unbounded height, so nothing inside may use
    // fillMaxHeight or a vertical weight. rememberScrollState keeps the offset across
    // recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()), // Enable scrolling
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Every card, including the last, is followed by an 18dp gap, so the list ends with 18dp
        // of empty space.
        repeat(4) {
            CardShimmer()
            MyAiSpacer(Modifier.height(18.dp))
        }
    }
}

@Composable
fun CardShimmer() {
    // The shimmerLoadingAnimation modifier is placed before the padding, so it covers the full
    // card including its 20dp inset. The clip comes after the padding and rounds only the inner
    // content area.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .shimmerLoadingAnimation(false)
            .padding(20.dp)
            .clip(shape = RoundedCornerShape(6.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer takes all free width, so the circle sits at the left and the pill at
        // the right. Arrangement.Center then has no visible effect.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            //Document Icon
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(60.dp)
            )
            MyAiSpacer(Modifier.weight(1f, true))
            //Icon Shimmer
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .width(80.dp)
                    .height(24.dp)
            )
        }
        MyAiSpacer(Modifier.height(17.dp))
        // Title Shimmer
        ShimmerBox(
            modifier = Modifier
                .size(width = 150.dp, height = 27.dp)
        )
        MyAiSpacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Description Shimmer
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(width = 60.dp, height = 15.dp)
                )
                MyAiSpacer(Modifier.height(4.dp))
                // Content Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .size(width = 100.dp, height = 25.dp)
                )
            }
            // This spacer pushes the date column to the far right, mirroring the description
            // column on the left.
            MyAiSpacer(Modifier.weight(1f, true))
            // Date Shimmer
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column is as wide as its widest child, 100dp. Aligning Right shifts this
                // 60dp label 40dp so it ends flush with the box below. The Absolute variant keeps
                // it on the right even in right-to-left layouts.
                ShimmerBox(
                    modifier = Modifier
                        .size(width = 60.dp, height = 15.dp)
                        .align(AbsoluteAlignment.Right)
                )
                MyAiSpacer(Modifier.height(4.dp))
                // Content Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .size(width = 100.dp, height = 25.dp)
                )
            }
        }
        MyAiSpacer(Modifier.height(20.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(
                modifier = Modifier
                    .size(width = 120.dp, height = 15.dp)
            )
            MyAiSpacer(Modifier.height(8.dp))
            // Content Shimmer
            ShimmerBox(
                modifier = Modifier
                    .size(width = 50.dp, height = 25.dp)
            )
        }
        // The card column fills the width, so the right-aligned 80dp box below sits against the
        // right padding edge.
        MyAiSpacer(Modifier.height(32.dp))
        //Instruction Shimmer
        ShimmerBox(
            modifier = Modifier
                .size(width = 80.dp, height = 15.dp)
                .align(AbsoluteAlignment.Right)
        )
    }
}
