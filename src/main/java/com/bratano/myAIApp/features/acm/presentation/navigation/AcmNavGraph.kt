/*
 * Registers the ACM screens as a nested navigation graph under the route "acmGraph", entered at
 * the tab landing destination. The string routes carry an Int tab or index argument, or a string
 * param. The new-request entry uses a typed NavPaths.ACM.NewRequest route, which is decoded with
 * toRoute. The new-request, flight-selection and review destinations each obtain
 * AcmNewRequestViewModel from the same owner through resolveViewModelStoreOwner. Because of that,
 * all three share one instance, and its state carries across those routes. Every destination
 * receives the same NavController and Modifier.
 */
package com.bratano.myAIApp.features.acm.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import com.bratano.myAIApp.features.acm.presentation.ui.editrequest.EditAcmRequestScreen
import com.bratano.myAIApp.features.acm.presentation.ui.history.AcmHistoryScreen
import com.bratano.myAIApp.features.acm.presentation.ui.landing.AcmScreen
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.AcmNewRequestScreen
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight.AcmSearchFlightScreen
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest.ReviewAcmRequestScreen
import com.bratano.myAIApp.features.acm.presentation.ui.viewallrequest.AcmViewAllScreen
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.base.navigation.NavPaths

/**
 * As an extension of NavGraphBuilder, this must be called inside a graph-building block for these
 * routes to become reachable.
 */
fun NavGraphBuilder.acmNavGraph(
    navController: NavController,
    modifier: Modifier
) {
    navigation(
        route = "acmGraph",
        startDestination = "acm/{tabIndex}" 
    ) {

        composable(
            route = "acm/{tabIndex}",
            arguments = listOf(navArgument("tabIndex") { type = NavType.IntType })
        ) {
            AcmScreen(navController, modifier)
        }

        composable(
            route = "acm_view_all/{index}",
            arguments = listOf(navArgument("index") { type = NavType.IntType })
        ) {
            AcmViewAllScreen(navController, modifier)
        }

        composable(
            "edit_acm_request/{param}",
            arguments = listOf(navArgument("param") { type = NavType.StringType })
        ) { backStack ->

            val paramJson = backStack.arguments?.getString("param")

            // paramJson is null when the entry has no arguments bundle, and the string is passed
            // through unchanged as requestId.
            EditAcmRequestScreen(
                navController = navController,
                modifier = modifier,
                requestId = paramJson
            )
        }


        // The destination's route pattern comes from the NavPaths.ACM.NewRequest type, and toRoute
        // rebuilds that object from the entry's arguments.
        composable<NavPaths.ACM.NewRequest> { backStackEntry ->
            val param = backStackEntry.toRoute<NavPaths.ACM.NewRequest>()
            // Because the owner is resolved from the composition, not from this entry, this
            // instance is the same one the flight-selection and review routes below receive.
            val acmNewRequestViewModel: AcmNewRequestViewModel =
                hiltViewModel(backStackEntry.resolveViewModelStoreOwner())

            AcmNewRequestScreen(navController, modifier, param, acmNewRequestViewModel)
        }

        composable(route = "acm_flight_selection_screen") {
            val acmNewRequestViewModel: AcmNewRequestViewModel =
                hiltViewModel(it.resolveViewModelStoreOwner())

            AcmSearchFlightScreen(
                navController = navController,
                acmNewRequestViewModel = acmNewRequestViewModel
            )
        }

        composable(route = "review_acm_request_screen") {
            val acmNewRequestViewModel: AcmNewRequestViewModel =
                hiltViewModel(it.resolveViewModelStoreOwner())

            // The shared new-request view model is handed over under the parameter name
            // cancelViewModel.
            ReviewAcmRequestScreen(navController, modifier, cancelViewModel = acmNewRequestViewModel)
        }

        composable(route = "acm_history") {
            AcmHistoryScreen(modifier = modifier, navController = navController)
        }

    }
}

// Uses the hosting activity as owner so the new-request screens share one view model.
@Composable
fun NavBackStackEntry.resolveViewModelStoreOwner(): ViewModelStoreOwner {
    // Requires the composition's context to implement ViewModelStoreOwner; otherwise the cast
    // throws ClassCastException.
    return LocalContext.current as ViewModelStoreOwner
}
