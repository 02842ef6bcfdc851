/*
 * Draws a loading placeholder: a horizontally scrollable row of fixed-size, rounded shimmer boxes,
 * one per requested repeat, using the same padding and 16dp spacing as the holiday card row.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.ShimmerBox

@Composable
fun UserStatisticsCardShimmer(repeatTime: Int) {
    // The top padding comes before horizontalScroll, so it stays outside the scrolling viewport.
    // The horizontal padding comes after it, so it scrolls with the boxes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A repeatTime of zero or less draws no boxes, leaving an empty padded row.
        repeat(repeatTime) {
            // Clipping after size rounds each 146 by 131 dp box to 6dp corners.
            ShimmerBox(
                modifier = Modifier
                    .size(width = 146.dp, height = 131.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
        }
    }
}
