/*
 * Callback that hides a flag and then forwards the current text, the secondary text and the flag
 * state to the handler's toggle method; all values are read when it is invoked.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler

internal class SubmitToggleAction constructor(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val showFlag: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val secondaryTextState: State<String?>,
    private val flagState: State<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Clearing the flag first means it stays false even if onToggleButtonClick throws.
        showFlag.value = false
        // A null secondary text is passed on as an empty string.
        actionHandler.onToggleButtonClick(
            textState.value,
            secondaryTextState.value ?: "",
            flagState.isTrue()
        )
    }
}
