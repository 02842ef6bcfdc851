/*
 * Handles the plus CTA on the bidding screen by first tracking an analytics event and then filling
 * the view model from a bid. Tracking happens only when the flag is false, while the view model is
 * populated on every call. The flag, priority and response are passed to the view model unchanged.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class PlusTrackingHandler(
    private val adobeUseCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : ((CTAType, Boolean, String, LifeStyleBidResponse?) -> Unit) {
    override fun invoke(ctaType: CTAType, flag: Boolean, priority: String, response: LifeStyleBidResponse?) {
        // A true flag skips the analytics event entirely and goes straight to populating the view
        // model.
        if (!flag) {
            LifeStyleBidScreenType.biddingScreen()
            // The event name is the raw CTA value prefixed with "Plus_"; for example, a raw value
            // of "Add" is sent as "Plus_Add".
            adobeUseCase.trackCta(AIScreenType("Bidding"),
                MyAIEventCTA.EventCTA(CTAType("Plus_${ctaType.rawValue}"), EventClickData("Time Off/Flight Request", "Time Off/Flight Request")))
        }
        // Runs for both flag values, and a null response is passed through as is.
        viewModel.populateFromBid(flag, priority, response)
    }
}
