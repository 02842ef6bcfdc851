/*
 * Sends a back press from the apply-leave screen to the navigation handler. It reads the leave
 * state when the press happens, not when the object is built. Missing page data falls back to not
 * editing and to tab 0, and the last argument is always the string "false".
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class ApplyLeaveBackAction: () -> Unit {

    val navigationHandler: ApplyLeaveHandler.NavigationHandler

    val state: State<ApplyLeaveHandler.LeaveState>

    constructor(navigationHandler: ApplyLeaveHandler.NavigationHandler, state: MutableState<ApplyLeaveHandler.LeaveState>) {
        this.navigationHandler = navigationHandler
        this.state = state
    }

    override fun invoke() {
        this.navigationHandler.onBack(this.state.value.leaveApplyPageUiData?.isEditFlow?:false, LeaveCtaType.backButtonType(), this.state.value.leaveApplyPageUiData?.selectedTabIndex?:0, false.toString())
    }
}
