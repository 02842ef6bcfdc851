/*
 * Provides a no-argument click callback: each call invokes the navigation handler's
 * goToSocialClick with the "Workplace" label, so nothing from the clicked view reaches the
 * handler.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

// ── Go-to-social click ────────────────────────────────────────────────────────
internal class GoToSocialClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        navigationHandler.goToSocialClick(CTAType("Workplace"))
    }
}
