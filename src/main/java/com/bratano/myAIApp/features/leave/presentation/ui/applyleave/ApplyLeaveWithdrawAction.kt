/*
 * Runs after a withdraw. It may navigate back with the edit-flow flag and a back-button CTA, then
 * clears the backAfterWithdraw flag through the handler, and always refreshes the view model's
 * data last.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

internal class ApplyLeaveWithdrawAction(
    private val navigationHandler: ApplyLeaveHandler.NavigationHandler,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val viewModel: ApplyLeaveViewModel,
    private val leaveState: androidx.compose.runtime.State<ApplyLeaveHandler.LeaveState>
) : () -> Unit {

    override fun invoke() {
        val applyLeavePageUiData = leaveState.value.leaveApplyPageUiData

        // Navigation runs only when backAfterWithdraw is exactly true. A null page or a null flag
        // skips it. isEditFlow null counts as false.
        if (applyLeavePageUiData?.backAfterWithdraw == true) {
            val isEditFlow = applyLeavePageUiData.isEditFlow == true
            val onBackWithUpdates = navigationHandler.onBack
            onBackWithUpdates(
                isEditFlow,
                LeaveCtaType.backButtonType(),
                -1,
                "true"
            )
            // This runs after onBack and passes false to the handler's flag setter.
            val backAfterWithdraw: (Boolean) -> Unit = actionHandler.backAfterWithdraw
            backAfterWithdraw(false)
        }

        // The refresh runs whether or not navigation happened.
        viewModel.refreshData()
    }
}
