/*
 * Turns a roster card click into a crew-details request by unwrapping the card's nested flight
 * data and passing its flight-card list, tagged CrewDetailsMore, to the handler.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.presentation.analytics.RosterCTAType
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler

internal class RosterCrewDetailsMoreAction(
    private val actionHandler: RosterScreenHandler.ActionHandler?
) : (RosterCardData) -> Unit {
    override fun invoke(cardData: RosterCardData) {
        // Each missing level returns early, so the handler is only called when all three nested
        // values are present.
        val flightCardData = cardData.rosterFlightCardData ?: return
        val tripCardItem = flightCardData.rosterTripCardItem ?: return
        val listFlightCard = tripCardItem.listFlightCard ?: return
        actionHandler?.onCrewDetailsMore?.invoke(listFlightCard, RosterCTAType.CrewDetailsMore)
    }
}
