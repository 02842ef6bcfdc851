/*
 * Builds the app's single navigation host, which opens on the authentication graph and registers
 * every feature's graph on one shared NavHostController. All screens share one set of transitions,
 * so the direction of motion depends only on whether navigation goes forward or back. The caller
 * supplies the deep-link and bid view models, and only the graphs that take them receive them.
 * Those graphs therefore work with the caller's own instances rather than creating new ones.
 */
package com.bratano.myAIApp.main.navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.bratano.myAIApp.features.acm.presentation.navigation.acmNavGraph
import com.bratano.myAIApp.features.authentication.presentation.navigation.authenticationNavGraph
import com.bratano.myAIApp.features.dashboard.presentation.navigation.dashboardNavGraph
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.features.holidaycalander.presentation.navigation.addHolidayCalendarNavGraph
import com.bratano.myAIApp.features.internationalLeave.presentation.navigation.internationalLeaveGraph
import com.bratano.myAIApp.features.leave.presentation.navigation.registerLeaveNavGraph
import com.bratano.myAIApp.features.lifestylebidding.presentation.navigation.addLifestyleBidNavGraph
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.features.mydocs.presentation.navigation.registerMyDocsNavGraph
import com.bratano.myAIApp.features.ood.presention.navigation.oodNavGraph
import com.bratano.myAIApp.features.payroll.presenstation.navigation.addPayrollNavGraph
import com.bratano.myAIApp.features.privacypolicy.presentation.navigation.addPrivacyPolicyNavGraph
import com.bratano.myAIApp.features.roster.presentation.navigation.rosterNavGraph
import com.bratano.myAIApp.features.search.presentation.navigation.addSearchNavGraph
import com.bratano.myAIApp.features.todo.presentation.navigation.addToDoNavGraph
import com.bratano.myAIApp.features.trips.presentation.navigation.tripsNavGraph
import com.bratano.myAIApp.features.videoplayer.presentation.navigation.addVideoScreenGraph
import com.bratano.myAIApp.features.webview.presentation.navigation.webViewNavGraph

@Composable
fun AppNavHost(
    navController: NavHostController,
    deepLinkViewModel: DeepLinkViewModel,
    placeBidViewModel: PlaceBidScreenViewModel?
) {
    // The start destination string must match a route that one of the graph builders below
    // registers, or the host has no screen to show first. A forward navigation fades in while
    // sliding toward the left, and a back navigation mirrors this toward the right. Each fade is
    // joined with its slide by +, so both run together over the same 500 ms.
    NavHost(
        navController = navController,
        startDestination = "authenticationGraph",
        enterTransition = {
            fadeIn(animationSpec = tween(500)) + slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Companion.Left,
                animationSpec = tween(500)
            )
        },
        exitTransition = {
            fadeOut(animationSpec = tween(500)) + slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Companion.Left,
                animationSpec = tween(500)
            )
        },
        popEnterTransition = {
            fadeIn(animationSpec = tween(500)) + slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Companion.Right,
                animationSpec = tween(500)
            )
        },
        popExitTransition = {
            fadeOut(animationSpec = tween(500)) + slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Companion.Right,
                animationSpec = tween(500)
            )
        }
    ) {
        // The order of these calls does not decide which screen opens first, because
        // startDestination above does. Each call adds its routes to the same graph, so every
        // screen can reach the others through the one navController.
        authenticationNavGraph(navController)
        // This is the only graph here that receives deepLinkViewModel.
        dashboardNavGraph(navController, deepLinkViewModel)
        // The default Modifier is passed, so the graph gets no extra size, padding or other layout
        // from this host.
        acmNavGraph(
            navController,
            modifier = Modifier
        )
        addPayrollNavGraph(navController)
        webViewNavGraph(navController)
        addSearchNavGraph(navController)
        addVideoScreenGraph(navController)
        // The bid graph needs the view model, so it is registered only when one is given.
        placeBidViewModel?.let { addLifestyleBidNavGraph(navController, placeBidScreenViewModel = it) }
        tripsNavGraph(navController)
        addToDoNavGraph(navController)
        addHolidayCalendarNavGraph(navController)
        registerMyDocsNavGraph(navController)
        addPrivacyPolicyNavGraph(navController)
        rosterNavGraph(navController)
        registerLeaveNavGraph(navController)
        internationalLeaveGraph(navController)
        oodNavGraph(navController)
        globalOverlayGraph(navController)
    }
}
