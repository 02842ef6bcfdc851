/*
 * Adapts the landing back action into a plain no-argument callback.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler

class BackClickLambda(
    private val navigationHandler: LeaveStateHandler.NavigationHandler,
    private val leaveState: State<LeaveStateHandler.LeaveState>
) :
    () -> Unit {
    override fun invoke() {
        // The tab index is read at click time, not at construction, and missing landing data sends
        // tab 0.
        navigationHandler.back(
            LeaveCtaType.backButtonType(),
            leaveState.value.leaveLandingPageUiData?.selectedTabIndexStatus ?: 0
        )
    }
}
