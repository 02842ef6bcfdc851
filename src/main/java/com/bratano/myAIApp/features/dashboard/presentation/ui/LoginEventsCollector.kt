package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.navigation.NavController

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel

import kotlinx.coroutines.flow.collectLatest

suspend fun collectLoginEvents(
    viewModel: DashboardViewModel,
    navController: NavController
) {
    // collectLatest cancels unfinished handling of a route when a newer one arrives. The call
    // returns only when the flow completes or the caller's coroutine is cancelled.
    viewModel.loginEvents.collectLatest { route ->
        navigateToDashboard(navController, route)
    }
}
