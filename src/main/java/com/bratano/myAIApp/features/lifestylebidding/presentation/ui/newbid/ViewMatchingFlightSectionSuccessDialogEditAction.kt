/*
 * Edit action for the success dialog. It calls onSuccessDialogEditClick with true, the current
 * text (an empty string if null) and null, then reports the dialog as done with false.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionSuccessDialogEditAction(
    private val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    private val text: State<String?>
) : () -> Unit {
    override fun invoke() {
        actionHandler.onSuccessDialogEditClick(true, text.value ?: "", null)
        actionHandler.onSuccessDialogDoneClick.invoke(false)
    }
}
