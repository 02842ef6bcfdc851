package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler

/**
 * Action to confirm withdraw.
 * @param navigationHandler Navigation handler.
 * @param flagState MutableState for the flag.
 * @param isEditing MutableState for editing state.
 * @param isWithdrawFlow State for the withdraw flow flag.
 * @param reasonState State for the reason.
 */
internal class WithdrawConfirmAction(
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val flagState: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val isWithdrawFlow: State<Boolean>,
    private val reasonState: State<String?>
) : () -> Unit {
    /**
     * Both flags are cleared before navigating back.
     */
    override fun invoke() {
        flagState.value = false
        isEditing.value = false
        // A null reason is passed as an empty string.
        navigationHandler.onBack(isWithdrawFlow.isTrue, reasonState.value.orEmpty())
    }
}
