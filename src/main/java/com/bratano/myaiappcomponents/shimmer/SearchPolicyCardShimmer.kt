/*
 * Draws a loading placeholder for a list of policy cards out of shimmering boxes.
 * SearchPolicyCardShimmer fills the screen with the theme background and shows a short title bar
 * above a lazy list of four placeholder cards, spaced 42 dp apart. PolicyCardItem builds each card
 * from SearchShimmerBox calls, which turn whole-number dp sizes into a clipped box with the
 * shimmer effect.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PolicyCardItem() {
    // With the default fillMaxSize modifier this image block spans the full width, unlike the
    // boxes below that pass a bare Modifier and use their width as a minimum.
    SearchShimmerBox(height = 308, radius = 6, bottomPadding = 16)
    SearchShimmerBox(modifier = Modifier, width = 250, height = 24, bottomPadding = 8)
    SearchShimmerBox(height = 40, bottomPadding = 16)

    Row(verticalAlignment = Alignment.CenterVertically) {
        SearchShimmerBox(modifier = Modifier, width = 73, height = 19, endPadding = 4)
        SearchShimmerBox(modifier = Modifier, width = 14, height = 14)
    }
}

@Composable
fun SearchPolicyCardShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(LocalColors.current.background)
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title placeholder, 56 by 27 dp, with a 24 dp gap before the list.
        SearchShimmerBox(modifier = Modifier, width = 56, height = 27, bottomPadding = 24)

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(42.dp),
            content = {
                items(4) {
                    // PolicyCardItem emits sibling boxes with no layout of its own, so this Column
                    // stacks them; without it they would overlap in the item.
                    Column { PolicyCardItem() }
                }
            }
        )
    }
}

@Preview
@Composable
private fun SearchPolicyCardShimmerPreview() {
    SearchPolicyCardShimmer()
}

@Composable
fun SearchShimmerBox(
    modifier: Modifier = Modifier.fillMaxSize(),
    width: Int = 0,
    height: Int = 0,
    radius: Int = 0,
    topPadding: Int = 0,
    startPadding: Int = 0,
    endPadding: Int = 0,
    bottomPadding: Int = 0,
    offset: Int = 0,
) {
    // Padding comes before the size, so it is empty space outside the shimmer: bottomPadding 16
    // under a 308 dp box gives a 16 dp gap. Clipping before the shimmer keeps the effect inside
    // the rounded corners.
    Box(
        modifier = modifier
            .offset(x = offset.dp)
            .padding(
                start = startPadding.dp,
                top = topPadding.dp,
                end = endPadding.dp,
                bottom = bottomPadding.dp
            )
            // width is a minimum; the box may grow beyond it
            .widthIn(min = width.dp)
            .height(height.dp)
            .clip(RoundedCornerShape(radius.dp))
            .shimmerLoadingAnimation()
    )
}
