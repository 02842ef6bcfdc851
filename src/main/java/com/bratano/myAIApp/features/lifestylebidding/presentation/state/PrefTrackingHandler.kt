/*
 * Handles selection of a lifestyle preference: it tracks an analytics CTA event whose name
 * combines the CTA and the chosen preference, and then saves that preference together with the
 * optional bid response in the view model. Tracking always happens before the save.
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

internal class PrefTrackingHandler(
    private val adobeUseCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : ((CTAType, String, LifeStyleBidResponse?) -> Unit) {
    override fun invoke(ctaType: CTAType, selectedPref: String, response: LifeStyleBidResponse?) {
        LifeStyleBidScreenType.biddingScreen()
        // The name joins the raw CTA value and selectedPref with an underscore; "Save" and "Night"
        // give "Save_Night", and an empty preference leaves a trailing underscore, as in "Save_".
        adobeUseCase.trackCta(AIScreenType("Bidding"), MyAIEventCTA.EventCTA(CTAType("${ctaType.rawValue}_$selectedPref"), EventClickData("Lifestyle Preferences", "Lifestyle Preferences")))
        // The preference string and the response, even if null, go to the view model exactly as
        // received.
        viewModel.saveLifestylePref(selectedPref, response)
    }
}
