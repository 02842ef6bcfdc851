/*
 * Click callback for an ACM trip card's details action. It holds the home upcoming-content data
 * and the card, and on invoke hands both to the action handler in two calls.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component


import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingContentUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

internal class AcmViewDetailsClick(
    private val data: HomeUpcomingContentUIData,
    private val handler: HomeScreenHandler.ActionHandler,
    private val item: AcmTripCardItem,
) : (() -> Unit) {
    /**
     * Stores the withdraw screen data first, then requests details for this item, tagged with
     * "View Details".
     */
    override fun invoke() {
        handler.setACMWithdrawData(data.acmWithdrawScreen)
        // Unlike the other ACM clicks, the CTA type here is built directly from a label string
        // rather than taken from an AcmCTAType factory.
        handler.onACMViewDetails(
            item.requestId,
            AcmCTAType("View Details"),
            "",
        )
    }
}
