/*
 * Opens the edit-trip flow for the trip captured at construction, passing that trip's data and its
 * skyFamUrl to the navigation handler.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.domain.model.TripHomeUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class TripDetailsNavigationClick(
    val navigationHandler: HomeScreenHandler.NavigationHandler,
    val tripData: TripHomeUIData
) : (String) -> Unit {
    override fun invoke(value: String) {
        // A null skyFamUrl is passed as an empty string, so the handler always receives a non-null
        // URL.
        navigationHandler.navigateToEditTrip(
            tripData.tripData,
            tripData.skyFamUrl.orEmpty()
        )
    }
}
