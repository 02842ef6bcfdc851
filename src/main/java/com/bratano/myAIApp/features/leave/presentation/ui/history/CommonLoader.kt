/*
 * A stateless loading skeleton made of two ShimmerBox bars stacked in a Column 8dp apart; the
 * caller's modifier sets its size and position, while the bars set only their own height and
 * width.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.ShimmerBox

/**
 * Placeholder shown while a comment loads: two shimmering lines, the second shorter, laid out in
 * the caller's modifier.
 */
@Composable
fun CommonLoader(modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The bar is clipped to 4dp rounded corners after its size is set, so the shimmer is drawn
        // inside the rounded shape.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        // Takes 60% of the column width, so the pair reads like a paragraph whose last line ends
        // early.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
        )
    }
}
