package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class HomeScreenHandlerNavigationHandler8 : (String, CTAType) -> Unit {
    /**
     * Same shape as HomeScreenHandlerNavigationHandler3, so swapping one for the other compiles.
     */
    override fun invoke(p1: String, p2: CTAType) { }
}
