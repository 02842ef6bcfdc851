package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultOnACMViewDetails : (String?, CTAType, String) -> Unit {
    /**
     * arrivalCode may be null here, unlike in DefaultOnDownload, where it is
     * required.
     */
    override fun invoke(arrivalCode: String?, ctaType: CTAType, flightId: String) {
        // No-op
    }
}
