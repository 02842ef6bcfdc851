/*
 * Registers a nested navigation graph of overlay destinations: leave, OOD and international leave
 * history, request details, visa request lists, boarding pass, trip details and a web view.
 * Calling globalOverlayGraph inside a NavHost builder adds all of them, and each screen receives
 * the same NavController so it can navigate onward or pop back. Each composable pairs a route
 * pattern with typed arguments, and two of them also accept deep links. Navigation parses the
 * matching values into the entry's arguments bundle. Only the web view destination reads that
 * bundle here.
 */
package com.bratano.myAIApp.main.navhost

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen.ILHistoryScreen
import com.bratano.myAIApp.features.leave.presentation.ui.history.LeaveHistory
import com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument.NewRequestViewAllScreen
import com.bratano.myAIApp.features.ood.presention.ui.history.OodHistoryScreen
import com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests.BusinessRequestDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.leaverequests.LeaveRequestDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.leaverequests.LeaveRequestsScreen
import com.bratano.myAIApp.features.todo.presentation.ui.ood.approvaldetail.ApprovalDetailScreen
import com.bratano.myAIApp.features.todo.presentation.ui.personalvisa.PersonalVisaRequestDetailScreen
import com.bratano.myAIApp.features.trips.presentation.ui.boardingpass.BoardingPassPassengersScreen
import com.bratano.myAIApp.features.trips.presentation.ui.details.TripDetailsScreen
import com.bratano.myAIApp.features.webview.presentation.ui.WebViewScreen

/**
 * Extension on NavGraphBuilder, so it must run inside a NavHost or navigation builder block. The
 * navController passed in is shared by every destination below.
 */
fun NavGraphBuilder.globalOverlayGraph(navController: NavController) {

    // Groups the destinations under one parent route. Navigating to that parent route opens the
    // start destination named here, so the path must match one of the routes registered inside.
    navigation(startDestination = KFtmsRoutes.LeaveHistory.path, route = KFtmsRoutes.LeaveHistory.route) {

        // The deep link lets a URI such as leave-history/abc open this screen with param set to
        // abc, as long as the route also carries a {param} placeholder.
        composable(
            route = GlobalOverlayRoutes.leaveHistory.route,
            arguments = listOf(navArgument("param") { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = "leave-history/{param}" })
        ) {
            LeaveHistory(navController = navController)
        }

        composable(
            route = GlobalOverlayRoutes.leaveRequestDetail.route
        ) {
            LeaveRequestsScreen(navController = navController)
        }

        // Eight typed arguments. isInternational is parsed as a Boolean, so a non-boolean segment
        // fails to match or to parse rather than arriving as text.
        composable(
            route = GlobalOverlayRoutes.boardingPassSelection.route,
            arguments = listOf(
                navArgument("pnr") { type = NavType.StringType },
                navArgument("lastName") { type = NavType.StringType },
                navArgument("flightNumber") { type = NavType.StringType },
                navArgument("departureStation") { type = NavType.StringType },
                navArgument("arrivalStation") { type = NavType.StringType },
                navArgument("departureDate") { type = NavType.StringType },
                navArgument("isInternational") { type = NavType.BoolType },
                navArgument("flightInfo") { type = NavType.StringType }
            )
        ) {
            BoardingPassPassengersScreen(navController = navController)
        }

        // Unlike most entries, the {flightInfo} placeholder is appended here rather than taken
        // from the route constant. Callers must therefore navigate to the base route plus one
        // extra path segment.
        composable(
            route = "${GlobalOverlayRoutes.tripSummary.route}/{flightInfo}",
            arguments = listOf(navArgument("flightInfo") { type = NavType.StringType })
        ) {
            TripDetailsScreen(navController = navController)
        }

        // Same pattern as trip details: the placeholder is appended and a matching deep link is
        // declared. The deep link only resolves if the URI segment fits the single {param} slot.
        composable(
            route = "${GlobalOverlayRoutes.leaveDetail.route}/{param}",
            arguments = listOf(navArgument("param") { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = "leaveDetail/{param}" })
        ) {
            LeaveRequestDetailScreen(navController = navController)
        }

        composable(
            route = GlobalOverlayRoutes.oodHistory.route,
            arguments = listOf(navArgument("param") { type = NavType.StringType })
        ) {
            OodHistoryScreen(navController = navController)
        }

        composable(
            route = GlobalOverlayRoutes.OODApprovalDetail.route
        ) {
            ApprovalDetailScreen(navController = navController)
        }

        // visaType is declared as an Int, so the value must be an integer string to match.
        composable(
            route = GlobalOverlayRoutes.businessVisaNewRequestViewAll.route,
            arguments = listOf(navArgument("visaType") { type = NavType.IntType })
        ) {
            NewRequestViewAllScreen(navController = navController)
        }

        composable(
            route = GlobalOverlayRoutes.personalVisaRequestDetail.route
        ) {
            PersonalVisaRequestDetailScreen(navController = navController)
        }

        composable(
            route = GlobalOverlayRoutes.businessVisaRequestDetail.route
        ) {
            // This call passes null for both the modifier and the viewModel.
            BusinessRequestDetailScreen(modifier = null, navController = navController, viewModel = null)
        }

        composable(
            route = GlobalOverlayRoutes.internationalLeaveHistory.route,
            arguments = listOf(navArgument("param") { type = NavType.StringType })
        ) {
            ILHistoryScreen(navController = navController)
        }

        composable(
            route = GlobalOverlayRoutes.webView.route,
            arguments = listOf(
                navArgument("param") { type = NavType.StringType },
                navArgument("url") { type = NavType.StringType }
            )
        ) {
            // Reads the raw strings from the back stack entry's bundle. The safe call yields null
            // when there is no bundle or when the key is missing.
            WebViewScreen(
                navController = navController,
                pageType = it.arguments?.getString("param"),
                empId = it.arguments?.getString("url")
            )
        }
    }
}
