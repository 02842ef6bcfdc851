/*
 * A suspend function object that reads the file screen state once. It then either saves the
 * current document through the app's content resolver, tagging the save with a download CTA, or
 * hides the loader.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import kotlinx.coroutines.CoroutineScope

class FileDownloadEffect(
    private val fileScreenState : State<MyDocsFileActionHandler.MyDocsFileScreenState>,
    private val actionHandler : MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val context : Context
) : suspend (CoroutineScope) -> Unit {
    // Saves a file that is not only being viewed; otherwise just hides the loader.
    override suspend operator fun invoke(scope : CoroutineScope) {
        // Copying value into a local lets the null check and the smart cast both apply to one read
        // of the state.
        val documentFileData = fileScreenState.value.documentFileData
        if(documentFileData != null && !documentFileData.isViewFile) {
            actionHandler.onSaveDocumentToLocal(
                context.contentResolver, documentFileData, false, true,
                MyDocsCTAType.createDownloadCta()
            )
        } else {
            // A null documentFileData also ends up here, so nothing is saved.
            actionHandler.onHideLoader()
        }
    }
}
