/*
 * Turns a picked content Uri and its MIME type into the action handler's add-document call. A null
 * Uri is ignored and nothing is forwarded.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import android.net.Uri

import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

private class ApplyOodAttachDocumentAction(
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
) : (Uri?, String) -> Unit {
    override fun invoke(contentUri: Uri?, mimeType: String) {
        contentUri?.let { actionHandler.onAddNewDocumentClick(it, mimeType) }
    }
}
