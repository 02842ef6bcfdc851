/*
 * Stateless function object for a CTA-type and optional-response callback whose body ignores both
 * arguments and returns nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse

internal data object ActionHandlerMatchingFlightsCtaNoOp : ((CTAType, LifeStyleBidResponse?) -> Unit) {
    override fun invoke(ctaType: CTAType, response: LifeStyleBidResponse?) {}
}
