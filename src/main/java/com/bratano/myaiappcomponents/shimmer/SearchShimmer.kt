/*
 * Lays out a static loading placeholder for a search screen. It is a vertically scrolling column
 * of shimmer boxes shaped like filter chips, section labels and rows of large image cards. Each
 * placeholder goes through ShimmerBox, which appends shimmerLoadingAnimation(false) after the
 * caller's modifier, so the sizes and clips set by callers decide the shape.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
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
import com.bratano.myaiappcomponents.theme.LocalColors

@Preview
@Composable
fun SearchScreenPreview() {
    // These modifiers come first in the chain, so SearchShimmer's theme background is drawn over
    // this white one in the same bounds.
    SearchShimmer(Modifier
        .fillMaxSize()
        .background(Color.White))
}

@Composable
fun SearchShimmer(modifier: Modifier = Modifier) {

    // spacedBy(24.dp) adds 24dp between every pair of children, spacers included. The 11dp Spacer
    // below makes a 24 + 11 + 24 = 59dp gap, and the 16dp top spacer leaves 40dp above the chips.
    Column(
        modifier = modifier
            .background(LocalColors.current.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {

        MyAiSpacer(Modifier.height(16.dp))
        ShimmerFilterChips()
        ShimmerBox(
            Modifier
                .padding(horizontal = 20.dp)
                .size(width = 92.dp, height = 27.dp)
        )

        ShimmerImageRow()

        Spacer(Modifier.height(11.dp))

        // align(Alignment.Start) overrides the column's centering for this child only. With no
        // padding it sits flush left, unlike the padded 92dp boxes, which are centered as
        // 132dp-wide slots.
        ShimmerBox(
            Modifier
                .align(Alignment.Start)
                .size(width = 162.dp, height = 20.dp)
        )

        ShimmerBox(
            Modifier
                .padding(horizontal = 20.dp)
                .size(width = 92.dp, height = 27.dp)
        )
        ShimmerImageRow()

        ShimmerBox(
            Modifier
                .align(Alignment.Start)
                .size(width = 162.dp, height = 20.dp)
        )


    }
}

@Composable
fun ShimmerBox(modifier: Modifier) {
    // The caller's modifier precedes shimmerLoadingAnimation, so any clip it sets also bounds the
    // shimmer.
    Box(modifier = modifier.shimmerLoadingAnimation(false))
}

@Composable
private fun ShimmerFilterChips() {

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                horizontal = 20.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        listOf(78.dp, 108.dp, 130.dp).forEach { width ->

            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(
                        width = width,
                        height = 34.dp
                    )
            )
        }
    }
}

@Composable
private fun ShimmerImageRow() {

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = 20.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        repeat(3) {

            // Sizing comes before the 6dp rounded clip, and that clip ends up ahead of the shimmer
            // modifier that ShimmerBox appends.
            ShimmerBox(
                modifier = Modifier
                    .size(
                        width = 308.dp,
                        height = 273.dp
                    )
                    .clip(RoundedCornerShape(6.dp))
            )
        }
    }
}
