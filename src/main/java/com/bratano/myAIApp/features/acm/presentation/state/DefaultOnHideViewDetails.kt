/*
 * Do-nothing default for the hide-details callback; it ignores the click type passed in.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType

object DefaultOnHideViewDetails : (CTAType) -> Unit {
    override fun invoke(ctaType: CTAType) {
        // do nothing
    }
}
