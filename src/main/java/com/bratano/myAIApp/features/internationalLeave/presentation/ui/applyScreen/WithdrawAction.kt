/*
 * Handles withdraw. It hides the applied sheet, fetches leave details, shows a success popup only
 * outside edit flow, then opens the withdraw bottom sheet.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

class WithdrawAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler,
    private val stateHolder: State<ILApplyScreenStateHandler.ILState>
) : () -> Unit {
    override fun invoke() {
        actionHandler.showOrHideLeaveAppliedBottomSheet(false)
        actionHandler.getLeaveDetails()
        // The first argument repeats this check, so it evaluates to false unless the state changes
        // between reads.
        if (stateHolder.value.leaveApplyPageUiData?.isEditFlow != true) {
            actionHandler.successPopUp(
                stateHolder.value.leaveApplyPageUiData?.isEditFlow == true,
                LeaveCtaType.withdrawType()
            )
        }
        // Runs in both flows, after getLeaveDetails has been called.
        actionHandler.showWithdrawBs(true)
    }
}
