/*
 * Adds the bidding flow to an app navigation graph as one nested graph of seven destinations.
 * Every destination receives the same modifier, navController and PlaceBidScreenViewModel passed
 * in by the caller, so all screens share one view-model state for as long as the caller keeps that
 * instance. Screens move between destinations by the route strings registered here. The JvmName
 * annotation fixes the name of the generated class as seen from Java.
 */
@file:JvmName("LifestyleBidNavGraphKt")

package com.bratano.myAIApp.features.lifestylebidding.presentation.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.bidreport.BidReportScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.LifeStyleBidLandingScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSelectScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.FlightSelectScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.SpecificTimeScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.ViewMatchingFlightScreen
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

/**
 * This is an extension on NavGraphBuilder, so it is called inside a NavHost or another navigation
 * builder block. The view model is required because no destination creates its own.
 */
fun NavGraphBuilder.addLifestyleBidNavGraph(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    placeBidScreenViewModel: PlaceBidScreenViewModel
) {

    // Navigating to the outer route lifeStyleBidLandingPage opens the startDestination, so
    // lifestyle_landing must stay equal to one of the composable routes below.
    navigation(
        startDestination = "lifestyle_landing",
        route = "lifeStyleBidLandingPage"
    ) {

        composable(route = "lifestyle_landing") {
            LifeStyleBidLandingScreen(
                modifier = modifier,
                navController = navController,
                model = placeBidScreenViewModel
            )
        }

        composable(route = "lifestyle_place_bid") {
            PlaceBidScreen(
                modifier = modifier,
                navController = navController,
                model = placeBidScreenViewModel
            )
        }

        composable(route = "flight_search") {
            FlightSelectScreen(
                modifier = modifier,
                navController = navController,
                model = placeBidScreenViewModel
            )
        }

        composable(route = "night_stop_screen") {
            NightStopSelectScreen(
                modifier = modifier,
                navController = navController,
                model = placeBidScreenViewModel
            )
        }
        // This destination gets the same shared view model as the others, passed under the
        // parameter name placeBidScreenViewModel instead of model.
        composable(route = "bid_report_screen") {
            BidReportScreen(
                modifier = modifier,
                navController = navController,
                placeBidScreenViewModel = placeBidScreenViewModel
            )
        }

        composable(route = "view_matching_flight_screen"){
            ViewMatchingFlightScreen(
                modifier = modifier,
                navController = navController,
                model = placeBidScreenViewModel
            )
        }

        composable(route = "specific_time_screen"){
            SpecificTimeScreen(
                modifier = modifier,
                navController = navController,
                model = placeBidScreenViewModel
            )
        }
    }
}
