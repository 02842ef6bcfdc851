/*
 * Adds a nested "rosterGraph" route whose single destination, "roster", shows the roster screen
 * using the caller's NavController.
 */
package com.bratano.myAIApp.features.roster.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.bratano.myAIApp.features.roster.presentation.ui.rosterScreen

fun NavGraphBuilder.rosterNavGraph(navController: NavController) {
    // Navigating to "rosterGraph" opens "roster" because it is the start destination.
    navigation(
        startDestination = "roster",
        route = "rosterGraph"
    ) {
        composable("roster") {
            rosterScreen(navController = navController)
        }

    }
}
