package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer

/**
 * Placeholder for the page footer while it loads: three full-width feature cards, each followed by
 * a 16dp gap. The caller's modifier sets the footer's insets.
 */
@Composable
fun ShimmerFooter(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(3) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .height(100.dp)
            )
            MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }
}
