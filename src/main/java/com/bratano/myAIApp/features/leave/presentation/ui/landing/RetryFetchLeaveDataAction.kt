/*
 * Triggers another load of leave data from the view model each time this callback is invoked.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel

class RetryFetchLeaveDataAction(
    private val viewModel: LeaveLandingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchLeaveData()
    }
}
