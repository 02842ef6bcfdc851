/*
 * Draws a static loading skeleton for a trip details view, built from ShimmerBox blocks and
 * MyAiSpacer gaps inside one vertically scrolling column. Rows of fixed-size blocks come first,
 * then a divider, two pills and five tall cards, whose height forces scrolling.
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
 * A shimmer loading placeholder for the past trip details screen.
 *
 * It displays a scrollable shimmering layout with:
 * - Two columns of small placeholder blocks
 * - A bar with a full-width line
 * - A row of two rounded placeholders
 * - Five repeating card shimmers
 *
 * @param modifier [Modifier] applied to the root column.
 */

@Composable
fun PastTripsDetailsShimmer(modifier: Modifier) {
    // The modifier order matters. The background is drawn under the whole content. The 20dp
    // horizontal inset is applied before verticalScroll, so it stays fixed while the content
    // scrolls inside it.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each pass adds a block followed by a weight(1f) spacer. The two spacers share the
            // leftover width equally, so the second block starts halfway through the free space
            // rather than at the right edge.
            repeat(2) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    ShimmerBox(modifier = Modifier.size(55.dp, 16.dp))
                    MyAiSpacer(modifier = Modifier.height(6.dp))
                    // Both 28x10 blocks sit on either side of a 12dp square, centred vertically in
                    // the row.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShimmerBox(modifier = Modifier.size(28.dp, 10.dp))
                        MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                        ShimmerBox(modifier = Modifier.size(12.dp))
                        MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                        ShimmerBox(modifier = Modifier.size(28.dp, 10.dp))
                    }
                }
                MyAiSpacer(Modifier.weight(1f))
            }
        }
        MyAiSpacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Row measures its unweighted children in order. The 120dp bar is measured first, so
            // the following fillMaxWidth line only takes the width that remains.
            ShimmerBox(modifier = Modifier.width(120.dp).height(3.dp))

            // Thin full-width line
            ShimmerBox(modifier = Modifier.fillMaxWidth().height(1.dp))
        }
        MyAiSpacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            repeat(2) {
                // With spacedBy(8.dp), the two 93dp pills make a 194dp-wide row.
                ShimmerBox(
                    modifier = Modifier.size(93.dp, 32.dp).clip(RoundedCornerShape(16.dp))
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(12.dp))

        // Each card adds a 16dp gap plus 308dp of height, so the five cards total 1620dp. That
        // usually exceeds the screen height, which is why the root column scrolls.
        repeat(5) {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // The empty Column serves only as a sized surface. clip comes before shimmerEffect so
            // that the effect is drawn inside the 6dp rounded corners.
            Column(
                modifier = Modifier.fillMaxWidth().height(308.dp).clip(RoundedCornerShape(6.dp)).shimmerEffect(),
                verticalArrangement = Arrangement.Top
            ) {

            }
        }

    }


}


@Composable
@Preview
fun PastTripsDetailsShimmerPreview() {
    // The preview fills the whole preview surface.
    PastTripsDetailsShimmer(
        modifier = Modifier.fillMaxSize()
    )
}
