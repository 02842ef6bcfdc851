/*
 * Builds a scrollable loading placeholder for a search list out of SearchShimmerBox bars in three
 * sections, each opened by a heading of a small square and a label bar. The first section has
 * three 40dp action bars, the other two one 100dp-wide bar each, with 16dp or 32dp MyAiSpacer gaps
 * between them.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ActionShimmer() {
    // Only the height is given, so width and padding fall back to SearchShimmerBox's defaults; the
    // spacer below adds a 16dp gap after each bar.
    SearchShimmerBox(
        height = 40
    )
    MyAiSpacer(Modifier.padding(bottom = 16.dp))
}

@Composable
fun HeadingShimmer() {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        SearchShimmerBox(modifier = Modifier, width = 18, height = 18)
        // The 8dp start padding separates the label from the 18dp square, and the 16dp end padding
        // trails after it.
        SearchShimmerBox(modifier = Modifier, width = 82, height = 18, startPadding = 8, endPadding = 16)
    }
}

@Composable
fun SearchListAfterShimmer(modifier: Modifier = Modifier) {
    // The background comes before the padding and scroll, so it also fills the 20dp and 32dp
    // margins, which stay fixed while only the inner content scrolls.
    Column(
        modifier = modifier.background(LocalColors.current.background,RectangleShape).fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadingShimmer()
        ActionShimmer()
        ActionShimmer()
        ActionShimmer()
        MyAiSpacer(Modifier.padding(bottom = 16.dp))

        HeadingShimmer()
        SearchShimmerBox(width = 100, height = 18, modifier = Modifier)
        MyAiSpacer(Modifier.padding(bottom = 32.dp))

        HeadingShimmer()
        SearchShimmerBox(width = 100, height = 18, modifier = Modifier)
    }
}

@Preview
@Composable
private fun SearchListAfterShimmerPreview() {
    SearchListAfterShimmer()
}
