package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler

class PickDocumentAction(
    private val state: MutableState<Boolean>,
    private val actionHandler: ActionHandler
) : Function1<String, Unit> {
    /**
     * Sets the flag to false before the PDF picker opens. The chosen file is passed to
     * DocumentPickedCallback.
     */
    override fun invoke(it: String) {
        state.value = false
        ExternalIntentHandler.pickPdf(it,  DocumentPickedCallback(actionHandler))}
}
