/*
 * Drives the screen for applying, editing, viewing and withdrawing an OOD request. One
 * MutableStateFlow of OODState holds the page data plus an actionUIState, and each action usually
 * moves that to Loading and then to Idle, Success or Failure, often with a labelError. Work runs
 * in viewModelScope coroutines through ApplyOodUseCase. Some steps hand this instance to helper
 * classes that write back into its internal flows. Separate boolean flows, fileName and fileData
 * carry one-off signals beside the main state. Document uploads report back through
 * updateDocumentItems, which re-checks whether Apply is enabled once an upload ends.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.util.LeaveUploadFileHelper
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.utils.OodUtils
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileNotFoundException
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this with one ApplyOodUseCase, which is then exposed under two names, useCase and
 * oodUseCase.
 */
@HiltViewModel
class ApplyOodViewModel @Inject constructor(
    applyOodUseCase: ApplyOodUseCase
):ViewModel() {
    /**
     * Internal rather than private, so any code in the same module that holds this view model can
     * call the use case directly.
     */
    internal val useCase: ApplyOodUseCase = applyOodUseCase
    /**
     * Every page-data change below goes through applyOodPageUiData?.copy, so while that field is
     * null such updates leave it null and are silently lost.
     */
    internal val _stateFlow = MutableStateFlow(ApplyOodStateHandler.OODState(UIState.Idle))
    /**
     * This is the same object as _stateFlow, seen only through the read-only type, rather than a
     * wrapper made by asStateFlow().
     */
    val state: StateFlow<ApplyOodStateHandler.OODState> = _stateFlow
    /**
     * The private setter only stops the reference from being replaced. The getter still hands out
     * the MutableStateFlow, so any caller can change its value. The same holds for isSubmitted,
     * isSaving and isFetching.
     */
    var isLoading = MutableStateFlow(false)
        private set

    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * Set to true only after callOodApplyApi gets a result back from the use case.
     */
    var isSubmitted = MutableStateFlow(false)
        private set

    val isSubmittedFlow: StateFlow<Boolean> = isSubmitted.asStateFlow()

    var isSaving = MutableStateFlow(false)
        private set

    val isSavingFlow: StateFlow<Boolean> = isSaving.asStateFlow()


    var isFetching = MutableStateFlow(false)
        private set

    /** The calendar sheet is driven by isLoading, so opening the calendar sets that flag. */
    val isCalendarOpen get() = isLoading

    /** The calendar sheet picks a strict range unless it is opened for the duration. */
    var isDurationSheet = false

    /**
     * Returns false both when the page data is null and when its isEditFlow flag is null.
     */
    fun isEditFlow(): Boolean = state.value.applyOodPageUiData?.isEditFlow == true

    /** The calendar sheet is shown while isLoading is set. */
    fun hideCalendarSheet() {
        isLoading.value = false
    }

    val isFetchingFlow: StateFlow<Boolean> = isFetching.asStateFlow()

    /**
     * Starts as "file_default", and no method in this class writes to it.
     */
    internal val fileName = MutableStateFlow("file_default")
    val fileNameFlow: StateFlow<String> = fileName.asStateFlow()


    /**
     * Stays null until saveToCachedStorage or viewDocument stores a document. viewDocument stores
     * null if the use case returns none.
     */
    internal val fileData = MutableStateFlow<DocumentFileData?>(null)
    val fileDataFlow: StateFlow<DocumentFileData?> = fileData
    /**
     * This is the same instance as useCase, kept under a second name.
     */
    internal val oodUseCase : ApplyOodUseCase = applyOodUseCase

    /**
     * The view model to use defaults to this one, and the coroutine runs in that view model's
     * scope. Any Exception thrown by the helper becomes a Failure, with the exception message as
     * labelError, or "" when the message is null.
     */
    internal fun fetchOodData(viewModel: ApplyOodViewModel = this) {
        viewModel.viewModelScope.launch {
            try {
                ApplyOodViewModelFetchOodData(viewModel).invoke()

            } catch (ex: Exception) {
                viewModel._stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(ex.message ?: ""))
                    )
                }
            }
        }

    }

    /**
     * Writes the given string into returnToWorkValue. loadOodDuration calls it with the return
     * date after reformatting.
     */
    private fun updateDocumentDate(viewModel: ApplyOodViewModel, date: String) {
        viewModel._stateFlow.update {
            it.copy(
                applyOodPageUiData = it.applyOodPageUiData?.copy(
                    returnToWorkValue = date
                )
            )
        }
    }

    /**
     * Finds the document whose uri matches the given item and rewrites its upload fields. A
     * missing progress or docNumber falls back to the values on the item passed in, which is the
     * snapshot captured when the upload began. If that snapshot already had a progress value, it
     * carries through to the final state, and the follow-up check at the end is skipped.
     */
    private fun updateDocumentItems(
        viewModel: ApplyOodViewModel,
        item: DocumentDataItem,
        isUploading: Boolean,
        progress: Float? = null,
        docNumber: String? = null,
        isUploadFailed: Boolean? = null
    ) {
        // Example: onProgress(0.4f) gives uploadProgress 0.4 with isUploading true, so
        // isSubmitEnabled becomes false. onSuccess passes no progress, so the value comes from the
        // snapshot.
        val uploadProgress = progress ?: item.progress
        val docNum = docNumber ?: item.documentNumber
        // If the document list is null, nothing changes, and that includes the submit flag.
        viewModel._stateFlow.value.applyOodPageUiData?.documents?.let { items ->
            viewModel._stateFlow.update { currentState ->
                currentState.copy(applyOodPageUiData = viewModel._stateFlow.value.applyOodPageUiData?.copy(isSubmitEnabled = uploadProgress==null && !isUploading && !currentState.applyOodPageUiData?.fromDate.isNullOrEmpty(),
                    documents = items.map { prevItem ->
                        if (item.uri == prevItem.uri) {
                            // isCompleted comes out true only for the success callback. Start and
                            // progress have isUploading set, and error has isUploadFailed true.
                            prevItem.copy(
                                isUploading = isUploading,
                                progress = uploadProgress,
                                documentNumber = docNum,
                                error = isUploadFailed,
                                isCompleted = !isUploading && isUploadFailed != true
                            )
                        } else {
                            prevItem
                        }
                    }))
            }
            // An ended upload leaves Apply to the form's own rule (off for a zero-day range).
            if (uploadProgress == null && !isUploading) viewModel.updateSubmitEnabled()
        }
    }

    /**
     * The helper runs on the IO dispatcher, so it may read the content uri without blocking the
     * main thread.
     */
    fun attachDocument(context: Context, uri: Uri, documentType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ApplyOodViewModelAttachDocument(context, uri, this@ApplyOodViewModel, documentType).invoke()
        }
    }


    /**
     * The page data is turned into a request by the OodUtils extension, called on a receiver that
     * may be null. isEditFlow is passed along so the use case can tell a new request from an edit.
     * On success the response is stored, isSubmitted turns true, and leaveId becomes the returned
     * id, or "" if there is none.
     */
    fun callOodApplyApi() {
        viewModelScope.launch {
            try {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }
                val data = state.value.applyOodPageUiData
                val result = useCase.submitOodRequest(
                    with(OodUtils) { data.toOodRequest() },
                    state.value.applyOodPageUiData?.isEditFlow
                )
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle,
                        applyOodPageUiData = it.applyOodPageUiData?.copy(oodApplyResponse = result)
                    )
                }

                isSubmitted.value = true
                setMessage(result?.leaveId ?: "")

            } catch (ex: InternetException) {
                // A network failure shows the generic string resource rather than the exception's
                // own text.
                ex.printStackTrace()
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(null, R.string.oops_something_went_wrong))
                    )
                }
            } catch (ex: ApiException) {
                // Server errors show the exception message, with "" used when the message is null.
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(ex.message ?: ""))
                    )
                }
            } catch (ex: Exception) {
                // Unlike the ApiException branch, Label gets ex.message as it is, which may be
                // null. This branch also assigns value directly instead of using update.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(),
                    applyOodPageUiData = _stateFlow.value.applyOodPageUiData?.copy(labelError = Label(ex.message))
                )
            }
        }
    }

    // Disabled only when every field is present but empty, or when the duration is zero
    fun updateSubmitEnabled() {
        // The flag goes into a new copy of the page data, so collectors see it. A non-null duration
        // must parse as Int: "" (a new form before its dates) leaves the flag as it was.
        val enabled = try { !(_stateFlow.value.applyOodPageUiData?.fromDate?.isEmpty() == true && _stateFlow.value.applyOodPageUiData?.toDate?.isEmpty() == true && _stateFlow.value.applyOodPageUiData?.duration?.isEmpty() == true && _stateFlow.value.applyOodPageUiData?.returnToWorkValue?.isEmpty() == true) && _stateFlow.value.applyOodPageUiData?.duration?.toInt() != 0 } catch (e: NumberFormatException) { return }
        // Worked cases. All four fields "" gives false without parsing, because && stops at the
        // first false. Dates set with duration "2" gives true. Duration "0" gives false. A null
        // duration gives true, because null != 0. With null page data the result is true, but the
        // copy below stays null.
        _stateFlow.update { it.copy(applyOodPageUiData = it.applyOodPageUiData?.copy(isSubmitEnabled = enabled)) }
    }

    /**
     * All three catch branches set the same failure state. Only the InternetException branch also
     * prints the stack trace.
     */
    fun getLeaveDetails() {
        viewModelScope.launch {
            try {
                // On failure only actionUIState changes. copy() with no
                // arguments keeps every field, including any earlier labelError.
                ApplyOodViewModelGetLeaveDetails(this@ApplyOodViewModel).invoke()
            } catch (ex: InternetException) {
                ex.printStackTrace()
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy()
                    )
                }
            } catch (ex: ApiException) {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy()
                    )
                }
            } catch (ex: Exception) {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy()
                    )
                }
            }
        }

    }

    /**
     * Stores the string as leaveId, and withdrawRequest later sends it. Calling toString on a
     * String returns the same value.
     */
    fun setMessage(message: String) {
        _stateFlow.update {
            it.copy(
                applyOodPageUiData = it.applyOodPageUiData?.copy(
                    leaveId = message.toString()
                )
            )
        }
    }

    /**
     * Sends the current from and to dates to the use case, using "" for a missing date. It then
     * merges in the returned duration and return-to-work data. The isFromOnChange flag decides
     * whether Apply is re-checked afterwards.
     */
    fun loadOodDuration(isFromOnChange: Boolean = false) {
        viewModelScope.launch {
            try {
                // This direct assignment replaces only actionUIState. The page data carries over
                // unchanged.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Loading
                )
                val data = useCase.getApplyOodUiData(
                    fromDate = _stateFlow.value.applyOodPageUiData?.fromDate
                        ?: "",
                    toDate = _stateFlow.value.applyOodPageUiData?.toDate ?: ""
                )

                // prev.copy() with no arguments keeps the same page data, so the new fields merge
                // into prev's data. The day and days labels, however, are read from
                // _stateFlow.value.
                _stateFlow.update { prev ->

                    prev.copy(
                        actionUIState = ActionUIState.Idle,
                        applyOodPageUiData = prev.copy().applyOodPageUiData?.copy(
                            returningToWorkDateAem = data.returningToWorkDateAem,
                            duration = data.duration ?: "",
                            durationUi = data.duration?.toDoubleOrNull()?.let {
                                // Duration is parsed as a Double and passed back as a string. For
                                // example, "3" becomes "3.0" before formatting. A non-numeric or
                                // null duration leaves durationUi null.
                                LeaveUtil.formatDurationValue(
                                    it.toString(),
                                    _stateFlow.value.applyOodPageUiData?.labelsOodWithdrawDialog?.days,
                                    _stateFlow.value.applyOodPageUiData?.labelsOodWithdrawDialog?.day
                                )
                            }
                        )
                    )
                }

                // The returning date arrives as YYYY_MM_DD in the duration's returnToWorkValue and is
                // stored in returnToWorkValue as DD_MM_YY. A null date passes "".
                updateDocumentDate(this@ApplyOodViewModel,reformatDate(data.returnToWorkValue?:"", DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY))
                // Submit state is recomputed only when the caller asks.
                if(isFromOnChange) updateSubmitEnabled()



            } catch (ex: InternetException) {
                // With no connection, the error label becomes the no-internet string resource,
                // whatever the exception says.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(),
                    applyOodPageUiData = _stateFlow.value.applyOodPageUiData?.copy(labelError = Label(null, R.string.no_internet_connection))
                )
            } catch (ex: ApiException) {
                // This first assignment sets labelError from the message.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(),
                    applyOodPageUiData = _stateFlow.value.applyOodPageUiData?.copy(labelError = Label(ex.message))
                )
                // The second assignment replaces actionUIState again, this time with a Failure
                // whose title carries the message. The labelError set just before is kept.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(title = Label(ex.message ?: ""))
                )

            } catch (ex: Exception) {
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(),
                    applyOodPageUiData = _stateFlow.value.applyOodPageUiData?.copy(labelError = Label(ex.message ?: ""))
                )

            }
        }
    }


    /**
     * Replaces the whole state with a fresh Loading OODState, dropping any earlier page data,
     * before the suspend loader runs in the coroutine.
     */
    fun getScreenData(id: String) {
        _stateFlow.value = ApplyOodStateHandler.OODState(UIState.Loading)
        viewModelScope.launch {
            loadScreenDataDetails(id, this@ApplyOodViewModel)
        }
    }


    /**
     * Asks the use case to open the document, publishes the result through fileData, and then
     * returns the action state to Idle.
     */
    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                val result = useCase.openDocument(fileData)
                this@ApplyOodViewModel.fileData.value = result

                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            } catch (e: FileNotFoundException) {

                // Only FileNotFoundException is handled here. A missing file shows a retry title
                // instead of a labelError.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(null, R.string.something_went_wrong_please_tap_on_retry_to_fetch_data)
                    )
                )
            }

        }
    }

    /**
     * Writes the given string into the page data's toDate field.
     */
    fun setSubject(subject: String) {
        _stateFlow.update {
            it.copy(
                applyOodPageUiData = it.applyOodPageUiData?.copy(
                    toDate = subject
                )
            )
        }
    }

    fun uploadDocumentRequest(documentItem: DocumentDataItem) {
        // The uri string must be an absolute file: URI. java.io.File rejects any other form by
        // throwing IllegalArgumentException, which happens here on the caller's thread before any
        // upload starts.
        val file = File(URI.create(documentItem.uri))
        val filePath: String = file.absolutePath
        val docType = getDocumentMimeType(documentItem.documentType)
        // The helper returns a Flow, and launchIn collects it in viewModelScope. Each callback
        // maps to one document state: start and progress mark it uploading, success stores the
        // document number, and error marks it failed and no longer uploading.
        LeaveUploadFileHelper.uploadOodFile(
            filePath = filePath,
            mimeType = docType,
            uploadOodFileUsecase = useCase,
            onStart = {
                updateDocumentItems(
                    viewModel = this@ApplyOodViewModel,
                    item = documentItem,
                    isUploading = true,
                    isUploadFailed = false
                )
            },
            onSuccess = { docNumber ->

                updateDocumentItems(
                    viewModel = this@ApplyOodViewModel,
                    item = documentItem,
                    isUploading = false,
                    docNumber = docNumber,
                    isUploadFailed = false
                )


            },
            onProgress = {
                updateDocumentItems(
                    viewModel = this@ApplyOodViewModel,
                    item = documentItem,
                    isUploading = true,
                    progress = it,
                    isUploadFailed = false
                )
            },
            onError = {
                updateDocumentItems(
                    viewModel = this@ApplyOodViewModel,
                    item = documentItem,
                    isUploading = false,
                    isUploadFailed = true
                )

            }
        ).launchIn(viewModelScope)

    }


    /**
     * Fetches the attachment by its documentNumber, using "" when it has none. The copy is then
     * renamed with a millisecond prefix, so a millis value of 123 and a file named report.pdf give
     * 123_report.pdf.
     */
    fun viewDocument(documentItem: DocumentDataItem) {
        viewModelScope.launch {
            try {
                _stateFlow.value = _stateFlow.value.copy(actionUIState = ActionUIState.Loading)
                val result = useCase.getDocument(attachmentId = documentItem.documentNumber ?: "")

                // filePath gets the downloads directory name from the Environment constant rather
                // than a full path. The files go under the OOD folder name.
                fileData.value = result?.copy(
                    fileName = System.currentTimeMillis()
                        .toString() + "_" + documentItem.fileName,
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "OOD"
                )
                _stateFlow.update { it.copy(actionUIState = ActionUIState.Idle) }
            } catch (ex: InternetException) {
                // With no connection, the failure gets a title, a message and the no-internet
                // icon. labelError is left as it was.
                _stateFlow.value = _stateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(null, R.string.no_internet_connection),
                        message = Label(null, R.string.oops_something_went_wrong),
                        icon = IconData(null, com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                    )
                )
            } catch (ex: ApiException) {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(ex.message ?: ""))
                    )
                }
            } catch (ex: Exception) {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(ex.message ?: ""))
                    )
                }
            }
        }
    }

    /**
     * Withdraws using the stored leaveId, or "" if none was set. On success the state moves to
     * Success with backAfterWithdraw set, and then the success toast shows.
     */
    fun withdrawRequest() {
        viewModelScope.launch {
            try {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }
                useCase.withdrawOod(state.value.applyOodPageUiData?.leaveId?:"")
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(backAfterWithdraw = true)
                    )
                }

                // The toast text comes from the withdraw-dialog labels in the state just updated.
                // If those labels are null, Label receives null.
                ToastManager.show(
                    message = Toast.Success(
                        leadingIconData = IconData(null, com.bratano.myaiappcomponents.R.drawable.ic_toast_icon),
                        description = Label(_stateFlow.value.applyOodPageUiData?.labelsOodWithdrawDialog?.labelWithdrawSuccessMessage)
                    ),
                    duration = ToastDuration.Short
                )

            } catch (ex: ApiException) {
                // ApiException is caught before InternetException, so each gets its own label. Any
                // other exception falls through to the last branch, which uses the raw message.
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(ex.message))
                    )
                }
            } catch (ex: InternetException) {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(null, R.string.oops_something_went_wrong))
                    )
                }
            }catch (ex: Exception) {
                _stateFlow.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(),
                        applyOodPageUiData = it.applyOodPageUiData?.copy(labelError = Label(ex.message))
                    )
                }
            }
        }
    }
}
