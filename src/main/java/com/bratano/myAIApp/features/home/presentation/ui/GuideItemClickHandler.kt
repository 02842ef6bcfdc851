/*
 * Forwards a tapped guide card to the navigation handler, tagged with the "Guide" CTA label, as a
 * one-argument function value.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.guide.GuideCardUIItem

// ── Guide item click ──────────────────────────────────────────────────────────
internal class GuideItemClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : (GuideCardUIItem) -> Unit {
    override fun invoke(item: GuideCardUIItem) {
        // No state is kept here, and each tap produces exactly one call.
        navigationHandler.guideItemClick(item, CTAType("Guide"))
    }
}
