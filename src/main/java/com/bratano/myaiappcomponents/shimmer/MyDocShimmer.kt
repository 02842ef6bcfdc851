/*
 * Builds a static loading skeleton for a document screen in Jetpack Compose, stacking placeholder
 * blocks top to bottom in a fixed order. MyDocShimmer places a header and a full-width banner,
 * then a 20dp-padded column holding the option row, handle, divider, filter chips, card stack and
 * footer. The private helpers take no parameters, so their sizes and counts are fixed. No state is
 * held; the result depends only on the passed modifier and the theme colors from LocalColors.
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
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * Loading placeholder for the document screen: header, banner, option row,
 * handle and divider, filter chips, cards and footer.
 */
@Composable
fun MyDocShimmer(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets the theme background color with a rectangular shape, so the whole
    // skeleton is painted over that color.
    Column(
        modifier = modifier
            .background(
                shape = RectangleShape,
                color = LocalColors.current.background,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderShimmer()
        MyAiSpacer(Modifier.height(24.dp))
        // The banner sits outside the padded column, so it spans the full width edge to edge.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(142.dp),
        )
        // This inner column reuses the caller's modifier and adds 20dp padding on every side, so
        // any size the caller sets applies here as well.
        Column(
            modifier = modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MyAiSpacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each 88x20dp box is followed by a weighted spacer, so leftover width splits into
                // three equal gaps, the last after the third box; a 304dp row leaves 304 - 264 =
                // 40dp, about 13.3dp per gap.
                repeat(3) {
                    ShimmerBox(
                        modifier = Modifier
                            .size(88.dp, 20.dp),
                    )
                    MyAiSpacer(Modifier.weight(1f))
                }
            }
            MyAiSpacer(Modifier.height(20.5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 100x3dp handle is centered, and the 1dp divider follows it directly with no
                // spacer.
                ShimmerBox(
                    modifier = Modifier
                        .width(100.dp)
                        .height(3.dp),
                )
            }
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))
            ShimmerFilterChips()

            MyAiSpacer(modifier = Modifier.height(24.dp))
            ShimmerCardRow()

            // The footer also receives the caller's modifier.
            ShimmerFooter(modifier)
        }
    }
}

@Composable
private fun ShimmerCardRow() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Four 319dp cards, each followed by a 16dp spacer including the last, add up to 4 × 335 =
        // 1340dp of height.
        repeat(4) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(319.dp),
            )
            MyAiSpacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun ShimmerFilterChips() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Three fixed-width chips with 12dp gaps need 130 + 108 + 78 + 24 = 340dp; a 40dp corner
        // radius on a 34dp-tall chip gives fully rounded ends.
        listOf(130.dp, 108.dp, 78.dp).forEach { w ->
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(w, 34.dp),
            )
        }
    }
}

@Preview
@Composable
fun TodoLandingShimmerPreview() {
    // The preview fills the available space so the skeleton shows at full size.
    MyDocShimmer(
        modifier = Modifier.fillMaxSize(),
    )
}
