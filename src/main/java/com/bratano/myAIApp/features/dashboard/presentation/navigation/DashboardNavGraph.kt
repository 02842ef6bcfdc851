/*
 * Registers the dashboard screens on a navigation graph builder. A nested graph, "dashboardGraph",
 * starts at "dashboard" and holds string-routed screens, one type-safe airport-search route and
 * the acm graph. "allApps" is registered outside that nested graph. Every screen gets the same
 * NavController, and one inset-padding modifier is shared by the dashboard, airport search and acm
 * screens.
 */
package com.bratano.myAIApp.features.dashboard.presentation.navigation

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.bratano.myAIApp.features.acm.presentation.navigation.acmNavGraph
import com.bratano.myAIApp.features.airport.presentation.ui.AcmSearchAirportScreen
import com.bratano.myAIApp.features.allapps.presentation.AllAppsScreen
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.dashboard.presentation.ui.DashboardScreen
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.quicklinks.presentation.QuickLinksScreen
import com.bratano.myAIApp.features.roster.presentation.ui.rosterScreen

fun NavGraphBuilder.dashboardNavGraph(
    navController: NavController,
    deepLinkViewModel: DeepLinkViewModel
) {
    // This pads for both the status and navigation bars, and is built once and reused by several
    // destinations.
    val navBarHeight = Modifier
        .statusBarsPadding()
        .navigationBarsPadding()

    navigation(
        startDestination = "dashboard",
        route = "dashboardGraph"
    ) {
        // This is the only destination given the deepLinkViewModel.
        composable("dashboard") {
            DashboardScreen(
                modifier = navBarHeight,
                navController = navController,
                deepLinkViewModel = deepLinkViewModel
            )
        }
        composable("quickLinks") {
            QuickLinksScreen(
                navController = navController
            )
        }
        composable("roster") {
            rosterScreen(
                navController = navController
            )
        }
        // toRoute rebuilds the typed SearchAirport object from the entry's arguments, so it must
        // match the type used when navigating.
        composable<NavPaths.SearchAirport> { backStackEntry ->
            AcmSearchAirportScreen(
                navController = navController,
                modifier = navBarHeight,
                searchAirport = backStackEntry.toRoute<NavPaths.SearchAirport>()
            )
        }
        // The acm destinations are nested inside "dashboardGraph", beside the screens above.
        acmNavGraph(
            navController = navController,
            modifier = navBarHeight
        )

    }
    // This sits outside the navigation block, so "allApps" belongs to the caller's graph, not
    // "dashboardGraph".
    composable("allApps") {
        AllAppsScreen(
            navController = navController
        )
    }
}
