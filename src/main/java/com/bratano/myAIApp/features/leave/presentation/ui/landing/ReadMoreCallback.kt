/*
 * Handles a read-more tap: it stores the tapped text, opens the dialog and reports the tap to the
 * action handler.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler

class ReadMoreCallback(
    private val actionHandler: LeaveStateHandler.ActionHandler,
    private val selectedText: MutableState<String>,
    private val isDialogVisible: MutableState<Boolean>,
    private val leaveState: State<LeaveStateHandler.LeaveState>
) : (String) -> Unit {
    override fun invoke(text: String) {
        selectedText.value = text
        isDialogVisible.value = true
        // Reported after the dialog is opened. The tab index is read at tap time, and with no
        // landing UI data it falls back to tab 0.
        actionHandler.readMore(
            ResultDispatcher.createLeaveCta(LeaveCtaType, "Read More"),
            leaveState.value.leaveLandingPageUiData?.selectedTabIndexStatus ?: 0
        )
    }
}
