package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

/**
 * Passes straight through to the view model's form reset.
 */
class ResetFormHandler(
    private val viewModel: PlaceBidScreenViewModel
) : () -> Unit {
    override fun invoke() = viewModel.resetForm()
}
