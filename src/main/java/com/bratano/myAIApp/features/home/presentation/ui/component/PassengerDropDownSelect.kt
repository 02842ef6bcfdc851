/*
 * Reports a passenger drop-down selection to the navigation handler's passenger-view tracking,
 * passing the selected status string and a "Passenger drop down" CTA.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class PassengerDropDownSelect(val navigationHandler: HomeScreenHandler.NavigationHandler) :
    (String) -> Unit {
    override fun invoke(status: String) {
        navigationHandler.trackPassengerViewClick(
            status,
            CTAType("Passenger drop down")
        )
    }
}
