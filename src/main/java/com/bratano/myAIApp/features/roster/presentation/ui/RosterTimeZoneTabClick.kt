/*
 * Handles a time-zone tab click. It first stores the tab's index in the shared state and then
 * reports the tab's title label to the callback.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.MutableIntState
import com.bratano.myaiappcomponents.tab.TabData

internal class RosterTimeZoneTabClick(
    private val index: Int,
    private val onSelected: (String) -> Unit,
    private val tabData: TabData,
    private val selectedIndexState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedIndexState.intValue = index
        onSelected(tabData.title.label ?: "")
    }
}
