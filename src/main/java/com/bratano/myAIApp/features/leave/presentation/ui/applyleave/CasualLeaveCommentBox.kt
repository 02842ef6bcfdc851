/*
 * A click action that reports a comment-box tap to the action handler, with the edit-flow flag, a
 * "Reason" CTA and the selected tab.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class CasualLeaveCommentBox(
    private val uiData: ApplyLeaveUIData?,
    private val actionHandler: ApplyLeaveHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        // If uiData or its fields are null, the call falls back to not editing and tab 0.
        actionHandler.onCommentBoxClick(
            uiData?.isEditFlow ?: false,
            ResultDispatcher.createLeaveCta(LeaveCtaType, "Reason"),
            uiData?.selectedTabIndex ?: 0
        )
    }
}
