/*
 * Receives the result of a document pick and forwards the Uri and its type to the handler for
 * adding as a new document.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import android.net.Uri
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler

class DocumentPickedCallback(
    private val actionHandler: ActionHandler
) : Function2<Uri?, String, Unit> {
    override fun invoke(
        uri: Uri?,
        type: String
    ) {
        // A null Uri is dropped, and the handler is not called.
        uri?.let {
            actionHandler.onAddNewDocumentClick(uri, type)}

    }
    }
