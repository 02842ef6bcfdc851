/*
 * Handles Withdraw on the success sheet. It hides the applied bottom sheet, requests leave
 * details, and reports a "Withdraw" success pop-up only outside the edit flow. It then shows the
 * withdraw bottom sheet.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

private class ApplyOodWithdrawAction(
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val viewModel: ApplyOodViewModel,
    private val state: State<ApplyOodStateHandler.OODState>,
) : () -> Unit {
    override fun invoke() {

        actionHandler.showOrHideOodAppliedBottomSheet(false)
        viewModel.getLeaveDetails()

        val isEdit = state.value.applyOodPageUiData
            ?.isEditFlow == true
        // In the edit flow the pop-up event is skipped, but the withdraw sheet is still shown.
        if (!isEdit) {
            actionHandler.successPopUp(
                isEdit,
                CTAType("Withdraw")
            )
        }
        actionHandler.showWithdrawBs(true)

    }
}
