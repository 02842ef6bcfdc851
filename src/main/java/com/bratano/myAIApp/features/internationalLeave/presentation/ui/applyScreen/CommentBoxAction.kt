/*
 * Reports a tap on the reason comment box to the action handler, with a Reason CTA, the edit-flow
 * flag and the current tab.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

class CommentBoxAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler,
    private val uiData: ILApplyUIData?
) : () -> Unit {
    /**
     * When uiData is null, isEditFlow is sent as false and the tab index as 0.
     */
    override fun invoke() {
        actionHandler.onCommentBoxClick(
            uiData?.isEditFlow == true,
            LeaveCtaType.createLeaveCta("Reason"),
            uiData?.selectedTabIndex ?: 0
        )
    }
}
