/*
 * Saves the given document by calling onSavePayslipsToLocal with flags false and false, then
 * dismisses the dialog.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import android.content.Context
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

private class RosterScreenSaveDocumentLambda(
    private val documentFile: DocumentFileData?,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // The guard matches the open-document lambda, and only the first flag differs. The hide
        // call runs even when the save was skipped.
        if (documentFile != null && actionHandler != null) {
            actionHandler.onSavePayslipsToLocal?.invoke(
                context.contentResolver,
                documentFile,
                false,
                false
            )
        }
        actionHandler?.onHideDialog?.invoke()
    }
}
