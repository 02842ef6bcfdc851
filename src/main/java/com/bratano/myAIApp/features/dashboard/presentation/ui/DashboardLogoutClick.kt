package com.bratano.myAIApp.features.dashboard.presentation.ui

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel

/**
 * Logout action invoked when the user clicks the logout button.
 * 
 * Delegates to the dashboard ViewModel.
 * 
 * Design Pattern: Invoke Function Class
 * 
 * @param viewModel The dashboard ViewModel that handles logout logic
 * 
 * @see DashboardViewModel.onLogoutClick
 */
private class DashboardLogoutClick(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    /**
     * There is no confirmation or state here. Every click goes straight to the ViewModel.
     */
    override fun invoke() = viewModel.onLogoutClick()
}
