/*
 * Registers the leave feature's screens as a nested navigation graph under the route
 * "leaves_graph", which opens on the "leaves" landing screen. The landing, history and apply
 * screens all receive the NavController and Modifier passed in, so navigation between them goes
 * through that one controller.
 */
package com.bratano.myAIApp.features.leave.presentation.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.SelectRegionScreen
import com.bratano.myAIApp.features.leave.presentation.ui.applyleave.ApplyLeaveScreen
import com.bratano.myAIApp.features.leave.presentation.ui.history.LeaveHistory
import com.bratano.myAIApp.features.leave.presentation.ui.landing.LeaveLandingScreen

fun NavGraphBuilder.registerLeaveNavGraph(navController: NavController, modifier: Modifier = Modifier) {
    navigation(
        startDestination = "leaves",
        route = "leaves_graph"
    ) {
        composable("leaves") {
            LeaveLandingScreen(navController, modifier)
        }

        // This route only matches a path with one segment after "leave-history/", and that segment
        // is read as a string.
        composable(
            "leave-history/{param}",
            arguments = listOf(navArgument("param") {
                type = NavType.StringType
            })
        ) { nav ->
            LeaveHistory(navController, modifier)
        }

        composable(
            "apply-leave/{param}",
            arguments = listOf(navArgument("param") {
                type = NavType.StringType
            })
        ) { nav ->
            val data = nav.arguments?.getString("param")
            ApplyLeaveScreen(navController, modifier, data)
        }

        // Only the controller is passed here, so the shared modifier is not applied to the region
        // picker.
        composable("select_region") {
            SelectRegionScreen(navController)
        }
    }
}
