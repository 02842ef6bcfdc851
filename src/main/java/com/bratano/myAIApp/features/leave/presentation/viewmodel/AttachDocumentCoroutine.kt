/*
 * Checks a document picked by URI and records it on the leave form state. The URI is resolved to a
 * local path and its size is checked against a 5 MB limit. The result goes out as a string event
 * through events and as a change to _state. A rejected file sets a failure label, and an accepted
 * file is stored as the form's document and passed to onDocumentAttached.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel

import android.content.Context
import android.net.Uri
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.utils.FileHelper
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import java.io.File
import kotlinx.coroutines.flow.update

suspend fun ApplyLeaveViewModel.attachDocumentCoroutine(
    context: Context, uri: Uri,
    applyLeaveViewModel: ApplyLeaveViewModel,
    label: String
) {
    // If the URI gives no path, the call ends with no event and no state change.
    val filePath = FileHelper.getFileNameFromUri(context, uri) ?: return
    val displayName = uri.getDisplayName(context) ?: ""
    val sizeInMb = filePath.let { FileHelper.getFileSizeInMb(it) }
    // For example, 2.5 MB gives 2560.0, sent as "2560Kb", and 0.3 MB gives 307.2, which toInt
    // truncates to "307Kb".
    val sizeInKb = sizeInMb * 1024
    val file = File(filePath)
    val file_data =
        DocumentDataItem(
            downloadUrl = Uri.fromFile(file).toString(),
            isLocal = true,
            fileName = displayName,
            progress = 0f,
            label = label
        )
    // Files above 5 MB are rejected
    val isNotValidFileSize = sizeInMb > 5.0
    // A negative size is also rejected, while exactly 5.0 MB is accepted.
    if (sizeInMb < 0.0 || isNotValidFileSize) {
        events.emit( "file_size_more_than_expected")
        _state.update { state ->
            state.copy(
                actionUIState = ActionUIState.Failure(message = Label(state.leaveApplyPageUiData?.labelErrorFileSizeLimit)),
                leaveApplyPageUiData = state.leaveApplyPageUiData?.copy(
                    fileSizeErrorLabel = Label(
                        state.leaveApplyPageUiData?.labelErrorFileSizeLimit
                    )
                )
            )
        }
    } else {
        events.emit("file_success")
        // documents holds a single item, so a new attachment replaces any earlier one.
        val updatedWithDoc = uiState.value.leaveApplyPageUiData?.copy(
            documents = file_data
        )
        _state.update {
            it.copy(
                leaveApplyPageUiData = updatedWithDoc)
        }
        applyLeaveViewModel.onDocumentAttached(file_data, "${sizeInKb.toInt()}Kb")
    }

}
