package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler

class ApplyLeavePickDocumentAction: (String) -> Unit {
    val state: MutableState<Boolean>
    val handler: ApplyLeaveHandler.ActionHandler

    constructor(state: MutableState<Boolean>, handler: ApplyLeaveHandler.ActionHandler) {
        this.state = state
        this.handler = handler
    }

    /**
     * docName goes unchanged to pickPdf. The picked uri reaches the handler through
     * ApplyLeaveDocumentPickedCallback, which ignores a null result.
     */
    override fun invoke(docName: String) {
        state.value = false  // Hide popup
        // Launch file picker
        ExternalIntentHandler.pickPdf(docName, ApplyLeaveDocumentPickedCallback(handler))
    }
}
