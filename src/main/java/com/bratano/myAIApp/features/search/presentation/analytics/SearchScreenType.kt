package com.bratano.myAIApp.features.search.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

/**
 * Search Screen
 */
object SearchScreenType {
    /**
     * Search Result Screen
     */
    fun searchResultScreen() = AIScreenType("Search Result")
}
