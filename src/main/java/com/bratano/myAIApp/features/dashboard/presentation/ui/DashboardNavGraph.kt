package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.bratano.myAIApp.features.allapps.presentation.AllAppsScreen
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.home.presentation.ui.DashboardHomeScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocScreen
import com.bratano.myAIApp.features.quicklinks.presentation.QuickLinksScreen
import com.bratano.myAIApp.features.roster.presentation.ui.rosterScreen
import com.bratano.myAIApp.features.todo.presentation.ui.landing.ToDoLandingScreen
import com.bratano.myAIApp.features.trips.presentation.ui.TripsScreen

/**
 * Extension on NavGraphBuilder, so it must be called inside a NavHost graph builder; the passed
 * viewModel is only used by the "dashboard" route.
 */
fun NavGraphBuilder.DashboardNavGraph(
    navController: NavController,
    paddingValues: PaddingValues,
    viewModel: DashboardViewModel
) {
    composable("dashboard") {

        // Only the bottom inset is applied, leaving the top edge free for content drawn under the
        // header.
        DashboardHomeScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .zIndex(0f),
            navController = navController,

            onTimeWeatherVisibleChanged = null,

            onBackActionStateChanged = null,

            onQuickLinksSettingsClick = null,

            onPullThresholdPxChanged = null,

            onContentOverPillChanged = { overPill, value ->
                // Update the header state
                viewModel.mutableHeaderState.value = Pair(overPill, value)
            }
        )
    }

    // The white rectangular background is drawn after padding, so it fills only the inset area.
    composable("quickLinks") {
        QuickLinksScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.White, RectangleShape),
            navController = navController
        )
    }

    composable("trips") {
        TripsScreen(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            navController = navController,
            refreshEnabled = true
        )
    }

    composable("toDo") {

        // This local shadows the function's viewModel parameter and is resolved through Hilt from
        // the "dashboard" entry, not from this route's own entry.
        val viewModel: DashboardViewModel =
            hiltViewModel(remember(it) {
                navController.getBackStackEntry("dashboard")
            })

        ToDoLandingScreen(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            navController = navController,
            hideIcon = true,
            dashboardViewModel = viewModel,
            toDoViewModel = null
        )

    }

    composable("my_docs") {
        MyDocScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            navController = navController,
            expanded = true
        )
    }

    // Like quickLinks and allApps, this pads first and then paints white, hiding the built-in back
    // control.
    composable("roster") {
        rosterScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.White, RectangleShape),
            navController = navController,
            hideDefaultBackButton = true
        )
    }
    composable("allApps") {
        AllAppsScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.White, RectangleShape),
            navController = navController,
            hideBackButton = true
        )
    }
}
