/*
 * A zero-argument callback that forwards straight to the view model's resetActionStates.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

class ResetActionStatesHandler(
    private val viewModel: PlaceBidScreenViewModel
) : () -> Unit {
    override fun invoke() = viewModel.resetActionStates()
}
