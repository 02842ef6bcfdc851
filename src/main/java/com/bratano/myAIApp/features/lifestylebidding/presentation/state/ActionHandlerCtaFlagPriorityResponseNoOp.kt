/*
 * Fills a four-argument callback slot (CTA type, flag, priority, optional bid response) with a
 * function object that does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse

internal data object ActionHandlerCtaFlagPriorityResponseNoOp :
    ((CTAType, Boolean, String, LifeStyleBidResponse?) -> Unit) {
    /**
     * All four arguments are dropped, so a null response or empty priority has no effect.
     */
    override fun invoke(
        ctaType: CTAType,
        flag: Boolean,
        priority: String,
        response: LifeStyleBidResponse?
    ) {
    }
}
