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
    /** View Result */
    val VIEW_RESULT = CTAType("View Result")
    /** Close Icon */
    val CLOSE_ICON = CTAType("Close Icon")
    /** Back */
    val BACK = CTAType("Back")
    /** Cancel */
    val CANCEL = CTAType("Cancel")
    /** Refresh Icon */
    val REFRESH_ICON = CTAType("Refresh Icon")
}
