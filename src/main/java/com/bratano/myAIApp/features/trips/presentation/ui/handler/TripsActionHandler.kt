/*
 * Holds the trips screen's loading states and nullable UI data wrappers, and builds the navigation
 * callbacks that trips screens call. rememberActionHandler keeps one NavigationHandler per
 * NavController across recompositions. getNavHandler ties each callback either to a route string
 * navigated on that controller or to ExternalIntentHandler for URLs. Several classes expose alias
 * getters that return the same stored values under a second name.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.handler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.MyIDTravelUIData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData
import com.bratano.myAIApp.utils.ExternalIntentHandler

object TripsActionHandler {
    /**
     * Page loading, tab loading and action submission are tracked separately, so a tab reload or a
     * submitted action does not reset the whole-page state.
     */
    data class TripsScreenState(
        val uiState: UIState = UIState.Idle, // Ui loading state
        val uiStateTabLoad: UIState = UIState.Idle, // Ui loading of tab item
        val actionUIState: ActionUIState = ActionUIState.Idle, // Ui state while submitting action request
    ) {
        /**
         * Differs from actionUIState only in letter case and returns the same value, so reading
         * either gives the same result.
         */
        val actionUiState get() = actionUIState
    }

    data class MyIDTravelData(
        val myIDTravelUIData: MyIDTravelUIData? = null,
    )

    data class TripsData(
        val tripsUIData: TripsUIData? = null,
    ) {
        /**
         * Returns tripsUIData, which is null until trips data has been set.
         */
        val data get() = tripsUIData
    }

    data class PastTripsData(
        val pastTripsUIData: PastTripsUIData? = null,
    )

    data class TripDetailsData(
        val tripDetailsUIData: TripsDetailsUIData? = null,
    )

    /**
     * Every callback defaults to a no-op, so a handler built without arguments accepts all calls
     * and navigates nowhere.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val navigateToViewDetails: (String, String) -> Unit = { _, _ -> },
        val navigateToUpcomingScreen: () -> Unit = {},
        val navigateToExternalUrl: (String?) -> Unit = {},
        val navigateToPastScreen: () -> Unit = {},
        val navigateToAddEditPassengerScreen: (NavPaths.Trips.AddPassenger) -> Unit = {},
        val navigateToBoardingPass: (BoardingPassRequiredData) -> Unit = { _ -> },

    ) {
        // These on-prefixed getters return the same lambda instances as the constructor
        // properties, so callers may use either name.
        val onBackNavigation get() = back
        val onNavigationTripDetails get() = navigateToViewDetails
        val onViewAllTrips get() = navigateToUpcomingScreen
        val onNavigateToExternalLink get() = navigateToExternalUrl
        val onNavigateToAllPastTrips get() = navigateToPastScreen
        val onNavigateAddPassenger get() = navigateToAddEditPassengerScreen
        val onNavigateBoardingPass get() = navigateToBoardingPass
    }

    /**
     * Because remember is keyed on navController, a new handler is built only when a different
     * controller instance is passed, and otherwise the same callbacks are reused on recomposition.
     */
    @Composable
    fun rememberActionHandler(navController: NavController): NavigationHandler =
        remember(navController) { getNavHandler(navController) }

    /**
     * Creates a NavigationHandler from a NavController.
     *
     * @param navController The NavController for navigation
     * @return NavigationHandler with all navigation callbacks configured
     */
    fun getNavHandler(navController: NavController): NavigationHandler = with(navController) { NavigationHandler(
        back = { popBackStack() },
        navigateToViewDetails = { label, pnrHeaderRef ->
            when (label) {
                "labelDeclare",
                "labelCheckLoad",
                "labelModifyIntent",
                "labelConfirmIntent",
                "labelViewDetails",
                -> {
                    // Only the five listed labels navigate, and since the when has no else branch
                    // any other label is silently ignored. For example, label "labelViewDetails"
                    // with pnrHeaderRef "ABC" opens "trips_details/ABC".
                    navigate("trips_details/$pnrHeaderRef")
                }
            }
        },
        navigateToExternalUrl = { url ->
            if (url != null) {
                // A null URL does nothing, so a missing link never reaches the intent handler.
                ExternalIntentHandler.openUri(url)
            }
        },
        navigateToUpcomingScreen = {
            navigate("upcoming_trips/5")
        },
        navigateToPastScreen = {
            navigate("past_trips")
        },
        navigateToAddEditPassengerScreen = { addEditPassenger ->
            navigate(addEditPassenger)
        },
        navigateToBoardingPass = { boardingPassRequiredData ->
            val headerRef = boardingPassRequiredData.headerRef.trim()
            val flightId = boardingPassRequiredData.flightId.trim()
            val departureDate = boardingPassRequiredData.departureDate.trim()
            val boardPoint = boardingPassRequiredData.boardPoint.trim()
            val isUpcoming = boardingPassRequiredData.isUpcoming ?: ""
            val legRef = boardingPassRequiredData.legRef

            val navigationRoute = buildString {
                // The segment order here is the order the boarding pass route must read them in.
                // Four string fields are trimmed and legRef is not. A null isUpcoming becomes "",
                // which leaves an empty segment: legRef 2, " H1 ", "F9", "D", "BP", null, true,
                // false gives "boarding_pass/2/H1/F9/D/BP//true/false".
                append("boarding_pass")
                append("/$legRef")
                append("/$headerRef")
                append("/$flightId")
                append("/$departureDate")
                append("/$boardPoint")
                append("/$isUpcoming")
                append("/${boardingPassRequiredData.isDomestic}")
                append("/${boardingPassRequiredData.staffTravel}")
            }
            navigate(navigationRoute)
        },
    ) }
}
