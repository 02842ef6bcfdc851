package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultOnACMViewDetails : (String?, CTAType, String) -> Unit {
    /**
     * requestNo may be null here, unlike the file name in DefaultOnDownload, where it is
     * required.
     */
    override fun invoke(requestNo: String?, ctaType: CTAType, tabName: String) {
        // No-op
    }
}
