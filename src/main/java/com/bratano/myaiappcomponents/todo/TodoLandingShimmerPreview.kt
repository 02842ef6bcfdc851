/*
 * Renders the to-do landing placeholder filling all available space, so the layout can be viewed
 * on its own.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun TodoLandingShimmerPreview() {
    TodoLandingShimmer(
        modifier = Modifier.fillMaxSize(),
    )
}
