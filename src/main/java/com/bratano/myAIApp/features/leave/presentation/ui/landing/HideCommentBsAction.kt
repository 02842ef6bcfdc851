/*
 * Gives a no-argument callback that calls viewCommentBs with false on the action handler.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler

class HideCommentBsAction(private val actionHandler: LeaveStateHandler.ActionHandler) : () -> Unit {
    override fun invoke() {
        actionHandler.viewCommentBs(false)
    }
}
