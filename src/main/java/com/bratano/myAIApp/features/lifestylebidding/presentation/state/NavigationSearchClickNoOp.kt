/*
 * Search-click callback for a CTA type that does nothing with it.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal data object NavigationSearchClickNoOp : ((CTAType) -> Unit) {
    override fun invoke(ctaType: CTAType) {}
}
