/*
 * Callback for a leave card's withdraw action. It ignores the LeaveCardDetail it receives and
 * always sends the leave card and page data held from construction, labelled "Withdraw".
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

internal class LeaveWithdrawClick(
    private val handler: HomeScreenHandler.ActionHandler,
    private val data: LeaveHomeUiData,
) : (LeaveCardDetail) -> Unit {

    override fun invoke(it: LeaveCardDetail) {
        handler.onWithdrawClick(
            data.leaveCard,
            data.leavePageUIData,
            CTAType("Withdraw"),
        )
    }
}
