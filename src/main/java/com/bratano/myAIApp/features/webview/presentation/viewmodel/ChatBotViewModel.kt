/*
 * Decodes a base64 payload and wraps the bytes as a timestamped document for the Downloads folder.
 * It then passes the document to the use case to save and reports the outcome through two state
 * flows. Success and most failures become an action state in the UI state flow, each with its own
 * label or icon, while a duplicate file only flips a separate boolean flow. The work runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package com.bratano.myAIApp.features.webview.presentation.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.webview.domain.usecase.dg.DgUseCase
import com.bratano.myAIApp.features.webview.presentation.state.ChatBotUiState
import com.bratano.myAIApp.utils.decodeBase64
import com.bratano.myAIApp.utils.prepareBytes
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBotViewModel @Inject constructor(
    private val dgUseCase: DgUseCase
) : ViewModel() {
    /**
     * Starts idle, and every save outcome replaces just actionUIState through copy, so any other
     * fields of the state carry over unchanged.
     */
    val mutableUiState = MutableStateFlow(ChatBotUiState.ChatBotUiState(UIState.Idle))
    val uiState = mutableUiState.asStateFlow()

    /**
     * This class only ever sets it to true and never clears it, so once it is true a later
     * duplicate causes no new emission, because a StateFlow skips equal values.
     */
    private val mutableDuplicateFound = MutableStateFlow(false)
    val duplicateFound = mutableDuplicateFound.asStateFlow()

    fun saveFileToLocal(
        fileName: String,
        base64String: String,
    ) {
        viewModelScope.launch {
            try {
                // Decoding sits inside the try, so a failure here reaches the same catch chain as
                // a failed save.
                val decodedBytes = decodeBase64(base64String).prepareBytes()
                // The epoch-millisecond prefix turns report.pdf into something like
                // 1700000000000_report.pdf, so saves of the same name made in different
                // milliseconds get distinct names.
                val file = DocumentFileData(
                    fileName = "${System.currentTimeMillis()}_$fileName",
                    folderName = Environment.DIRECTORY_DOWNLOADS,
                    description = "DGChat",
                    fileType = "DGChat",
                    byteArray = decodedBytes
                )
                dgUseCase.saveDocumentFile(file)
                // Reached only when saveDocumentFile returns without throwing.
                mutableUiState.getAndUpdate {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label("Download successfully")
                        )
                    )
                }
            } catch (e: FileNotFoundException) {
                // The specific catches must stay ahead of the final Exception branch, which would
                // otherwise take all of them.
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(labelRes = com.bratano.myaiappcomponents.R.string.error_save_document_fallback)
                    )
                )
            } catch (e: DuplicateFileException) {
                mutableDuplicateFound.value = true
            } catch (e: InternetException) {
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        icon = IconData(
                            iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        ),
                        title = Label(labelRes = R.string.no_internet_title),
                        message = Label(labelRes = R.string.no_internet_message)
                    )
                )
            } catch (e: Exception) {
                // The raw exception message is passed on as it is and may be null.
                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(rawString = e.message)
                    )
                )
            }
        }
    }

}
