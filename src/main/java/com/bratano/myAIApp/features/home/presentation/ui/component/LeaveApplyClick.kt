/*
 * Callback for a leave card's apply action. It receives the tapped LeaveCardDetail and sends the
 * navigation handler to leave history with that leave's id and details.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

internal class LeaveApplyClick(
    private val handler: HomeScreenHandler.NavigationHandler,
    private val data: LeaveHomeUiData,
) : (LeaveCardDetail) -> Unit {

    override fun invoke(detail: LeaveCardDetail) {
        // isInternationalUser is a string compared ignoring case, so "TRUE" or "true" picks the
        // international key and any other value picks the other key.
        handler.navigateToLeaveHistory(
            if (data.isInternationalUser.equals("true", ignoreCase = true))
                "international_apply_leave"
            else
                "apply-leave",
            detail.leaveDetails.id,
            detail.leaveDetails,
        )
    }
}
