/*
 * Draws a static placeholder for an "all apps" screen while it loads: a heading bar, a
 * search-style pill and two sections of title bars and rows of icon-plus-label tiles. Most shapes
 * are Boxes clipped to rounded corners and given shimmerLoadingAnimation, built by
 * ShimmerBoxComponent or AllAppsLinksItem. Sizes mostly scale from a unit p equal to 0.29% of
 * screenWidth from rememberScreenHeight. With a 360dp width, p is about 1.044dp, so a 54p icon is
 * about 56.4dp.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun AllAppsHeading () {
    // Clip comes before the shimmer, so the effect is drawn inside the 8dp rounded corners, not as
    // a square.
    Box(
        modifier = Modifier
            .padding(top = 14.5.dp, start = 16.dp, bottom = 26.5.dp)
            .width(109.dp)
            .height(27.dp)
            .clip(RoundedCornerShape(8.dp))
            .shimmerLoadingAnimation(false)
    )
}


@Composable
fun AllAppsLinksItem() {
    val screenSize = rememberScreenHeight()
    // The factor must match the one in AllAppsShimmer so tiles and headings scale together.
    val p = screenSize.screenWidth * 0.0029f

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 300p radius is far more than half of the 54p side, so the corners are clamped and
        // the icon renders as a circle. The 20p side paddings widen each tile's footprint to 94p.
        ShimmerBoxComponent(width = p * 54, height = p * 54, radius = p * 300, topPadding = p * 8, startPadding = p * 20, endPadding = p * 20, bottomPadding = p * 12)
        ShimmerBoxComponent(width = p * 70, height = 18.dp)
    }

}


@Composable
fun AllAppsShimmer() {
    val colors = LocalColors.current
    val screenSize = rememberScreenHeight()
    // This is the same scaling unit used in AllAppsLinksItem, recomputed here for the bars and the
    // pill contents.
    val p = screenSize.screenWidth * 0.0029f

    // Inset padding comes before background, so the fill stops above the navigation bar.
    // Horizontal padding comes after verticalScroll, so it applies inside the scrolled content.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .background(color = colors.background, shape = RectangleShape)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 10.dp)

    ) {
        AllAppsHeading()

        Column (
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The pill clips and shimmers as one shape, and its two inner boxes shimmer again on
            // top of it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(32.dp))
                    .shimmerLoadingAnimation(false),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBoxComponent(width = p * 16, height = p * 16, startPadding = 20.dp, endPadding = 8.dp)
                ShimmerBoxComponent(width = p * 120, height = 20.dp, )
            }
            ShimmerBoxComponent(width = p * 127, height = 18.dp,)

            // The weight spacers make the Row take the full width, so the three tiles sit at both
            // edges and the centre.
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.weight(1f))
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.weight(1f))
                AllAppsLinksItem()
            }
            // No child has a weight here, so the Row wraps its content and SpaceBetween has no
            // effect. The two tiles sit together at the start, 4dp apart.
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.width(4.dp))
                AllAppsLinksItem()
            }
        }

        MyAiSpacer(modifier = Modifier.height(8.dp))


        Column (
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            ShimmerBoxComponent(width = p * 127, height = 18.dp,)

            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.weight(1f))
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.weight(1f))
                AllAppsLinksItem()
            }
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.weight(1f))
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.weight(1f))
                AllAppsLinksItem()
            }
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                AllAppsLinksItem()
                MyAiSpacer(modifier = Modifier.width(4.dp))
                AllAppsLinksItem()
            }
        }

    }
}

@Preview
@Composable
private fun AllAppsShimmerPreview() {
    AllAppsShimmer()
}


/**
 * Dp sizes default to zero, so a call that omits width or height gives a box that takes no space
 * in that direction.
 */
@Composable
fun ShimmerBoxComponent(
    modifier: Modifier = Modifier,
    width: Dp = 0.dp,
    height: Dp = 0.dp,
    radius: Dp = 0.dp,
    topPadding: Dp = 0.dp,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    offset: Dp = 0.dp,
) {
    // The single offset value binds to x, so it only shifts the box horizontally. Padding comes
    // before width and height, so the sizes describe the shimmering area alone and the padding is
    // added around it.
    Box(
        modifier = modifier
            .offset(offset)
            .padding(top = topPadding, start = startPadding, end = endPadding, bottom = bottomPadding)
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(radius))
            .shimmerLoadingAnimation(false)
    )
}
