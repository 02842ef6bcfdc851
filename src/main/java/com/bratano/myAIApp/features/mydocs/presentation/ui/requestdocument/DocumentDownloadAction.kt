/*
 * Saves the current document file through the action handler with a download call-to-action, then
 * hides the already-exists dialog. Instances can be passed wherever a no-argument Unit function is
 * expected.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler.MyDocsFileScreenState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.ActionHandler

internal class DocumentDownloadAction(
    private val fileScreenState: MyDocsFileScreenState,
    private val actionHandler: ActionHandler,
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        // With no documentFileData the save step is skipped, yet onHideAlreadyExistsDialog below
        // still runs, so the dialog is hidden in both cases.
        fileScreenState.documentFileData?.let { documentFile ->
            actionHandler.onSaveDocumentToLocal(
                context.contentResolver,
                documentFile,
                false,
                false,
                MyDocsCTAType.createDownloadCta()
            )
        }
        actionHandler.onHideAlreadyExistsDialog()
    }
}
