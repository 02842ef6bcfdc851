package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.domain.model.TrainingCardData

private class AdditionalDetailsClick(
    private val handler: HomeScreenHandler.ActionHandler,
    private val data: TrainingCardData,
    private val cardData: RosterCardData,
) : (() -> Unit) {
    override fun invoke() {
        // Forwards the training card's additional details and the roster card type; the CTA label
        // is always "AdditionalDetails".
        handler.onAdditionalDetails(
            data.additionalDetailsData,
            cardData.cardType,
            CTAType("AdditionalDetails"),
        )
    }
}
