/*
 * Forwards a tapped event entry to the navigation handler and tags every such tap with the
 * "Events" CTA label.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.home.EventData

// ── Event item click ──────────────────────────────────────────────────────────
internal class EventItemClickHandler(
    private val navigationHandler: HomeScreenHandler.NavigationHandler
) : (EventData) -> Unit {
    override fun invoke(data: EventData) {
        // The event data reaches the handler as received, with no filtering here.
        navigationHandler.eventItemClick(data, CTAType("Events"))
    }
}
