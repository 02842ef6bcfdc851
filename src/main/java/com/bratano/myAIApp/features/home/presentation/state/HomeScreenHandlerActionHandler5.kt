package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class HomeScreenHandlerActionHandler5 : (String, CTAType, String) -> Unit {
    /**
     * Unlike HomeScreenHandlerActionHandler1, arrivalCode here must be non-null.
     */
    override fun invoke(arrivalCode: String, ctaType: CTAType, flightId: String) {
        // No-op
    }
}
