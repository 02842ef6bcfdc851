/*
 * Fills a callback slot that takes a CTA type and a bid type with a stateless function object that
 * ignores both arguments.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal data object ActionHandlerCtaBidTypeNoOp :
    ((CTAType, LifeStyleBidLandingScreenHandler.BidType) -> Unit) {
    override fun invoke(ctaType: CTAType, bidType: LifeStyleBidLandingScreenHandler.BidType) {}
}
