package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterFlightCardData

private class AdditionalDetailsClick(
    private val actionHandler: HomeScreenHandler.ActionHandler,
    private val flightCardData: RosterFlightCardData,
    private val rosterCardData: RosterCardData
) : () -> Unit {
    /**
     * The details come from flightCardData and the card type from rosterCardData. The two are
     * supplied separately, so callers must keep them matched.
     */
    override fun invoke() {

        actionHandler.onAdditionalDetails(
            flightCardData.additionalDetailsData,
            rosterCardData.cardType,
            CTAType("AdditionalDetails")
        )
    }
}
