/*
 * Registers a nested navigation graph with the route "searchGraph". Its single destination,
 * "search", shows GlobalSearchListScreen and passes it the caller's NavController.
 */
package com.bratano.myAIApp.features.search.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.bratano.myAIApp.features.search.presentation.ui.GlobalSearchListScreen

fun NavGraphBuilder.addSearchNavGraph(navController: NavController) {
    // Navigating to "searchGraph" opens "search", because it is the start destination.
    navigation(startDestination = "search", route = "searchGraph"){
        composable("search"){
            GlobalSearchListScreen(navController = navController)
        }

    }
}
