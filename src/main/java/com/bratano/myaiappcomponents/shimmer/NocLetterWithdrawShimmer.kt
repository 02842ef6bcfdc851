/*
 * Shows a single 600dp-tall box with no children, drawn by the shimmerLoadingAnimation modifier.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NocLetterWithdrawShimmer() {
    Box(modifier = Modifier
        .height(600.dp)
        .shimmerLoadingAnimation(false)
    )
}
