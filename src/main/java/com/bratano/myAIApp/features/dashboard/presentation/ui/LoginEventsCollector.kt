package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.navigation.NavController

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun collectLoginEvents(
    viewModel: DashboardViewModel,
    navController: NavController
) {
    // collectLatest cancels unfinished handling of a route when a newer one arrives. The call
    // returns only when the flow completes or the caller's coroutine is cancelled. The view model
    // emits from its IO dispatcher, so the navigation is moved to the main thread.
    viewModel.loginEvents.collectLatest { route ->
        withContext(Dispatchers.Main.immediate) { navigateToDashboard(navController, route) }
    }
}
