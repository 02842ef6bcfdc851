package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class HomeScreenHandlerActionHandler1 : (String?, CTAType, String) -> Unit {
    /**
     * arrivalCode may be null here, unlike in HomeScreenHandlerActionHandler5, where it is
     * required.
     */
    override fun invoke(arrivalCode: String?, ctaType: CTAType, flightId: String) {
        // No-op
    }
}
