/*
 * Confirms a withdrawal by sending the current leave card id and the entered text to the view
 * model's withdraw call. It then calls hideWidthDrawBottomSheet with a "Yes, Withdraw"
 * call-to-action type.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel

class WithdrawConfirmAction(
    private val viewModel: LeaveLandingViewModel,
    private val actionHandler: LeaveStateHandler.ActionHandler,
    private val leaveState: State<LeaveStateHandler.LeaveState>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The card id is read from the leave state at the moment of confirming, not when this
        // action is built.
        viewModel.callWithdrawApi(
            leaveId = leaveState.value.leaveLandingPageUiData?.leaveCardId ?: "",
            text
        )
        // Runs after the withdraw call returns, so the request is issued before the sheet is
        // hidden.
        actionHandler.hideWidthDrawBottomSheet(CTAType("Yes, Withdraw"))
    }
}
