/*
 * Navigation callback for a CTA type that ignores the value it is given.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal data object NavigationNoOpCtaType : ((CTAType) -> Unit) {
    override fun invoke(ctaType: CTAType) {}
}
