package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultOnDownload : (String, CTAType, String) -> Unit {
    /**
     * Unlike the request number in DefaultOnACMViewDetails, fileName here must be non-null.
     */
    override fun invoke(fileName: String, ctaType: CTAType, tabName: String) {
        // No-op
    }
}
