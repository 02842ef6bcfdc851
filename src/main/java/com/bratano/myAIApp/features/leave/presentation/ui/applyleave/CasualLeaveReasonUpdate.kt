/*
 * A text-change callback that stores the new reason and then refreshes the button state.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class CasualLeaveReasonUpdate(
    private val actionHandler: ApplyLeaveHandler.ActionHandler
) : (String) -> Unit {
    override fun invoke(it: String) {
        actionHandler.updateReason(it)
        // This runs after updateReason, so any check it makes sees the new text.
        actionHandler.enableButton()
    }
}
