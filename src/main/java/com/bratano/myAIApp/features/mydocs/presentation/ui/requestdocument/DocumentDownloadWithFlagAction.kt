/*
 * Works like DocumentDownloadAction, except that the third argument to onSaveDocumentToLocal is
 * true rather than false. It saves the current document file with a download call-to-action, then
 * hides the already-exists dialog.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler.MyDocsFileScreenState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.ActionHandler

internal class DocumentDownloadWithFlagAction(
    private val fileScreenState: MyDocsFileScreenState,
    private val actionHandler: ActionHandler,
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        // A null documentFileData skips only the save, and the dialog is hidden either way.
        fileScreenState.documentFileData?.let { documentFile ->
            actionHandler.onSaveDocumentToLocal(
                context.contentResolver,
                documentFile,
                true,
                false,
                MyDocsCTAType.createDownloadCta()
            )
        }
        actionHandler.onHideAlreadyExistsDialog()
    }
}
