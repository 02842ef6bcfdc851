/*
 * Loads HR documents (visa NOC letters, appraisal letters and bonus letters) through three use
 * cases, saves bonus files and payslips to local storage, and reports every outcome through one
 * screen-state flow. Each public method launches its own coroutine in viewModelScope. The fetch
 * methods first publish Loading, then replace the whole state with Idle plus the prepared
 * document, or set a Failure on the current state. The save methods skip Loading and publish a
 * Success toast state with no document. They report a duplicate file only by raising the separate
 * downloadSuccess flag, which this class only ever sets to true.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.content.ContentResolver
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsBonusUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.hr.MyDocsHrUseCaseImpl
import com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument.MyDocsRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three use cases; the appraisal letter and payslip saving go through useCase,
 * while the bonus letter and bonus saving go through bonusUseCase.
 */
@HiltViewModel
class MyDocsHrSharedViewModel @Inject constructor(
    private val useCase: MyDocsHrUseCaseImpl,
    private val bonusUseCase: MyDocsBonusUseCaseImpl,
    private val myDocsRequestDocumentUseCase: MyDocsRequestDocumentUseCase,
) : ViewModel() {

    /**
     * Only this class writes the screen state; observers get the read-only view below.
     */
    private val fileScreenState = MutableStateFlow(MyDocsFileActionHandler.MyDocsFileScreenState())
    val screenState: StateFlow<MyDocsFileActionHandler.MyDocsFileScreenState> =
        fileScreenState.asStateFlow()

    /**
     * Internal rather than private, so other code in the same module can write the flag.
     */
    internal val mutableDownloadSuccess = MutableStateFlow(false)
    /**
     * Because StateFlow skips values equal to the current one, a second duplicate file emits
     * nothing new while the flag is still true.
     */
    val downloadSuccess: StateFlow<Boolean> = mutableDownloadSuccess.asStateFlow()

    /**
     * Fetches a generated visa NOC document and prepares it for the VISANOC folder under
     * Downloads, never as a view-only file.
     */
    fun getVisaNocLetter(
        pno: String,
        fileName: String,
        visaNocLetterData: RequestDocCardData?,
    ) {
        // Each call starts its own coroutine, so overlapping calls can finish in any order, and
        // the last one to write decides the state.
        viewModelScope.launch {
            try {
                // Built from the current state with withActionState, whereas success later
                // replaces the state through create.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value, ActionUIState.Loading
                )
                // For "Personal Visit" with 3 base64 entries and requestId "R7", the name becomes
                // "R7.zip". With one entry, or with any other fileName, the first PDF name is
                // used, or an empty string when the list is null or empty.
                val data = myDocsRequestDocumentUseCase.generateRequestDocument(pno, fileName, visaNocLetterData)
                // Several documents for a personal visit are bundled into one zip
                val pdfFileName =
                    if (fileName == "Personal Visit" && (data.base64array?.size ?: 0) > 1)
                        "${visaNocLetterData?.requestId}.zip"
                    else
                        data.pdfFileNames?.getOrNull(0).orEmpty()
                // The first positional argument of copy sets the file name, so this depends on the
                // data class keeping that parameter first. Visa letters always get isViewFile =
                // false.
                val responseData = data.copy(
                    pdfFileName,
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "VISANOC",
                    isViewFile = false
                )
                // Replacing the state with Idle plus the document also clears any Failure left by
                // an earlier call.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.create(
                    ActionUIState.Idle, responseData
                )
            } catch (e: InternetException) {
                // This catch comes before the generic one, so a lost connection gets the dedicated
                // icon and title; putting Exception first would swallow it.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        icon = IconData(iconRes = R.drawable.icon_no_internet),
                        title = Label(labelRes = R.string.internet_connection),
                        message = Label(labelRes = R.string.connect_to_internet_description),
                    )
                )
            } catch (e: Exception) {
                // Any other exception, including one thrown while building the file name, ends
                // here with only a generic message.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.something_went_wrong),
                    )
                )
            }
        }
    }

    /**
     * isSaveLocal is passed on as isViewFile; id may be null and is handed to the use case
     * unchanged.
     */
    fun getAppraisalLetter(
        id: String?,
        isSaveLocal: Boolean,
    ) {
        // Follows the same Loading, fetch, Idle-with-document sequence as the visa letter, but
        // with no zip case.
        viewModelScope.launch {
            try {
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value, ActionUIState.Loading
                )
                // The id is passed through unchanged, so a null id reaches the use case as null.
                val data = useCase.getAppraisalLetter(id)
                // The first PDF name is used, or an empty string if there are none; the file goes
                // to the shared HR folder.
                data.copy(
                    data.pdfFileNames?.getOrNull(0).orEmpty(),
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "HR",
                    isViewFile = isSaveLocal
                ).let { responseData ->
                    fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.create(
                        ActionUIState.Idle, responseData
                    )
                }
            } catch (e: InternetException) {
                // Same no-internet mapping as in the other fetch methods; keep the order of the
                // catches.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        icon = IconData(iconRes = R.drawable.icon_no_internet),
                        title = Label(labelRes = R.string.internet_connection),
                        message = Label(labelRes = R.string.connect_to_internet_description),
                    )
                )
            } catch (e: Exception) {
                // Fallback for every other failure; the state keeps whatever the withActionState
                // call carries over.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.something_went_wrong),
                    )
                )
            }
        }
    }

    /**
     * Identical in flow to getAppraisalLetter; only the use case that supplies the data differs.
     */
    fun getBonusLetter(
        id: String?,
        isSaveLocal: Boolean,
    ) {
        viewModelScope.launch {
            try {
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value, ActionUIState.Loading
                )
                // Fetched through bonusUseCase, so any failure there follows the same catch
                // mapping.
                val data = bonusUseCase.getBonusLetter(id)
                // Lands in the same HR folder as appraisal letters, with isViewFile taken from
                // isSaveLocal.
                data.copy(
                    data.pdfFileNames?.getOrNull(0).orEmpty(),
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "HR",
                    isViewFile = isSaveLocal
                ).let { responseData ->
                    fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.create(
                        ActionUIState.Idle, responseData
                    )
                }
            } catch (e: InternetException) {
                // A network failure while fetching the bonus letter shows the no-internet failure.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        icon = IconData(iconRes = R.drawable.icon_no_internet),
                        title = Label(labelRes = R.string.internet_connection),
                        message = Label(labelRes = R.string.connect_to_internet_description),
                    )
                )
            } catch (e: Exception) {
                // Any other exception ends here with the generic message.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.something_went_wrong),
                    )
                )
            }
        }
    }

    /**
     * Clears the action and the document together; downloadSuccess is left as it is.
     */
    fun resetFileScreenState() {
        fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.create(
            ActionUIState.Idle, null
        )
    }

    /**
     * Unlike the fetch methods, this does not publish Loading before it starts the work.
     */
    fun saveBonusToLocal(
        fileData: DocumentFileData,
        isLetter: Boolean,
        isShare: Boolean,
    ) {
        viewModelScope.launch {
            try {
                // The use case takes isShare before isLetter, the reverse of this method's
                // parameter order; keep the argument order when editing.
                val data = bonusUseCase.saveFileToLocal(
                    fileData,
                    isShare,
                    isLetter
                )
                // The toast message copies both the plain label and the resource id from the
                // result, so either form may carry the text.
                ActionUIState.Success(
                    icon = IconData("", R.drawable.ic_toast_icon),
                    message = Label(data.messageLabel.label, data.messageLabel.labelRes)
                ).let { success ->
                    fileScreenState.value =
                        MyDocsFileActionHandler.MyDocsFileScreenState.create(success, null)
                }
            } catch (e: FileNotFoundException) {
                // Checked before the generic catch so a missing file gets its own message.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.file_not_found)
                    )
                )
            } catch (e: DuplicateFileException) {
                // A duplicate leaves the screen state untouched and signals only through the flag.
                mutableDownloadSuccess.value = true
            } catch (e: InternetException) {
                // A lost connection while saving shows the same no-internet failure as the fetch
                // methods.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        icon = IconData(iconRes = R.drawable.icon_no_internet),
                        title = Label(labelRes = R.string.internet_connection),
                        message = Label(labelRes = R.string.connect_to_internet_description),
                    )
                )
            } catch (e: Exception) {
                // Every other exception gets the generic message.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.something_went_wrong),
                    )
                )
            }
        }
    }

    /**
     * The ContentResolver is handed straight to the use case; this method does no file I/O itself.
     */
    fun savePayslipsToLocal(
        contentResolver: ContentResolver,
        fileData: DocumentFileData,
        isLetter: Boolean,
        isShare: Boolean,
        isCompoundPayslipRequest: Boolean,
    ) {
        // As with the bonus save, no Loading state is published first.
        viewModelScope.launch {
            try {
                // Again isShare comes before isLetter, with isCompoundPayslipRequest last.
                val successData = useCase.saveFileToLocal(
                    contentResolver,
                    fileData,
                    isShare,
                    isLetter,
                    isCompoundPayslipRequest
                )
                // The state gets the Success toast and no document, which drops any document the
                // state held before.
                ActionUIState.Success(
                    icon = IconData("", R.drawable.ic_toast_icon),
                    message = Label(
                        successData.messageLabel.label,
                        successData.messageLabel.labelRes
                    )
                ).let { success ->
                    fileScreenState.value =
                        MyDocsFileActionHandler.MyDocsFileScreenState.create(success, null)
                }
            } catch (e: FileNotFoundException) {
                // The file-not-found message replaces only the action part, built from the current
                // state.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.file_not_found)
                    )
                )
            } catch (e: DuplicateFileException) {
                // The same duplicate signal as for bonus files; the observer cannot tell which
                // save raised it.
                mutableDownloadSuccess.value = true
            } catch (e: InternetException) {
                // Same no-internet mapping as the bonus save.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        icon = IconData(iconRes = R.drawable.icon_no_internet),
                        title = Label(labelRes = R.string.internet_connection),
                        message = Label(labelRes = R.string.connect_to_internet_description),
                    )
                )
            } catch (e: Exception) {
                // Generic fallback, as in every other method.
                fileScreenState.value = MyDocsFileActionHandler.MyDocsFileScreenState.withActionState(
                    fileScreenState.value,
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.something_went_wrong),
                    )
                )
            }
        }
    }
}
