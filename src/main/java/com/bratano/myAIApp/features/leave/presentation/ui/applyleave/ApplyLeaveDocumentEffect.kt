/*
 * Acts on the document state when invoked. A document flagged for viewing is opened with the
 * device context, and then the view model's viewFile is cleared. Any other document is handed to
 * the action handler to be saved to cache.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import android.content.Context
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

internal class ApplyLeaveDocumentEffect(
    private val documentState: State<DocumentFileData?>,
    private val context: Context,
    private val viewModel: ApplyLeaveViewModel,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
) : Function0<Unit> {
    override fun invoke(): Unit {
        val documentData = documentState.value
        // A null document means there is nothing to handle, so the call returns without any
        // effect.
        if (documentData != null) {

            // Handle different states of the document data
            when {
                documentData.isViewFile -> {
                    // Open the existing file for viewing
                    openFile(context,
                      documentData.uri,
                      documentData.fileType ?: "")
                    // viewFile is reset only after openFile returns, so the view path ends with no
                    // pending file left in the view model.
                    viewModel.viewFile.value = null
                }
                else -> {
                    // Handle saving to cache storage
                    actionHandler.onSaveToCachedStorage(documentData)
                }
            }
        }
    }
}
