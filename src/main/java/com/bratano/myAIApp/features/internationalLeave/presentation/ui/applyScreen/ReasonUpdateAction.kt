/*
 * Receives each new reason string and forwards it to the handler, then asks for the button to be
 * enabled.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler

class ReasonUpdateAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler
) : (String) -> Unit {
    override fun invoke(it: String) {
        // updateReason runs before enableButton, so the new text is stored first.
        actionHandler.updateReason(it)
        actionHandler.enableButton()
    }
}
