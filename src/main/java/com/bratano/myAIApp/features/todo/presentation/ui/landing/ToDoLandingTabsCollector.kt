/*
 * Flow collector that ignores each emitted value and asks the view model to refresh its tabs from
 * their current value.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

private class ToDoLandingTabsCollector(
    private val viewModel: ToDoLandingViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.refreshTabs(viewModel.tabs.value)
    }
}
