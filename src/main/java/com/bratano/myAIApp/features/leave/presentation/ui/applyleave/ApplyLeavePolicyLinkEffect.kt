/*
 * Opens the leave policy link and then reports the tap to the action handler, reading both values
 * from the current leave state. The class has the suspend (CoroutineScope) -> Unit shape of a
 * coroutine effect block.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import kotlinx.coroutines.CoroutineScope

class ApplyLeavePolicyLinkEffect: suspend (CoroutineScope) -> Unit {

    val openUrlHandler: ApplyLeaveHandler.ActionHandler

    val state: State<ApplyLeaveHandler.LeaveState>

    constructor(openUrlHandler: ApplyLeaveHandler.ActionHandler, state: MutableState<ApplyLeaveHandler.LeaveState>) {
        this.openUrlHandler = openUrlHandler
        this.state = state
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // specificUrl is passed as it is, so missing page data or a missing url reaches openUri as
        // null.
        ExternalIntentHandler.openUri(state.value.leaveApplyPageUiData?.specificUrl)
        // This runs only after the link is opened. Edit flow falls back to false when page data is
        // missing, and the first and last arguments are constants.
        openUrlHandler.openUrl("", state.value.leaveApplyPageUiData?.isEditFlow?:false, LeaveCtaType.leavePolicyType(), -1)

    }
}
