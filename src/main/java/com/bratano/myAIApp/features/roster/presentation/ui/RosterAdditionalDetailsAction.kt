/*
 * Adapts the screen's optional action handler into a plain two-argument function that forwards an
 * additional-details sheet and a card type, tagged with the AdditionalDetails CTA type.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.analytics.RosterCTAType
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet

internal class RosterAdditionalDetailsAction(
    private val actionHandler: RosterScreenHandler.ActionHandler?
) : (AdditionalDetailsBottomSheet, String) -> Unit {
    override fun invoke(detailsSheet: AdditionalDetailsBottomSheet, cardType: String) {
        // If the handler or its callback is null, the safe calls make the whole invocation do
        // nothing.
        actionHandler?.onAdditionalDetails?.invoke(
            detailsSheet,
            cardType,
            RosterCTAType.AdditionalDetails
        )
    }
}
