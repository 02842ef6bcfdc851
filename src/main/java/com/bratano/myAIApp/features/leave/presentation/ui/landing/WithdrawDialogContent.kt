/*
 * Composes the withdraw dialog body from the current landing UI data. It pulls the button labels
 * and the withdraw screen model, with the leave's banner swapped in as its image. These go to
 * WithdrawScreenContent together with confirm and cancel callbacks and a lottie resource.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myaiappcomponents.R

class WithdrawDialogContent(
    private val actionHandler: LeaveStateHandler.ActionHandler,
    private val leaveState: State<LeaveStateHandler.LeaveState>,
    private val viewModel: LeaveLandingViewModel
) {
    @Composable
    operator fun invoke() {
        val mod = Modifier.padding(top = 24.dp)
        val udata = leaveState.value.leaveLandingPageUiData
        val rightCta = udata?.withdrawScreen?.rightCtaText
        val leftCta = udata?.withdrawScreen?.leftCtaText
        // Withdraw content shown with the leave's banner as its image
        val imageUrl = udata?.withdrawScreen?.copy(image = udata?.withdrawBanner)
        val lottie = R.raw.lottie_withdraw

        // Not remembered, so a new instance is built on each composition. It reads the leave state
        // only when confirmed.
        val onConfirm = WithdrawConfirmAction(viewModel, actionHandler, leaveState)
        val onCancel = remember(actionHandler) {
            WithdrawCancelAction(actionHandler)
        }

        WithdrawScreenContent(mod, imageUrl, onConfirm, onCancel, lottie, Integer.MAX_VALUE, leftCta, rightCta)
    }
}
