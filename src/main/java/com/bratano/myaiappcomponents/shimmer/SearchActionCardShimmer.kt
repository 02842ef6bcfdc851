/*
 * Builds a loading placeholder for a search action card out of grey shimmer blocks.
 * SearchActionCardShimmer stacks a header placeholder above a padded content column, which holds a
 * title block and a list of four ActionItem placeholders.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun ActionItem(){
    // The clip comes before the shimmer and the padding comes last, so the shimmer fills rounded
    // corners and the blocks inside sit 32dp in from its edge.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .shimmerLoadingAnimation()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment= Alignment.Start
    ) {
        SearchShimmerBox(Modifier, 64, 64, 100, bottomPadding = 24)
        SearchShimmerBox(Modifier, 100, 24, 44, bottomPadding = 24)
        SearchShimmerBox(Modifier, height = 23, width = 200, bottomPadding = 24)
        SearchShimmerBox(height = 40, bottomPadding = 12)
        // Places the two final blocks side by side, aligned to their tops.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            SearchShimmerBox(Modifier, height = 20, width = 97, endPadding = 2)
            SearchShimmerBox(Modifier, 20, 20)
        }
    }
}

@Composable
fun SearchActionCardShimmer(modifier: Modifier = Modifier){
    // The caller's modifier goes to the inner content column, not to this outer column.
    Column(
        modifier = Modifier
    ) {
        HeaderShimmer()
        // The background comes before padding, so it covers the full width, including the 20dp and
        // 32dp insets.
        Column(
            modifier = modifier
                .background(LocalColors.current.background, shape = RectangleShape)
                .fillMaxWidth(1F)
                .padding(horizontal = 20.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment= Alignment.Start
        ) {
            SearchShimmerBox(Modifier, height = 27, width = 71, bottomPadding = 24)
            LazyColumn(
                Modifier.fillMaxWidth(1F),
                verticalArrangement = Arrangement.spacedBy(16.dp))
            {
                // Shows a fixed four placeholder items, spaced 16dp apart by the list's
                // arrangement.
                items(4){
                    ActionItem()
                }
            }
        }
    }

}

/**
 * Renders the card with its default modifier for the design preview.
 */
@Preview
@Composable
private fun SearchActionCardShimmerPreview(){
    SearchActionCardShimmer()
}
