/*
 * Clears action state and the current message in the view model each time it is invoked.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class ResetMessageHandler(
    private val viewModel: PlaceBidScreenViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.resetActionStates()
        // Runs after resetActionStates, so the message becomes null whatever that call leaves
        // behind.
        viewModel.messageData.value = null
    }
}
