/*
 * Registers a nested navigation graph under holidayCalendarGraph, so navigating to that route
 * opens holiday_calendar first. Both screens receive the NavController passed in and navigate
 * within the caller's back stack.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.HolidayCalendarLandingScreen
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.SelectRegionScreen

fun NavGraphBuilder.addHolidayCalendarNavGraph(navController: NavController) {
    navigation(
        startDestination = "holiday_calendar",
        route = "holidayCalendarGraph"
    ) {
        composable("holiday_calendar") {
            HolidayCalendarLandingScreen(navController = navController)
        }

        // Other screens must navigate to exactly this route string; an unknown route makes
        // navigation throw at runtime.
        composable ("select_region") {
            SelectRegionScreen(navController)
        }
    }
}
