package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultOnDownload : (String, CTAType, String) -> Unit {
    /**
     * Unlike DefaultOnACMViewDetails, arrivalCode here must be non-null.
     */
    override fun invoke(arrivalCode: String, ctaType: CTAType, flightId: String) {
        // No-op
    }
}
