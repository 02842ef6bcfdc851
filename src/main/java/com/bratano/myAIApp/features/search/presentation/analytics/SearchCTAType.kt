package com.bratano.myAIApp.features.search.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * Search Screen
 */
object SearchCTAType {
    /**
     * Search Bar
     */
    fun searchBarCta() = CTAType("Search Bar")
    /**
     * All
     */
    fun allCta() = CTAType("All")
    /**
     * Action
     */
    fun actionCta() = CTAType("Action")
    /**
     * Benefits
     */
    fun benefitsCta() = CTAType("Benefits")
}
