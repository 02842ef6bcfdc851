/*
 * Builds a no-argument callback bound to one roster card that, when invoked, hands that card's
 * flight card list to the action handler's crew-details handler.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData

internal class CrewDetailsMoreClick(
    private val rosterCardData: RosterCardData,
    private val actionHandler: HomeScreenHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        // rosterFlightCardData is force-unwrapped, so the card must carry flight data whenever
        // this runs; a null value throws NullPointerException.
        actionHandler.onCrewDetailsMore(
            rosterCardData.rosterFlightCardData!!.rosterTripCardItem.listFlightCard,
            CTAType("CrewDetailsMore")
        )
    }
}
