/*
 * Calls hideWidthDrawBottomSheet on the action handler with a Cancel call-to-action type, for use
 * as a no-argument callback.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler

class WithdrawCancelAction(
    private val actionHandler: LeaveStateHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.hideWidthDrawBottomSheet(CTAType("Cancel"))
    }
}
