/*
 * Opens the given document by asking the handler to save it with flags true and false, then
 * dismisses the dialog.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import android.content.Context
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

private class RosterScreenOpenDocumentLambda(
    private val documentFile: DocumentFileData?,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // Saving needs both a document and a handler. The hide call below still runs when either
        // is null, so the dialog closes either way.
        if (documentFile != null && actionHandler != null) {
            actionHandler.onSavePayslipsToLocal?.invoke(
                context.contentResolver,
                documentFile,
                true,
                false
            )
        }
        actionHandler?.onHideDialog?.invoke()
    }
}
