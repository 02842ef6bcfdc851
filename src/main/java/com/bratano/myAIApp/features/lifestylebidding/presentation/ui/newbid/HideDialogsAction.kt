package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState

/**
 * Action to hide dialogs.
 * @param flagState MutableState for the flag.
 * @param showFlag MutableState for show flag.
 */
internal class HideDialogsAction(
    private val flagState: MutableState<Boolean>,
    private val showFlag: MutableState<Boolean>
) : () -> Unit {
    /**
     * Both flags are cleared together, so neither dialog they control stays open.
     */
    override fun invoke() {
        flagState.value = false
        showFlag.value = false
    }
}
