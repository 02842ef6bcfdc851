/*
 * Draws a fixed placeholder layout for a details screen from ShimmerBox blocks separated by
 * MyAiSpacer gaps, all in one padded, vertically scrolling column. Boxes are centered horizontally
 * unless a full-width Row spreads them out. A block of header rows, each followed by an
 * AcmFlightCardShimmer, comes first, then short label bars, a tall bordered panel and a full-width
 * bar at the bottom. Nothing here holds state apart from the scroll position.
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
fun AcmViewDetailsShimmer(
    modifier: Modifier = Modifier
) {
    // The background comes before the padding, so the colour also fills the 24dp inset. The
    // padding comes before verticalScroll, so the inset stays fixed while the content scrolls
    // inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.background, shape = RectangleShape)
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerBox(modifier = Modifier.size(20.dp))

        MyAiSpacer(modifier = Modifier.height(32.dp))

        ShimmerBox(modifier = Modifier.height(20.dp).width(120.dp))

        MyAiSpacer(modifier = Modifier.height(32.dp))

        // Two rows, each followed by a flight card shimmer
        repeat(2) {
            // SpaceBetween pushes the three-box group to the left edge and the rounded box to the
            // right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // spacedBy adds 4dp between the three boxes, so the group is 40 + 4 + 20 + 4 + 40
                // = 108dp wide.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerBox(modifier = Modifier.height(20.dp).width(40.dp))
                    ShimmerBox(modifier = Modifier.size(20.dp))
                    ShimmerBox(modifier = Modifier.height(20.dp).width(40.dp))
                }
                // The 20dp corner radius on a 20dp-high box rounds both ends fully.
                ShimmerBox(
                    modifier = Modifier.height(20.dp).width(80.dp).clip(RoundedCornerShape(20.dp))
                )
            }
            // The trailing 24dp spacer plus this one leave 48dp between the first card and the
            // second row.
            MyAiSpacer(modifier = Modifier.height(24.dp))
            AcmFlightCardShimmer()
            MyAiSpacer(modifier = Modifier.height(24.dp))
        }

        // This adds to the loop's last 24dp spacer, so the second card is followed by a 48dp gap.
        MyAiSpacer(modifier = Modifier.height(24.dp))

        ShimmerBox(modifier = Modifier.height(16.dp).width(60.dp))
        MyAiSpacer(modifier = Modifier.height(8.dp))
        ShimmerBox(modifier = Modifier.height(16.dp).width(60.dp))

        MyAiSpacer(modifier = Modifier.height(36.dp))

        ShimmerBox(modifier = Modifier.height(16.dp).width(60.dp))

        MyAiSpacer(modifier = Modifier.height(16.dp))

        // The clip comes before the border, so the 1dp border follows the 6dp rounded corners of
        // the 200dp panel.
        ShimmerBox(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
                .height(200.dp)
                .fillMaxWidth(),
        )

        MyAiSpacer(modifier = Modifier.height(36.dp))

        ShimmerBox(
            modifier = Modifier.height(36.dp).fillMaxWidth().clip(RoundedCornerShape(20.dp))
        )
    }
}

/**
 * LocalColors is read here without being provided, so the preview shows whatever value that local
 * yields by default.
 */
@Composable
@Preview
fun AcmViewDetailsShimmerPreview() {
    AcmViewDetailsShimmer()
}
