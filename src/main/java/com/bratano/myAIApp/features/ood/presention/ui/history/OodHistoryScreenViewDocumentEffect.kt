/*
 * Runs as a coroutine effect over the current document file: a file flagged for viewing is opened
 * with the platform, then the view model's document data is reset; any other file is handed to the
 * action handler to be saved in cached storage.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import android.content.Context
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.CoroutineScope

private class OodHistoryScreenViewDocumentEffect(
    private val documentFile: State<DocumentFileData?>,
    private val context: Context,
    private val viewModel: OodHistoryViewModel,
    private val actionHandler: OodHistoryHandler.ActionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no file pending, the effect returns at once and does nothing.
        val fileData = documentFile.value ?: return
        if (fileData.isViewFile) {
            // A missing file type is passed on as an empty string.
            openFile(context, fileData.uri, fileData.fileType ?: "")
            viewModel.updateOodDocumentFileDataEmpty()
        } else {
            actionHandler.onSaveToCachedStorage(fileData)
        }
    }
}
