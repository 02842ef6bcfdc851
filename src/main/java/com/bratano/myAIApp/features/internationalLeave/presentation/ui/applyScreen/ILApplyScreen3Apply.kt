/*
 * Submits the leave form. At click time it reads the edit flag and the tab index from the state
 * and passes them to onApplyClick together with an analytics CTA.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ILState
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

class ILApplyScreen3Apply(
    private val actionHandler: ActionHandler,
    private val state: State<ILState>
) : Function0<Unit> {
    override fun invoke() {
        // A null isEditFlow counts as false, so the CTA is labelled Update only in a confirmed
        // edit flow and Apply for Leave otherwise. The tab index defaults to 0.
        actionHandler.onApplyClick(
            (state.value.leaveApplyPageUiData?.isEditFlow ?: false) == true,
            if ((state.value.leaveApplyPageUiData?.isEditFlow ?: false) == true)
                ResultDispatcher.createLeaveCta(LeaveCtaType, "Update")
            else
                ResultDispatcher.createLeaveCta(LeaveCtaType, "Apply for Leave"),
            state.value.leaveApplyPageUiData?.selectedTabIndex ?: 0
        )
    }
}
