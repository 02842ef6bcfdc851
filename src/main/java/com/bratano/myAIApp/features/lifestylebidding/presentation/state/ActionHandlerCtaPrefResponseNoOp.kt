/*
 * Fills a callback slot that takes a CTA type, a selected preference string and an optional bid
 * response with a do-nothing function.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse

internal data object ActionHandlerCtaPrefResponseNoOp :
    ((CTAType, String, LifeStyleBidResponse?) -> Unit) {
    /**
     * No argument is read, so any preference value or a null response has the same result.
     */
    override fun invoke(
        ctaType: CTAType,
        selectedPref: String,
        response: LifeStyleBidResponse?
    ) {
    }
}
