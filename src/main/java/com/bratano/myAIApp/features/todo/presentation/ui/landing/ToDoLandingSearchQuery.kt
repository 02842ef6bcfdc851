/*
 * Copies the current query into every bottom-bar item and into the top-bar item of the dashboard
 * view model. It assigns a new list and a new item, so observers of those state holders see a
 * changed value.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem

private suspend fun updateSearchQuery(
    model: DashboardViewModel,
    queryState: State<String>
) {
    val query = queryState.value ?: ""

    model.mutableBottomBarItems.value = model.mutableBottomBarItems.value.map {
        it.copy(searchQuery = query)
    }

    model.mutableTopBarItem.value = model.mutableTopBarItem.value.copy(searchQuery = query)
}
