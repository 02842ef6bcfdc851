package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class HomeScreenHandlerNavigationHandler3 : (String, CTAType) -> Unit {
    /**
     * Same shape as HomeScreenHandlerNavigationHandler8, so the two can be swapped without a
     * compile error.
     */
    override fun invoke(arrivalCode: String, ctaType: CTAType) { }
}
