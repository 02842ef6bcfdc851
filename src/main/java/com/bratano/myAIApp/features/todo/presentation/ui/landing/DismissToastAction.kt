package com.bratano.myAIApp.features.todo.presentation.ui.landing

import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel

/**
 * Callback object that clears the current toast through the view model.
 */
private class DismissToastAction(
    private val viewModel: ToDoLandingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissToast()
    }
}
