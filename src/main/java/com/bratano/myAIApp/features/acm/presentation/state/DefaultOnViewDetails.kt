/*
 * Do-nothing default for the view-details callback; it ignores the request id and click type.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType

object DefaultOnViewDetails : (String, CTAType) -> Unit {
    override fun invoke(requestId: String, ctaType: CTAType) {
        // do nothing
    }
}
