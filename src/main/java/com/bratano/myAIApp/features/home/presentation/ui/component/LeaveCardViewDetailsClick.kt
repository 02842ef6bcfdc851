/*
 * Opens the comment dialog for the leave captured at construction time when a leave card's
 * view-details action fires. It passes that leave's id and page data with a "View Details" CTA.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

internal class LeaveCardViewDetailsClick(
    val actionHandler: HomeScreenHandler.ActionHandler,
    val leaveHomeData: LeaveHomeUiData
) : (LeaveCardDetail) -> Unit {
    /**
     * Both the leave id and the page data come from leaveHomeData, not from the view argument.
     */
    override fun invoke(view: LeaveCardDetail) {
        actionHandler.onOpenCommentDialog(
            leaveHomeData.leaveCard.leaveDetails.id,
            leaveHomeData.leavePageUIData,
            CTAType("View Details")
        )
    }
}
