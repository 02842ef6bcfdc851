package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler

/**
 * Action to support the Cross button to close
 * the placebidview
 */
class PlaceBidScreenCrossAction(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val flagState: State<Boolean>,
    private val textState: State<String>
    ) : () -> Unit{
    /**
     * Reports CROSS_BTN, sets the result back to Idle (so no later opening of the form shows this sheet
     * again), resets the form (so the next new bid opens empty), then navigates back.
     */
    override fun invoke() {
        actionHandler.onSuccessDialogDoneClick(
            false,
            PlaceBidScreenHandler.AddEditPopupActionType.CROSS_BTN,
            flagState.isTrue()
        )
        actionHandler.resetVars()
        actionHandler.onHideLoader()
        // The flag is read again here, so onBack gets its value at this moment.
        navigationHandler.onBack(flagState.isTrue(), textState.value?:"")
    }
}
