/*
 * Turns a plain back press into a navigationHandler.back call, taking the edit-flow flag from the
 * current screen state.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

class BackAction(
    private val navigationHandler: ILApplyScreenStateHandler.NavigationHandler,
    private val stateHolder: State<ILApplyScreenStateHandler.ILState>
) : () -> Unit {
    /**
     * Null leaveApplyPageUiData counts as not in edit flow. The fixed arguments 0 and false differ
     * from ApplyDoneAction's -1 and true.
     */
    override fun invoke() {
        navigationHandler.back(
            stateHolder.value.leaveApplyPageUiData?.isEditFlow == true,
            LeaveCtaType.backButtonType(),
            0,
            false
        )
    }
}
