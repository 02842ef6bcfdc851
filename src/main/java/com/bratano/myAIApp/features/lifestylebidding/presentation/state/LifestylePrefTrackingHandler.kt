/*
 * Handles a lifestyle-preference CTA on the bidding screen: it sends an analytics CTA event to the
 * tracking use case and then clears the night-stop preference in the view model for the given bid
 * type. The event is sent before the preference is cleared.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class LifestylePrefTrackingHandler(
    private val adobeUseCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : ((CTAType, LifeStyleBidLandingScreenHandler.BidType) -> Unit) {
    override fun invoke(ctaType: CTAType, bidType: LifeStyleBidLandingScreenHandler.BidType) {
        LifeStyleBidScreenType.biddingScreen()
        // The event name is the incoming CTA's raw value unchanged, under screen "Bidding", with
        // "Lifestyle Preferences" used for both click-data fields.
        adobeUseCase.trackCta(AIScreenType("Bidding"), MyAIEventCTA.EventCTA(CTAType(ctaType.rawValue), EventClickData("Lifestyle Preferences", "Lifestyle Preferences")))
        // Runs after tracking, so the analytics event is sent even if clearing the preference
        // later fails.
        viewModel.clearNightStopPref(bidType)
    }
}
