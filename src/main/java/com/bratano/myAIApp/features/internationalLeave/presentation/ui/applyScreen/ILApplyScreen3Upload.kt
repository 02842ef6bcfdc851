/*
 * Starts a document upload. It sets the shared Boolean flag to true, then calls uploadDocument
 * with the edit flag, an Upload CTA and the tab index.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ILState
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

class ILApplyScreen3Upload(
    private val state: MutableState<Boolean>,
    private val actionHandler: ActionHandler,
    private val uiState: State<ILState>
) : Function0<Unit> {
    override fun invoke() {
        // The flag changes before the handler is called. A null isEditFlow counts as false, and a
        // missing tab index as 0.
        state.value = true
        actionHandler.uploadDocument(
            (uiState.value.leaveApplyPageUiData?.isEditFlow ?: false) == true,
            ResultDispatcher.createLeaveCta(LeaveCtaType, "Upload"),
            uiState.value.leaveApplyPageUiData?.selectedTabIndex ?: 0
        )
    }
}
