/*
 * Lays out a static loading placeholder for a landing page as one vertically scrollable column of
 * fixed-size boxes, spacers and horizontally scrollable rows. ILLandingPageShimmer takes its outer
 * modifier from the caller, and the preview supplies a full-size white background to show it on.
 */
package com.bratano.myAIApp.features

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation

@Composable
fun ILLandingPageShimmer(
    modifier: Modifier
) {

    // The vertical padding comes before verticalScroll, so the 20dp gaps stay fixed at the top and
    // bottom of the viewport instead of scrolling with the content.
    Column(
        modifier = modifier
            .padding(vertical = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()

        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(142.dp)
        )

        // The top padding sits outside the 56dp height, but the horizontal padding comes after
        // height, so it insets content 20dp per side inside a box that still spans the full width.
        ShimmerBox(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 20.dp)
        )

        // The horizontal padding is placed after horizontalScroll, so it acts as scrolling content
        // padding: the first item starts 20dp in but can scroll to the edge. Each row calls
        // rememberScrollState separately, so each keeps its own offset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(
                Modifier
                    .size(146.dp, 131.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
        }

        MyAiSpacer(Modifier.height(36.dp))

        // Padding precedes size, so the box is 120 by 27dp inside a 160dp-wide slot, and the clip
        // rounds only that inner area.
        ShimmerBox(
            Modifier
                .padding(horizontal = 20.dp)
                .size(120.dp, 27.dp)
                .clip(RoundedCornerShape(6.dp))
        )

        MyAiSpacer(Modifier.height(8.dp))

        ShimmerFilterChips()

        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Four 308dp cards plus three 16dp gaps and 40dp of padding give 1320dp of content,
            // wider than most screens, so this row scrolls.
            repeat(4) {
                ShimmerBox(
                    Modifier
                        .size(308.dp, 463.dp)
                        .clip(RoundedCornerShape(6.dp))
                )
            }

        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(2) {
                ShimmerBox(
                    Modifier
                        .size(193.dp, 48.dp)
                        .clip(RoundedCornerShape(40.dp))
                )
            }

        }

    }
}

@Composable
@Preview
fun ILLandingPageShimmerPreview() {
    ILLandingPageShimmer(
        Modifier.fillMaxSize().background(Color.White, shape = RectangleShape)
    )
}
