/*
 * Forwards a tapped all-apps card to the navigation handler, as a function value usable wherever a
 * card-click lambda is expected.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem

// ── All-apps item click ───────────────────────────────────────────────────────
internal class AllAppsItemClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : (AllAppsCardUIItem) -> Unit {
    override fun invoke(item: AllAppsCardUIItem) {
        // The item is passed through unchanged, tagged with the fixed "Card Click" CTA label.
        navigationHandler.allAppsItemClick(item, CTAType("Card Click"))
    }
}
