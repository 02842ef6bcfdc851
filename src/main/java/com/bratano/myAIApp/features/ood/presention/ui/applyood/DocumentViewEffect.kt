/*
 * When the document state holds a file, it does one of two things. For a view file, it opens the
 * file through openFile with the file's uri and type, then clears the view model's fileData. For
 * any other file, it asks actionHandler to save the file to cached storage. A null state does
 * nothing.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import android.content.Context
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

private class DocumentViewEffect(
    private val documentState: State<DocumentFileData?>,
    private val context: Context,
    private val viewModel: ApplyOodViewModel,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
) {
    fun run() {
        val uri = documentState.value
        if (uri != null) {
            // isViewFile chooses between opening and caching, and only the viewing branch clears
            // fileData.
            if (uri.isViewFile)                 {
                openFile(
                    context,
                    uri.uri,
                    uri.fileType ?: ""
                )
                viewModel.fileData.value = null
            } else {
                actionHandler.onSaveToCachedStorage(uri)
            }
        }
    }
}
