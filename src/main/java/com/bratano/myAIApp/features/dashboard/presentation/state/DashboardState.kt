/*
 * Models the dashboard screen as exactly one state at a time: loading, a list of dashboard items,
 * or an error message.
 */
package com.bratano.myAIApp.features.dashboard.presentation.state

import com.bratano.myAIApp.features.dashboard.domain.model.DashboardUiData

sealed class DashboardState {
    data object Loading : DashboardState()
    data class Success(val data: List<DashboardUiData>) : DashboardState()
    data class Error(val message: String) : DashboardState()
}
