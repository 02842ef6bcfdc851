/*
 * Do-nothing default for the download callback; it ignores the request id and click type.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType

object DefaultOnDownloadClick : (String,CTAType) -> Unit {
    override fun invoke(requestId: String,ctaType: CTAType) {
        // do nothing
    }
}
