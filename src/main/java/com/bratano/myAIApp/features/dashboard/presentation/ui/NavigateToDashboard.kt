/*
 * Navigates to the given route with NavigateToDashboardOptions applied.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.navigation.NavController

fun navigateToDashboard(navController: NavController, route: String) {
    navController.navigate(route, NavigateToDashboardOptions)
}
