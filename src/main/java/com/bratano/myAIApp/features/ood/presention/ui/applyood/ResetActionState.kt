/*
 * Resets the view model's action UI state to Idle by copying the current state and writing the
 * copy back to _stateFlow.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

private class ResetActionState(
    private val viewModel: ApplyOodViewModel,
) : () -> Unit {
    override fun invoke() {
        // copy() keeps every other field of the state unchanged.
        viewModel._stateFlow.value =
            viewModel.state.value.copy(actionUIState = ActionUIState.Idle)
    }
}
