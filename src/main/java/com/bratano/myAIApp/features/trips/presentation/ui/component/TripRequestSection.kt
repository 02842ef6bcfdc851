/*
 * Renders a horizontally scrolling row of pill buttons, one for each item in data, and reports
 * which item was tapped through onRequestClick. An empty list draws an empty row.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.ActionPillButton

@Composable
fun TripRequestSection(
    modifier: Modifier?,
    data: List<ActionPillButton>,
    onRequestClick: (ActionPillButton) -> Unit
) {
    // The scroll modifier comes before the padding, so the 20 dp side padding scrolls with the
    // pills. The pills are spaced 16 dp apart.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each click lambda captures its own item, so the callback receives the exact pill that
        // was pressed.
        data.forEach { item ->
            ActionPillButton(data = item, onClick = {
                onRequestClick(item)
            })
        }
    }
}
