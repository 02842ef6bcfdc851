/*
 * Handles the upload tap on the apply-leave screen. It first sets the visibility flag to true,
 * then reports the upload to the action handler with the current edit flow and selected tab.
 * ApplyLeaveHidePopupAction and ApplyLeavePickDocumentAction each set such a flag back to false.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class ApplyLeaveUploadClickAction: () -> Unit {
    val isVisible: MutableState<Boolean>
    val handler: ApplyLeaveHandler.ActionHandler
    val state: State<ApplyLeaveHandler.LeaveState>

    constructor(isVisible: MutableState<Boolean>, state: MutableState<ApplyLeaveHandler.LeaveState>, handler: ApplyLeaveHandler.ActionHandler) {
        this.isVisible = isVisible
        this.handler = handler
        this.state = state
    }

    override fun invoke() {
        this.isVisible.value = true
        // Edit flow falls back to false and the tab to 0 when page data is missing. The CTA comes
        // from ResultDispatcher.createLeaveCta with the label "Upload".
        this.handler.uploadDocument(this.state.value.leaveApplyPageUiData?.isEditFlow?: false, ResultDispatcher.createLeaveCta(LeaveCtaType, "Upload"), this.state.value.leaveApplyPageUiData?.selectedTabIndex?:0)
    }
}
