/*
 * Do-nothing default for the view-more callback; it ignores the page, text and click type.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType

object DefaultOnViewMore : (Int, String,CTAType) -> Unit {
    override fun invoke(page: Int, text: String,ctaType: CTAType) {
        // do nothing
    }
}
