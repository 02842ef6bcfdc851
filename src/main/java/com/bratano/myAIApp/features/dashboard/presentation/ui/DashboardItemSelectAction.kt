package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableIntState

import com.bratano.myAIApp.features.dashboard.presentation.state.DashboardStateHandler
import com.bratano.myaiappcomponents.dashboard.BottomBarItem

/**
 * Action handler invoked when a dashboard item is selected from the bottom bar.
 * 
 * Handles both:
 * 1. Updating local UI state (selected item highlighting)
 * 2. Delegating the selection to [DashboardStateHandler.ActionHandler]
 * 
 * Design Pattern: Invoke Function Class with State Delegation
 * 
 * @param actionHandler Delegate receiving the selected item and its index
 * @param selectedIndexState Mutable state tracking the currently selected bottom bar item
 * 
 * @see DashboardStateHandler.ActionHandler.onBottomBarItemSelect
 */
private class DashboardItemSelectAction(
    private val actionHandler: DashboardStateHandler.ActionHandler,
    private val selectedIndexState: MutableIntState
) : (Int, BottomBarItem) -> Unit {
    /**
     * The local index is set before delegating, so the highlight moves even if the handler ignores
     * the selection.
     */
    override fun invoke(index: Int, item: BottomBarItem) {
        // Update UI state (selected item highlighting)
        selectedIndexState.intValue = index
        // The argument order flips here: the item comes first, then the index.
        actionHandler.onBottomBarItemSelect(item, index)
    }
}
