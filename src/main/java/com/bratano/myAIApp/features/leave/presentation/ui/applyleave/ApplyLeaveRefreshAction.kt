/*
 * Tells the view model to refresh its data on every call, with no arguments or checks.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

internal class ApplyLeaveRefreshAction(private val viewModel: ApplyLeaveViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.refreshData()
    }
}
