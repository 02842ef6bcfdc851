/*
 * Forwards an appreciate tap, identified only by its string id, to the navigation handler as a
 * one-argument function value.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

// ── Award appreciate click ────────────────────────────────────────────────────
internal class AwardAppreciateClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : (String) -> Unit {
    override fun invoke(id: String) {
        // The id is passed through untouched, and the CTA label is fixed text.
        navigationHandler.awardAppreciateClick(id, CTAType("Appreciate your colleagues"))
    }
}
