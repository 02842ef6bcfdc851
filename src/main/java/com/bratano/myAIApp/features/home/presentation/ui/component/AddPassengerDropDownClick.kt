/*
 * Turns a passenger drop-down click into navigation to the add or edit passenger screen, handing
 * the AddPassenger path data and a fixed "Passenger drop down" CTA to the home navigation handler.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

/**
 * Implements Function2 so an instance can be passed wherever an (AddPassenger, Boolean) -> Unit
 * callback is expected.
 */
internal class AddPassengerDropDownClick(
    val navigationHandler: HomeScreenHandler.NavigationHandler
) : Function2<NavPaths.Trips.AddPassenger, Boolean, Unit> {
    override fun invoke(addPassengerData: NavPaths.Trips.AddPassenger, isSelected: Boolean) {
        navigationHandler.navigateToAddEditPassengerScreen(
            addPassengerData,
            CTAType("Passenger drop down")
        )
    }
}
