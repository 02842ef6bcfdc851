/*
 * Decides what follows once a document file is ready. A view file only hides the loader, while any
 * other file is passed to onSavePayslipsToLocal with the content resolver.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import android.content.Context
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

internal fun documentAction(
    documentFile: DocumentFileData?,
    actionHandler: RosterScreenHandler.ActionHandler?,
    context: Context
) {
    // A null documentFile, handler or callback makes this a no-op.
    documentFile?.let {
        if (it.isViewFile) {
            actionHandler?.onHideLoader?.invoke()
        } else {
            // The flags here are false then true; the open and save lambdas pass true/false and
            // false/false.
            actionHandler?.onSavePayslipsToLocal?.invoke(
                context.contentResolver,
                it,
                false,
                true
            )
        }
    }
}
