/*
 * Validates a picked document and, if it passes, adds it to the OOD page state and starts its
 * upload. The URI is turned into a file path and a display name, and the size in MB is checked.
 * The display name is then checked against the documents already attached. Each rejection emits a
 * status key on model.fileName, marks the action as failed with an error label and stops. On
 * success it emits "file_success", adds a DocumentDataItem to the front of the documents list, and
 * only then calls model.uploadDocumentRequest.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.utils.FileHelper
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label

import java.io.File
import java.text.DecimalFormat

import kotlinx.coroutines.flow.update

internal class ApplyOodViewModelAttachDocument(
    private val context: Context,
    private val uri: Uri,
    private val model: ApplyOodViewModel,
    private val documentName: String,
) {


    suspend operator fun invoke() {
        // When no file path can be found, the method returns without emitting anything or touching
        // the state.
        val filePath = FileHelper.getFileNameFromUri(context, uri) ?: return
        val fileName = uri.getDisplayName(context) ?: ""
        val fileSizeInMb =
            FileHelper.getFileSizeInMb(filePath)
        // Both bounds are inclusive: exactly 5 MB passes, 5.01 fails, and a negative size is
        // rejected like an oversize one.
        if (fileSizeInMb < 0 || fileSizeInMb > 5) {
            model.fileName.emit("file_size_more_than_expected")
            model._stateFlow.update {
                it.copy(
                    actionUIState = ActionUIState.Failure(),
                    applyOodPageUiData = it.applyOodPageUiData?.copy(
                        labelError = Label(model._stateFlow.value.applyOodPageUiData?.labelErrorFileSizeLimit)
                    )

                )
            }
            return
        } else {
            val data = model._stateFlow.value.applyOodPageUiData?.documents
            // Duplicates are matched by display name only, and a missing name falls back to an
            // empty string, so two nameless files count as the same file.
            if (!data.isNullOrEmpty() &&
                data
                    .any { it.fileName == fileName }
            ) {
                model.fileName.emit("file_already_exists")
                model._stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(
                            labelError = Label(model._stateFlow.value.applyOodPageUiData?.labelSameFileExisted)
                        )

                    )
                }
                return
            }
        }


        model.fileName.emit("file_success")
        // Format the file size in MB
        val file = File(filePath)
        val decimalFormat = DecimalFormat("#.##")
        // "#.##" keeps at most two decimals and drops trailing zeros, so 1.234 gives "1.23 MB" and
        // 3.0 gives "3 MB".
        val formattedFileSize = decimalFormat.format(fileSizeInMb)
        val attachForOOD = DocumentDataItem(
            documentUri = file.toUri().toString(), fileSize = "$formattedFileSize MB",
            fileName = fileName, documentName = documentName
        )
        // The new item goes first, so the list is newest first, and isSubmitted is reset to false;
        // if applyOodPageUiData is null, nothing is added.
        model._stateFlow.update { uiState ->
            uiState.copy(
                applyOodPageUiData = model._stateFlow.value.applyOodPageUiData?.copy(
                    isSubmitted = false,
                    documents = listOf(
                        attachForOOD
                    ) + (model._stateFlow.value.applyOodPageUiData?.documents ?: emptyList())
                )
            )
        }
        model.uploadDocumentRequest(attachForOOD)
    }
}
