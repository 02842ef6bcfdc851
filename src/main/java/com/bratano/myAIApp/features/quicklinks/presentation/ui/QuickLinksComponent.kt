/*
 * Shows quick link buttons in a four-column lazy grid and passes each button's click, with that
 * button's data, to the caller. A preview composable fills the grid with thirteen placeholder
 * buttons.
 */
package com.bratano.myAIApp.features.quicklinks.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtons

@Composable
fun QuickLinksComponent(
    modifier: Modifier = Modifier,
    quickLinkData: List<QuickLinkButtonData>,
    onClick: (QuickLinkButtonData) -> Unit,
) {
    LazyVerticalGrid(
       columns = GridCells.Fixed(4),
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The index is ignored, and each item's own data object is what onClick receives.
        itemsIndexed(quickLinkData) { _, item ->
            item?.let { QuickLinkButtons(data = it, onClick = { onClick(it) }) }
        }
    }
}

@Composable
fun QuickLinksComponentPreview() {
    QuickLinksComponent(
        quickLinkData = List(13) {
            QuickLinkButtonData("Button Text", "", Triple("", "", "")
            )
        },
        onClick = {

        }
    )
}
