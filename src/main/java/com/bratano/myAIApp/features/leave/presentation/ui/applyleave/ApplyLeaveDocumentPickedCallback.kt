/*
 * Passes the document picker's result to the action handler, with the uri and type unchanged.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import android.net.Uri
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class ApplyLeaveDocumentPickedCallback: (Uri?, String) -> Unit {
    val handler: ApplyLeaveHandler.ActionHandler

    constructor(handler: ApplyLeaveHandler.ActionHandler) {
        this.handler = handler
    }

    override fun invoke(uri: Uri?, type: String) {
        // A null uri is dropped without any call, so onAddNewDocumentClick never receives null.
        if (uri != null) {
            handler.onAddNewDocumentClick(uri, type)
        }
    }
}
