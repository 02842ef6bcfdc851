/*
 * Adds the international leave screens to the app's navigation as a nested graph. Four composable
 * destinations are registered, and all of them share the caller's NavController for moving between
 * screens. The history and apply routes require one string path segment named param, but only the
 * apply destination reads it and passes it to its screen.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.SelectRegionScreen
import com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen.ILApplyScreen
import com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen.ILHistoryScreen
import com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen.InternationalLeaveLandingScreen

fun NavGraphBuilder.internationalLeaveGraph(
    navController: NavController
) {
    // One empty Modifier is shared by the landing, history and apply screens.
    val baseModifier: Modifier = Modifier

    // Navigating to "international_leaves_graph" opens its start destination, the landing screen.
    navigation(
        startDestination = "international_leaves_landing",
        route = "international_leaves_graph"
    ) {
        composable(
            "international_leaves_landing"
        ) {

            InternationalLeaveLandingScreen(
                navController,
                baseModifier
            )
        }

        // A caller must fill the segment, for example "international_leave_history/abc"; the value
        // is declared but never read here.
        composable(
            route = "international_leave_history/{param}",
            arguments = listOf(
                navArgument("param") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            ILHistoryScreen(
                navController = navController,
                baseModifier
            )
        }

        composable(
            route = "international_apply_leave/{param}",
            arguments = listOf(
                navArgument("param") { type = NavType.StringType }
            )
        ) { backStackEntry ->

            val param = backStackEntry.arguments?.getString("param")
            // param is a nullable String and is null when the entry carries no arguments bundle.
            ILApplyScreen(
                navController = navController,
                baseModifier,
                param
            )

        }
        // Reuses the region picker from the holiday calendar feature, passing it only the
        // NavController.
        composable("select_region") {
            SelectRegionScreen(navController)
        }

    }


}
