/*
 * Registers the trips feature as a nested navigation graph named tripsGraph, so navigating to that
 * route opens the trips start screen. Each destination maps a route, either a string template or a
 * type-safe class, to one screen, and every screen gets the same NavController to move between
 * them. Path arguments are declared with types here and stay in the back stack entry for the
 * screen side to read.
 */
package com.bratano.myAIApp.features.trips.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.trips.presentation.ui.TripsScreen
import com.bratano.myAIApp.features.trips.presentation.ui.UpcomingTripsScreen
import com.bratano.myAIApp.features.trips.presentation.ui.boardingpass.BoardingPassPassengersScreen
import com.bratano.myAIApp.features.trips.presentation.ui.details.TripDetailsScreen
import com.bratano.myAIApp.features.trips.presentation.ui.details.addpassengers.AddPassengersScreen
import com.bratano.myAIApp.features.trips.presentation.ui.pasttrip.PastTripsScreen

fun NavGraphBuilder.tripsNavGraph(navController: NavController) {
    navigation(
        startDestination = "trips",
        route = "tripsGraph"
    ) {
        // Start destination of the nested graph; the route takes no arguments.
        composable(route = "trips") {
            TripsScreen(navController = navController)
        }
        // headerRef is declared but not passed to the screen call, so it is available only through
        // the back stack entry's arguments.
        composable(
            route = "trips_details/{headerRef}",
            arguments = listOf(
                navArgument("headerRef") { type = NavType.StringType }
            )
        ) {
            TripDetailsScreen(navController = navController)
        }
        // Upcoming trips
        composable(
            route = "upcoming_trips/{page_size}",
            arguments = listOf(
                navArgument("page_size") {
                    // The segment must parse as an integer, so "upcoming_trips/20" yields
                    // page_size 20.
                    type = NavType.IntType
                }
            )
        ) {
            UpcomingTripsScreen(navController = navController)
        }

        composable("past_trips") {
            PastTripsScreen(navController = navController)
        }

        // Type-safe destination: toRoute rebuilds the AddPassenger object from the entry's
        // arguments and hands it to the screen as is.
        composable<NavPaths.Trips.AddPassenger> { backStackEntry ->
            val addPassenger = backStackEntry.toRoute<NavPaths.Trips.AddPassenger>()
            AddPassengersScreen(
                navController = navController,
                addPassengerRequestData = addPassenger,
                )
        }


        // Callers must fill all eight segments in this exact order; only bp_is_domestic is typed
        // as a Boolean, while bp_is_upcoming arrives as a string.
        composable(
            route = "boarding_pass/{legRef}/{headerRef}/{bp_flight_id}/{bp_departure_date}/{bp_boarding_point}/{bp_is_upcoming}/{bp_is_domestic}/{bp_staff_travel}",

            arguments = listOf(
                navArgument("legRef") { type = NavType.StringType },
                navArgument("headerRef") { type = NavType.StringType },
                navArgument("bp_flight_id") { type = NavType.StringType },
                navArgument("bp_departure_date") { type = NavType.StringType },
                navArgument("bp_boarding_point") { type = NavType.StringType },
                navArgument("bp_is_upcoming") { type = NavType.StringType },
                navArgument("bp_is_domestic") { type = NavType.BoolType },
                navArgument("bp_staff_travel") { type = NavType.StringType }
            )
        ) {
            BoardingPassPassengersScreen(navController = navController)
        }

    }
}
