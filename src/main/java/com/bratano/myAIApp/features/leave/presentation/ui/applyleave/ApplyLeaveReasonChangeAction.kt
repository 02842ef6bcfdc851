/*
 * Passes each edited reason string straight to the view model's updateReason, one call per change.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

internal class ApplyLeaveReasonChangeAction(
    private val viewModel: ApplyLeaveViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        viewModel.updateReason(it)
    }
}
