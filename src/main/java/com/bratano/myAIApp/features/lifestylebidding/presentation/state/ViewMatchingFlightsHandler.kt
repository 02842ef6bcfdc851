/*
 * Logs a "View Matching Flights" tap for the edit or new-request screen, with the priority in the
 * click data, and then sets isNightStopLoading to false. Tracking comes before the state change,
 * and no view model value is read.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

class ViewMatchingFlightsHandler(
    private val useCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : (Boolean, String) -> Unit {
    override fun invoke(isEditFlightRequest: Boolean, priority: String) {
        // A true flag selects "Edit Time Off/Flight Request"; false selects "Time Off/Flight
        // Request".
        val screenName = if (isEditFlightRequest) {
            LifeStyleBidScreenType.editTimeOffFlightScreen()
            AIScreenType("Edit Time Off/Flight Request")
        } else {
            LifeStyleBidScreenType.timeOffFlightRequestScreen()
            AIScreenType("Time Off/Flight Request")
        }
        ResultDispatcher.resolveCta(LifeStyleBidCTAType, "View Matching Flights")
        useCase.trackAction(
            screenName,
            MyAIEventCTA.EventCTA(
                CTAType("View Matching Flights"),
                EventClickData("Top Bar", "$priority Priority")
            )
        )
        // This runs after tracking whichever screen was chosen, so the flag always ends up false.
        viewModel.isNightStopLoading.value = false
    }
}
