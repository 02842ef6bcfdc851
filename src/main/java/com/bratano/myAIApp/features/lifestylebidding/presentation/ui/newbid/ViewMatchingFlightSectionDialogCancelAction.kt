/*
 * Dialog-cancel handler that reports the current checked flag to onDialogCancel and then hides the
 * dialog by setting the shared visibility state to false, so the handler is told before the dialog
 * closes.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionDialogCancelAction(
    private val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    private val checkedState: State<Boolean>,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        actionHandler.onDialogCancel(checkedState.value)
        dialogVisible.value = false
    }
}
