/*
 * Handles the pending document: a file marked for viewing is opened, and any other file is handed
 * on for saving to cached storage.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import android.content.Context
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

class DocumentOpenEffect(
    private val documentFile: State<DocumentFileData?>,
    private val context: Context,
    private val viewModel: LeaveLandingViewModel,
    private val actionHandler: LeaveStateHandler.ActionHandler
) {
    suspend operator fun invoke() {
        // Does nothing when no document is pending.
        documentFile.value?.let { localFile ->
            when (localFile.isViewFile) {
                true -> {
                    openFile(context, localFile.uri, localFile.fileType.orEmpty())
                    // Only this branch resets the view model's document state to null; the save
                    // branch leaves it set.
                    viewModel.documentFileState.value = null
                }

                false -> {
                    actionHandler.onSaveToCachedStorage(localFile)
                }
            }
        }
    }
}
