/*
 * Holds the trip details screen's state and data holders, and builds its navigation callbacks.
 * getNavHandler maps each NavigationHandler lambda onto a NavController call, or onto
 * ExternalIntentHandler for URLs.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.navigation.NavController
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.utils.ExternalIntentHandler

object TripDetailsHandler {
    /**
     * Each of the three states starts at Idle, so a default instance has nothing loading or
     * pending.
     */
    data class TripScreenState(
        val uiState: UIState = UIState.Idle,
        val uiStateTabLoad: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle
    )

    /**
     * Details stay null until supplied, so readers must handle the empty case.
     */
    data class TripDetailsData(
        val tripDetailsUIData: TripsDetailsUIData? = null
    )

    /**
     * navigateToExternalUrl is the only callback without a no-op default, so callers must supply
     * it. getNavHandler trims the boarding pass text fields, and a null isUpcoming leaves an empty
     * segment: legRef " L1 " with isUpcoming null gives "boarding_pass/L1/…/BP//true/false".
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val navigateToUpcomingScreen: () -> Unit = {},
        val navigateToAddEditPassengerScreen: (NavPaths.Trips.AddPassenger) -> Unit = {},
        val navigateToBoardingPass: (BoardingPassRequiredData) -> Unit = {},
        val navigateToExternalUrl: (String?) -> Unit,
    )

    /**
     * Builds the navigation callbacks of the trip details screen on top of [navController].
     */
    fun getNavHandler(navController: NavController): NavigationHandler = NavigationHandler(
        back = {
            navController.popBackStack()
        },
        navigateToUpcomingScreen = {
            navController.navigate("upcoming_trips/5")
        },
        navigateToAddEditPassengerScreen = { passenger ->
            navController.navigate(passenger)
        },
        navigateToBoardingPass = { route ->
            // boarding_pass/{legRef}/{headerRef}/{flightId}/{departureDate}/{boardPoint}/{isUpcoming}/{isDomestic}/{staffTravel}
            val boardingPassRoute = "boarding_pass/${route.legRef.trim()}/${route.headerRef.trim()}/${route.flightId.trim()}/${
                route.departureDate.trim()
            }/${route.boardPoint.trim()}/${route.isUpcoming ?: ""}/${route.isDomestic}/${route.staffTravel}"
            navController.navigate(boardingPassRoute)
        },
        navigateToExternalUrl = { url ->
            url?.let {
                // A null URL skips this call, so nothing opens.
                ExternalIntentHandler.openUri(it)
            }
        },
    )
}
