/*
 * Click callback for an ACM trip card's withdraw action. On invoke it passes the whole card item,
 * not just its request id, to the action handler, together with the withdraw screen data taken
 * from the home content data.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingContentUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

internal class AcmWithdrawClick(
    private val data: HomeUpcomingContentUIData,
    private val handler: HomeScreenHandler.ActionHandler,
    private val item: AcmTripCardItem,
) : (() -> Unit) {
    override fun invoke() {
        handler.onWithdrawACMRequest(
            item,
            data.acmWithdrawScreen,
            AcmCTAType.withdrawCta(),
            "",
        )
    }
}
