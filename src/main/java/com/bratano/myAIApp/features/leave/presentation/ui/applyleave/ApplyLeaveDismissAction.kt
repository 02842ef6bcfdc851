/*
 * Closes the apply-leave bottom sheet by setting the view model's bottomSheetVisible flag to
 * false.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

internal class ApplyLeaveDismissAction(
    private val viewModel: ApplyLeaveViewModel,
) : Function0<Unit> {
    override fun invoke(): Unit {
        viewModel.bottomSheetVisible.value = false
    }
}
