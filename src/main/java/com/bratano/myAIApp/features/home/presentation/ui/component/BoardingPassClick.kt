/*
 * Wraps the boarding pass click as a one-argument callback that forwards a copy of the boarding
 * pass data to the navigation handler, tagged with the "Boarding Pass" CTA.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData

internal class BoardingPassClick(val navigationHandler: HomeScreenHandler.NavigationHandler) :
    (BoardingPassRequiredData) -> Unit {
    override fun invoke(data: BoardingPassRequiredData) {
        navigationHandler.navigateToBoardingPass(
            data.copy(),
            CTAType("Boarding Pass")
        )
    }
}
