/*
 * Opens whatever URL string it receives as an external link through the navigation handler.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

class OnUrlClickAction(
    private val navigationHandler: TripDetailsHandler.NavigationHandler,
) : (String) -> Unit {
    override fun invoke(url: String) = navigationHandler.navigateToExternalUrl(url)
}
