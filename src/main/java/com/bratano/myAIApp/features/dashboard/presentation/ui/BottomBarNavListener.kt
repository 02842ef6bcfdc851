/*
 * Keeps the bottom bar selection in step with navigation. When registered on a NavController, it
 * matches each new destination to a bottom bar item by route. It then passes that item and its
 * position to onItemSelected, so the bar follows back presses and deep links as well as taps.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import kotlinx.coroutines.CoroutineScope

class BottomBarNavListener (
    private val scope: CoroutineScope,
    private val bottomBarItems: MutableState<List<BottomBarItem>>,
    private val onItemSelected: (position: Int, item: BottomBarItem) -> Unit,
    ) : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // The list is read fresh on every change, so edits to bottomBarItems apply to the next
            // navigation. With duplicate routes, the first matching item wins.
            val selectedItem = bottomBarItems.value.find { it.route == destination.route }
            if (selectedItem != null) {
                onItemSelected(selectedItem.position, selectedItem)
            } else {
                // Route not in the bottom bar (e.g. a detail screen): fall back to the dashboard item
                bottomBarItems.value.find { it.route == "dashboard" }?.let {
                    onItemSelected(it.position, it)
                }
            }
        }
    }
