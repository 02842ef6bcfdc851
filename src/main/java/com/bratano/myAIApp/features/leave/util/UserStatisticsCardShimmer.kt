/*
 * Shows a loading placeholder for the statistics card row: four fixed-size, rounded shimmer cells
 * in a horizontally scrollable Row.
 */
package com.bratano.myAIApp.features.leave.util

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.ShimmerBox

/**
 * The top padding sits outside the scroll. The 20dp horizontal padding comes after
 * horizontalScroll, so it pads the scrolled content, and the first and last cards can scroll to
 * the edges.
 */
@Composable
fun UserStatisticsCardShimmer() {
    // A Row to simulate the horizontal scrolling card list
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Show 4 shimmering placeholder cards
        repeat(4) {
            // ShimmerBox needs to fill the card area exactly
            ShimmerBox(
                modifier = Modifier
                    // Fixed card size
                    .size(width = 146.dp, height = 131.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
        }
    }
}
