package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler

/**
 * Action to support the cancel button to close the
 * place bidView
 */
class PlaceBidScreenCancelAction(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val flagState: State<Boolean>,
    private val textState: State<String>
) : () -> Unit {
    /**
     * Flag and text are read when invoked, not when built, so both calls see the current values.
     */
    override fun invoke() {
        actionHandler.onSuccessDialogDoneClick(
            false,
            PlaceBidScreenHandler.AddEditPopupActionType.CANCEL,
            flagState.isTrue()
        )
        // Reset runs after the dialog callback and before onBack; the result goes back to Idle, so no later
        // opening of the form shows this sheet again.
        actionHandler.resetVars()
        actionHandler.onHideLoader()
        navigationHandler.onBack(flagState.isTrue(), textState.value ?: "")
    }
}
