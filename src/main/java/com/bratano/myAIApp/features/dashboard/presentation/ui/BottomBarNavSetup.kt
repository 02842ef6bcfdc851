package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.bratano.myaiappcomponents.dashboard.BottomBarItem

import kotlinx.coroutines.CoroutineScope

/**
 * Registering and syncing together lets the bottom bar match the current screen from the start.
 * Returns the listener, for the caller to remove.
 */
fun setupBottomBarNavigation(
    scope: CoroutineScope,
    navController: NavController,
    bottomBarItems: MutableState<List<BottomBarItem>>,
    onItemClick: (Int, BottomBarItem) -> Unit
): NavController.OnDestinationChangedListener {
    val listener = BottomBarNavListener(scope, bottomBarItems, onItemClick)
    // Also notifies the new listener about the destination already on top of the back stack
    navController.addOnDestinationChangedListener(listener)
    return listener
}
