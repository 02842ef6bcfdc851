/*
 * Turns off the view model's loading flag when invoked, so it can serve as a plain no-argument
 * callback.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel

class ClearLoadingAction(
    private val viewModel: LeaveLandingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoadingState.value = false
    }
}
