/*
 * Forwards every argument unchanged to DashboardHomeScreen and returns its result, so it is a
 * second entry point that takes exactly the same parameters and adds no behaviour of its own.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel

/**
 * onAction is handed over as is; its Boolean-and-duration shape matches the onExpandChange
 * callback of AnimateExpandEffect, so the same callback can serve both.
 */
@Composable
fun DashboardHomeScreenRestart(
    modifier: Modifier,
    navController: NavController,
    acmViewModel: HomeACMViewModel,
    homeViewModel: HomeViewModel,
    rosterViewModel: HomeRosterViewModel,
    oodViewModel: HomeOODViewModel,
    onAction: (isAutoScroll: Boolean, duration: Int) -> Unit
) = DashboardHomeScreen(
    modifier = modifier,
    navController = navController,
    acmViewModel = acmViewModel,
    homeViewModel = homeViewModel,
    rosterViewModel = rosterViewModel,
    oodViewModel = oodViewModel,
    onAction = onAction
)
