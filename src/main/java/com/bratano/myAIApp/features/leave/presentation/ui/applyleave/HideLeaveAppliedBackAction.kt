/*
 * Wraps the leave-applied sheet's close action as a () -> Unit so it can be passed directly as a
 * callback; invoking it hides the sheet, then navigates back with the edit-flow flag read from
 * current state.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.ActionHandler
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.LeaveState
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.NavigationHandler

/**
 * Called when the user wants to close the leave applied bottom sheet (hide it and treat as back).
 */
internal class HideLeaveAppliedBackAction(
    private val leaveState: State<LeaveState>,
    private val actionHandler: ActionHandler,
    private val navigationHandler: NavigationHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.showOrHideLeaveAppliedBottomSheet(false)
        // Null page data or a null flag both count as not editing.
        val isEdit = leaveState.value.leaveApplyPageUiData?.isEditFlow == true
        navigationHandler.onBack(isEdit, LeaveCtaType.backButtonType(), -1, "true")
    }
}
