/*
 * Draws a loading placeholder for a search result list: a scrollable column of rows, each a small
 * square beside a long bar, both animated by the shimmer modifier. GlobalSearchListShimmer sets
 * the themed background and padding and creates the rows lazily, while ShimmerItem lays out one
 * row; a preview shows the list at its default length.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun GlobalSearchListShimmer(
    modifier: Modifier = Modifier,
    itemCount: Int? = null
) {
    // The caller's modifier comes first, so background, size and padding are added after it;
    // padding follows background so the themed color also covers the 16dp side margins.
    LazyColumn (modifier.background(LocalColors.current.background,RectangleShape)
        .fillMaxSize()
        .padding(horizontal = 16.dp))
    {
        // Placeholder rows (five by default), each 60dp tall (26dp top padding plus the 34dp bar).
        items(itemCount ?: 5){
            ShimmerItem(it)
        }
    }
}
@Preview
@Composable
private fun SearchBarDefaultsCardShimmerPreview() {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GlobalSearchListShimmer(modifier = Modifier, itemCount = 5)
    }
}
@Composable
fun ShimmerItem(index: Int) {
    Row(modifier = Modifier
        .padding(top=26.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Clip comes before the shimmer modifier so its drawing stays inside the 1dp rounded
        // shape; with the 18dp gap, the square and bar together span 298dp.
        Box(modifier = Modifier
            .size(20.dp)
            .clip(RoundedCornerShape (1.dp))
            .shimmerLoadingAnimation(false))
        Box(modifier = Modifier.padding(top=0.dp)
            .width(260.dp)
            .height(34.dp)
            .clip(RoundedCornerShape(1.dp))
            .shimmerLoadingAnimation(false))

    }
}
