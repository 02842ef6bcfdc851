/*
 * Draws an animated placeholder skeleton: a header row, a pill-shaped search bar and a list of
 * fifty rows, each shape animated by shimmerLoadingAnimation. SelectRegionShimmer lays out the
 * scrolling column. ShimmerBox turns each sized, clipped modifier into one shimmer shape. No state
 * is kept beyond the scroll position.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun SelectRegionShimmer(
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. System-bar insets are applied before scrolling, so the content
    // stays clear of the bars. The theme background comes before the 20dp horizontal padding, so
    // it spans the full width while the shapes are inset.
    Column(
        modifier = modifier
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .background(color = LocalColors.current.background, shape = RectangleShape)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyAiSpacer(
            modifier = Modifier.height(15.dp)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each shape is clipped before ShimmerBox appends the shimmer, so the animation stays
            // inside the rounded corners.
            ShimmerBox(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            MyAiSpacer(modifier = Modifier.width(12.dp))
            ShimmerBox(
                modifier =
                    Modifier
                        .height(27.dp)
                        .width(131.dp)
                        .clip(RoundedCornerShape(8.dp)),
            )
        }
        // After this 25dp gap comes the search bar placeholder, 56 - 12 = 44dp tall. Its 40dp
        // corner radius exceeds half that height, so the ends are fully round. It clips and then
        // applies the shimmer directly, in the same order ShimmerBox uses.
        MyAiSpacer(modifier = Modifier.height(25.dp))

        // SearchBox Shimmer
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(56.dp - 12.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .shimmerLoadingAnimation(),
        )
        // Each of the 50 rows below is at most 24dp tall plus 20dp of padding above and below,
        // about 64dp. That gives roughly 3200dp of list, so the column's verticalScroll is needed.
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // State Card Shimmer
        repeat(50) {
            Row(
                modifier = Modifier.padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(
                    modifier =
                        Modifier
                            .size(20.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp)),
                )
                MyAiSpacer(modifier = Modifier.width(8.dp))
                ShimmerBox(
                    modifier =
                        Modifier
                            .height(22.dp)
                            .width(150.dp)
                            .clip(RoundedCornerShape(8.dp)),
                )
                // The weighted spacer takes the width left in the row, pushing the last 24dp box
                // to the far end.
                MyAiSpacer(modifier = Modifier.weight(1f))
                ShimmerBox(
                    modifier =
                        Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}

/**
 * Appends the shimmer after the caller's size and clip. The Box has no content, so it takes no
 * space unless the caller gives it a size.
 */
@Composable
fun ShimmerBox(modifier: Modifier) {
    Box(
        modifier = modifier.shimmerLoadingAnimation(),
    )
}
