/*
 * Wraps the handler as a no-argument callback; each call asks it to navigate to search.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import com.bratano.myAIApp.features.dashboard.presentation.state.DashboardStateHandler

class NavigationCallback(
    private val navigationHandler: DashboardStateHandler.NavigationHandler
) : Function0<Unit> {
    override fun invoke() {
        navigationHandler.navigateToSearch()
    }
}
