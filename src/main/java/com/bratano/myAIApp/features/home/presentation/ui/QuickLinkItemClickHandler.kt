/*
 * Forwards a tapped quick-link button's data to the navigation handler under the "QuickLink" CTA
 * label, as a function value for the button's click callback.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData

// ── Quick-link item click ─────────────────────────────────────────────────────
internal class QuickLinkItemClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : (QuickLinkButtonData) -> Unit {
    override fun invoke(data: QuickLinkButtonData) {
        // Every quick link uses this same label.
        navigationHandler.quickLinkItemClick(data, CTAType("QuickLink"))
    }
}
