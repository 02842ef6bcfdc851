package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultTrackPassengerViewClick : (String, CTAType) -> Unit {
    /**
     * Same shape as DefaultNavigateToEditAcmRequestScreen, so the two can be swapped without a
     * compile error.
     */
    override fun invoke(flightId: String, ctaType: CTAType) { }
}
