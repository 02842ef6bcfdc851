package com.bratano.myAIApp.features.dashboard.presentation.ui

import com.bratano.myAIApp.features.dashboard.presentation.state.DashboardStateHandler

/**
 * Navigation Action: Navigate to ToDo Screen
 * 
 * Handles navigation to the ToDo list screen.
 */
private class NavigateToToDoAction(
    private val navigationHandler: DashboardStateHandler.NavigationHandler
) : () -> Unit {
    /**
     * Holds no state of its own. Every call navigates again, and the handler decides what that
     * navigation does.
     */
    override fun invoke() = navigationHandler.navigateToToDoScreen()
}
