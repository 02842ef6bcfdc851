package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultNavigateToEditAcmRequestScreen : (String, CTAType) -> Unit {
    /**
     * Same shape as DefaultTrackPassengerViewClick, so swapping one for the other compiles.
     */
    override fun invoke(requestId: String, ctaType: CTAType) { }
}
