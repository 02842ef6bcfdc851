package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState

/**
 * Action to hide the withdraw dialog.
 * @param flagState MutableState for the flag.
 * @param isEditing MutableState for editing state.
 */
internal class HideWithdrawDialogAction(
    private val flagState: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>
) : () -> Unit {
    /**
     * Dismissing the dialog also ends editing mode, not just hides it.
     */
    override fun invoke() {
        flagState.value = false
        isEditing.value = false
    }
}
