package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

internal class ApplyLeaveTextAction(
    private val viewModel: ApplyLeaveViewModel,
    private val text: String?
) : () -> Unit {
    /**
     * The text is fixed at construction. A null text is sent as an empty string.
     */
    override fun invoke() {
        viewModel.updateText(text ?: "")
    }
}
