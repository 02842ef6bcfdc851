/*
 * Handles the Done string callback on the applied-leave sheet in three steps. It hides the sheet,
 * reports success with a Done CTA, then navigates back. The String argument is ignored.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

class ApplyDoneAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler,
    private val navigationHandler: ILApplyScreenStateHandler.NavigationHandler,
    private val stateHolder: State<ILApplyScreenStateHandler.ILState>
) : (String) -> Unit {
    override fun invoke(it: String) {
        actionHandler.showOrHideLeaveAppliedBottomSheet(false)
        // isEditFlow is read from the state at call time, not at construction, and null page data
        // counts as false.
        actionHandler.successPopUp(
            stateHolder.value.leaveApplyPageUiData?.isEditFlow == true,
            LeaveCtaType.createLeaveCta("Done")
        )
        // Passes -1 and true here, where BackAction passes 0 and false for the same back call.
        navigationHandler.back(
            stateHolder.value.leaveApplyPageUiData?.isEditFlow == true,
            LeaveCtaType.backButtonType(),
            -1,
            true
        )
    }
}
