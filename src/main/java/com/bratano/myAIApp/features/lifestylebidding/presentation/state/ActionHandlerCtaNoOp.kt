/*
 * Function object for a single CTA-type callback that ignores its argument.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal data object ActionHandlerCtaNoOp : ((CTAType) -> Unit) {
    override fun invoke(ctaType: CTAType) {}
}
