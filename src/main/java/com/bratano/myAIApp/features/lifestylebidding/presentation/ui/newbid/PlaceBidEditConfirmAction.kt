package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler

/**
 * Confirm of the bid type switch dialog: closes the dialog and switches to the type that was
 * picked, with the priority text and the edit flag, as an immediate switch does.
 */
internal class PlaceBidEditConfirmAction(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val flagState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val secondaryTextState: State<String>,
    private val isDialogShown: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
        actionHandler.onToggleButtonClick(secondaryTextState.value, textState.value, isDialogShown.value)
    }
}
