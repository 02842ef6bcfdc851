/*
 * Opens the trip's redirectUrlSkyFam, taken from the current trip details state, as an external
 * URL.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.State

class OnRedirectUrlAction(
    private val navigationHandler: TripDetailsHandler.NavigationHandler,
    private val tripDetailsState: State<TripDetailsHandler.TripDetailsData>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The URL comes from state read at call time, not from the argument, and is null when
        // tripDetailsUIData is null.
        navigationHandler.navigateToExternalUrl(
            tripDetailsState.value.tripDetailsUIData?.redirectUrlSkyFam
        )
    }
}
