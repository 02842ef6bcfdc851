/*
 * Handles the apply button by first running the view model's field validation and then calling the
 * handler's onApplyClick callback with the edit-flow flag, a CTA built from the button label, and
 * the selected tab index, all read from the shared leave state at click time.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

internal class ApplyLeaveClickAction(
    private val viewModel: ApplyLeaveViewModel,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val leaveState: androidx.compose.runtime.State<ApplyLeaveHandler.LeaveState>
) : () -> Unit {

    override fun invoke() {
        viewModel.validateFields()
        val onApplyLeaveClick = actionHandler.onApplyClick
        // Only an explicit true counts as edit flow, so null page data or a null flag gives the
        // "Apply for Leave" label, and tab index 0.
        val isEditFlow = leaveState.value.leaveApplyPageUiData?.isEditFlow == true
        val createLeaveCTA = if (isEditFlow) {
            ResultDispatcher.createLeaveCta(LeaveCtaType,"Update")
        } else {
            ResultDispatcher.createLeaveCta(LeaveCtaType,"Apply for Leave")

        }
        val selectedTabIndex =
            leaveState.value.leaveApplyPageUiData?.selectedTabIndex ?: 0
        onApplyLeaveClick(isEditFlow, createLeaveCTA, selectedTabIndex)
    }
}
