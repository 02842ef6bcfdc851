/*
 * Lays out a static loading placeholder for a landing page from blocks drawn by ShimmerBox,
 * separated by MyAiSpacer gaps. A full-width banner sits on top, followed by a padded section
 * holding a title bar, two pills, a row of filter chips and AcmFlightCardShimmer, with
 * ShimmerFooter last. The private ShimmerFilterChips builds the chip row.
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
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun AcmLandingPageShimmer(
    modifier: Modifier = Modifier,
) {
    // The outer column fills the screen and paints the white theme background, so the screen stays
    // white even when the content is shorter than it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .background(color = localColors.current.white, shape = RectangleShape),
    ) {
        // Only this inner column scrolls, letting the stacked placeholders run past the screen
        // height while the background stays fixed.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            ShimmerBox(modifier = Modifier.fillMaxWidth().height(142.dp))

            MyAiSpacer(Modifier.height(24.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                ShimmerBox(Modifier.width(100.dp).height(27.dp))
                MyAiSpacer(Modifier.height(24.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Each pass adds a 190dp pill and a 20dp spacer, so the row asks for 2 × (190
                    // + 20) = 420dp, including the trailing spacer. The 40dp corner radius on a
                    // 40dp-high box gives fully round ends.
                    repeat(times = 2) {
                        ShimmerBox(
                            Modifier.clip(shape = RoundedCornerShape(40.dp)).size(190.dp, 40.dp),
                        )
                        MyAiSpacer(Modifier.height(8.dp).width(20.dp))
                    }
                }
                MyAiSpacer(Modifier.height(24.dp))
                ShimmerFilterChips()
                MyAiSpacer(Modifier.height(24.dp))
                AcmFlightCardShimmer(Modifier, true)
                MyAiSpacer(Modifier.height(24.dp))
            }
            // The footer sits outside the padded column, so it needs its own 20dp horizontal
            // padding.
            ShimmerFooter(modifier = Modifier.padding(horizontal = 20.dp))
        }
    }
}

@Preview
@Composable
fun AcmLandingPageShimmerPreview() {
    AcmLandingPageShimmer()
}

@Composable
private fun ShimmerFilterChips() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The three chips take 78 + 108 + 130 = 316dp, plus two 12dp gaps, for 340dp in all.
        listOf(78.dp, 108.dp, 130.dp).forEach { width ->
            ShimmerBox(
                modifier = Modifier.clip(shape = RoundedCornerShape(40.dp)).size(width, 34.dp),
            )
        }
    }
}
