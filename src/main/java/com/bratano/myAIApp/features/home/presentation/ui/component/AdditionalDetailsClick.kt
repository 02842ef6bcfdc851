package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterFlightCardData
import com.bratano.myAIApp.features.roster.domain.model.TrainingCardData

/**
 * Click on a roster card's additional details, for a flight card or a training card.
 */
internal class AdditionalDetailsClick private constructor(
    private val actionHandler: HomeScreenHandler.ActionHandler,
    private val flightCardData: RosterFlightCardData?,
    private val data: TrainingCardData?,
    private val rosterCardData: RosterCardData
) : () -> Unit {

    constructor(
        actionHandler: HomeScreenHandler.ActionHandler,
        flightCardData: RosterFlightCardData,
        rosterCardData: RosterCardData
    ) : this(actionHandler, flightCardData, null, rosterCardData)

    constructor(
        handler: HomeScreenHandler.ActionHandler,
        data: TrainingCardData,
        cardData: RosterCardData,
    ) : this(handler, null, data, cardData)

    // Exactly one of flightCardData and data is set, by the constructor used.

    /**
     * The details come from flightCardData (or the training card's data) and the card type from
     * rosterCardData. The two are supplied separately, so callers must keep them matched.
     */
    override fun invoke() {
        // Forwards the card's additional details and the roster card type; the CTA label
        // is always "AdditionalDetails".
        actionHandler.onAdditionalDetails(
            flightCardData?.additionalDetailsData ?: data!!.additionalDetailsData,
            rosterCardData.cardType,
            CTAType("AdditionalDetails")
        )
    }
}
