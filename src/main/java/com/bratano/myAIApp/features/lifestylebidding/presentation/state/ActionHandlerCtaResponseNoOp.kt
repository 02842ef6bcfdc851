/*
 * Fills a callback slot that takes a CTA type and an optional bid response with a stateless
 * function object that ignores both.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse

internal data object ActionHandlerCtaResponseNoOp : ((CTAType, LifeStyleBidResponse?) -> Unit) {
    override fun invoke(ctaType: CTAType, response: LifeStyleBidResponse?) {}
}
