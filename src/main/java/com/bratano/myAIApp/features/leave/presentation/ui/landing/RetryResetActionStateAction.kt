/*
 * Calls the view model's action-state reset when invoked, the same call that
 * ResetActionStateAction makes.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel

class RetryResetActionStateAction(
    private val viewModel: LeaveLandingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.resetActionState()
    }
}
