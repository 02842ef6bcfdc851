/*
 * Drives the home screen's ACM document and withdraw actions, publishing all progress and errors
 * through the actionUIState inside homeState. A document flows from downloadRequest, which fetches
 * it and tags it with the Downloads directory and an "acm" folder, into downloadedFile. From there
 * openDownloadedFile saves it with a duplicate check and opens it as a PDF. A
 * DuplicateFileException raises the duplicateFileDialog flag instead, and replaceDownloadedFile
 * then saves with overwrite and lowers the flag. withdrawRequest reads the request id from
 * homeState's acmUIData, so that data must be in homeState before it runs.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeACMViewModel @Inject constructor(
    private val acmUseCase: AcmLandingPageUseCase,
    private val acmFileDownloadUseCase: AcmFileDownloadUseCase,
) : ViewModel() {

    /**
     * Starts in Loading and is exposed read-only through acmState.
     */
    private val mutableAcmState = MutableStateFlow(AcmLandingScreenHandler.AcmState(UIState.Loading))
    val acmState: StateFlow<AcmLandingScreenHandler.AcmState> = mutableAcmState

    /**
     * Public and mutable, so outside callers can write the request number directly;
     * mutableViewDetailsRequestNo returns this same instance.
     */
    val mutableRequestNo = MutableStateFlow<String?>(null)
    val requestNo = mutableRequestNo.asStateFlow()

    /**
     * Only savePayslipsToLocal sets this true, on a DuplicateFileException, and only
     * dismissDuplicateFileDialog sets it false.
     */
    private val mutableDuplicateFileDialog = MutableStateFlow(false)
    val duplicateFileDialog = mutableDuplicateFileDialog.asStateFlow()

    // StateFlow for withdraw process
    private val mutableWithdrawInProgress = MutableStateFlow(false)
    /**
     * withdrawRequest resets this to false as its first step, whatever its argument.
     */
    val withdrawInProgress = mutableWithdrawInProgress.asStateFlow()

    // StateFlow for withdraw success
    val mutableWithdrawSuccess = MutableStateFlow(false)
    /**
     * Only a successful withdrawRequest sets this true.
     */
    val withdrawSuccess = mutableWithdrawSuccess.asStateFlow()

    private val mutableDownloadedFile = MutableStateFlow<DocumentFileData?>(null)
    /**
     * Holds the last fetched document, then the saved copy with isSaved set once
     * savePayslipsToLocal succeeds.
     */
    val downloadedFile: StateFlow<DocumentFileData?> = mutableDownloadedFile

    val mutableHomeState = MutableStateFlow(HomeScreenHandler.AcmHomeScreenState())
    val homeState = mutableHomeState.asStateFlow()
    /**
     * These getters return the same flow instances, so writes through them change homeState,
     * requestNo and withdrawInProgress directly.
     */
    val mutableAcmScreenState get() = mutableHomeState
    val mutableViewDetailsRequestNo get() = mutableRequestNo
    val mutableShowWithdrawConfirmation get() = mutableWithdrawInProgress
    fun downloadFile(requestNo: String) = downloadRequest(requestNo)

    /** Saves a downloaded file for viewing; view-marked files are skipped and a duplicate opens the dialog. */
    fun openDownloadedFile(context: Context, file: DocumentFileData?) {
        if (file != null && !file.isViewFile) {
            // fileOpen = true turns on the duplicate check and overwriteFile = false keeps an
            // existing file, so a clash ends in the dialog.
            savePayslipsToLocal(context, context.contentResolver, file, overwriteFile = false, fileOpen = true)
        }
    }

    /** The duplicate dialog's replace: saves over the existing file, then closes the dialog. */
    fun replaceDownloadedFile(context: Context, file: DocumentFileData?) {
        if (file != null) {
            // Here the duplicate check is off and overwrite is on, so an existing file is
            // replaced.
            savePayslipsToLocal(context, context.contentResolver, file, overwriteFile = true, fileOpen = false)
        }
        // Runs right after the save coroutine is launched, not after it finishes, and also runs
        // when file is null.
        dismissDuplicateFileDialog()
    }

    fun downloadRequest(requestNo: String) {
        viewModelScope.launch {
            try {
                // Loading is set first; each exit path below replaces it with Idle or Failure.
                mutableHomeState.value = mutableHomeState.value.copy(actionUIState = ActionUIState.Loading)
                val fileData = acmFileDownloadUseCase.downloadAcmDocument(requestNo, false)
                // Records the target location and folder on the document, which
                // savePayslipsToLocal later hands to saveDocumentFile.
                mutableDownloadedFile.value = fileData.copy(
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "acm"
                )
                mutableHomeState.value = mutableHomeState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (erc: InternetException) {
                mutableHomeState.value = mutableHomeState.value.copy(
                    actionUIState = ActionUIState.Failure(message = Label(messageId = R.string.internet_error))
                )
            } catch (erc: ApiException) {
                mutableHomeState.value = mutableHomeState.value.copy(
                    actionUIState = ActionUIState.Failure(message = Label(message = erc.message))
                )
            } catch (e: Exception) {
                mutableHomeState.value = mutableHomeState.value.copy(
                    actionUIState = ActionUIState.Failure(message = Label(message = e.message))
                )
            }
        }
    }

    fun dismissDuplicateFileDialog() {
        mutableDuplicateFileDialog.value = false
    }

    fun savePayslipsToLocal(
        context: Context,
        contentResolver: ContentResolver,
        documentFileData: DocumentFileData,
        overwriteFile: Boolean,
        fileOpen: Boolean,
    ) {
        viewModelScope.launch {
            try {
                // The flags follow the caller: from openDownloadedFile, check = true and overwrite
                // = false; from replaceDownloadedFile, check = false and overwrite = true.
                val updatedDocument = acmFileDownloadUseCase.saveDocumentFile(
                    documentFileData,
                    checkForDuplicateFile = fileOpen,
                    overWriteIfDuplicate = overwriteFile
                )
                val successDocument = updatedDocument.copy(
                    isSaved = true,
                )

                // fileUri is parsed with URI.create. A parse failure is caught by the generic
                // branch, and downloadedFile then stays unchanged, because the update comes after
                // this call.
                ExternalIntentHandler.openFile(
                    uri = URI.create(successDocument.fileUri),
                    mimeType = "application/pdf"
                )

                mutableDownloadedFile.value = successDocument
                mutableHomeState.value = mutableHomeState.value.copy(actionUIState = ActionUIState.Idle)

            } catch (e: FileNotFoundException) {
                mutableHomeState.value = mutableHomeState.value.copy(
                    actionUIState = ActionUIState.Failure(message = Label(messageId = R.string.file_not_found_error))
                )
            } catch (e: DuplicateFileException) {
                // A duplicate only opens the dialog and leaves actionUIState unchanged, so a
                // Loading state set earlier would still show.
                mutableDuplicateFileDialog.value = true
            } catch (e: Exception) {
                mutableHomeState.value = mutableHomeState.value.copy(
                    actionUIState = ActionUIState.Failure(message = Label(message = e.message))
                )
            }
        }
    }

    fun withdrawRequest(shouldWithdraw: Boolean) {
        viewModelScope.launch {
            // With shouldWithdraw false, the method only clears this flag and changes nothing
            // else.
            mutableWithdrawInProgress.value = false
            try {
                if (shouldWithdraw) {
                    mutableHomeState.value = mutableHomeState.value.copy(actionUIState = ActionUIState.Loading)
                    val acmUIData = mutableHomeState.value.acmUIData
                    // Null if acmUIData or flightData is missing.
                    val apiId = acmUIData?.flightData?.requestId

                    // The use case returns a message paired with a success flag, and both outcomes
                    // show that message.
                    val (message, isSuccess) = acmUseCase.fetchLandingPage(apiId ?: "")

                    if (isSuccess) {
                        mutableWithdrawSuccess.value = true
                        mutableHomeState.value = mutableHomeState.value.copy(actionUIState = ActionUIState.Success(message = Label(message = message)))
                    } else {
                        mutableHomeState.value = mutableHomeState.value.copy(actionUIState = ActionUIState.Failure(message = Label(message = message)))
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from the use case, is shown with an "Unexpected
                // error:" prefix.
                mutableHomeState.value = mutableHomeState.value.copy(
                    actionUIState = ActionUIState.Failure(message = Label(message = "Unexpected error: ${e.message}"))
                )
            }
        }
    }
}
