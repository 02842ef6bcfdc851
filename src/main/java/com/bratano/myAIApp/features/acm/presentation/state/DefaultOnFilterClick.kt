/*
 * Do-nothing default for the filter callback; it ignores the page, status and click type.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType

object DefaultOnFilterClick : (Int, String,CTAType) -> Unit {
    override fun invoke(page: Int, status: String,ctaType: CTAType) {
        // do nothing
    }
}
