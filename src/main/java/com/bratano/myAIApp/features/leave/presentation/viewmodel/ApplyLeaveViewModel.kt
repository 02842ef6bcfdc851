package com.bratano.myAIApp.features.leave.presentation.viewmodel

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.LeaveState
import com.bratano.myAIApp.features.leave.util.LeaveUploadFileHelper
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Apply Leave screen: loads the form, keeps the entered values, recalculates the
 * duration when the dates change, uploads the attachment and submits (or, in the edit flow,
 * updates) the leave.
 */
@HiltViewModel
class ApplyLeaveViewModel @Inject constructor(
    val applyLeaveUseCase: ApplyLeaveUseCase
) : ViewModel() {

    /**
     * Screen state: load status, action status and the page data.
     */
    internal val _state = MutableStateFlow(LeaveState())
    val uiState: StateFlow<LeaveState> = _state

    /**
     * One-shot events for the screen, e.g. "file_success" or "file_size_more_than_expected".
     */
    internal val events = MutableSharedFlow<String>()

    private val _isButtonEnabled = MutableStateFlow(false)
    val isButtonEnabled = _isButtonEnabled.asStateFlow()

    // The screen reads the apply button's enabled state under this name.
    val selectedTabIndex = isButtonEnabled

    private val _uploadDocSheetVisibility = MutableStateFlow(false)
    val uploadDocSheetVisibility = _uploadDocSheetVisibility.asStateFlow()

    private val _withdrawOverlayVisibility = MutableStateFlow(false)
    val withdrawOverlayVisibility = _withdrawOverlayVisibility.asStateFlow()

    private val _withdrawUIVisibility = MutableStateFlow(false)
    val withdrawUIVisibility = _withdrawUIVisibility.asStateFlow()

    private val _uploadDocVisibility = MutableStateFlow(false)
    val uploadDocVisibility = _uploadDocVisibility.asStateFlow()

    private val _displayViewBusinessTrip = MutableStateFlow(false)
    val displayViewBusinessTrip = _displayViewBusinessTrip.asStateFlow()

    /**
     * Attachment fetched for viewing or saving; null when there is none.
     */
    val viewFile = MutableStateFlow<DocumentFileData?>(null)
    val readDocument: StateFlow<DocumentFileData?> = viewFile

    val showCalendar = mutableStateOf(false)
    val bottomSheetVisible = mutableStateOf(false)

    /**
     * The route parameter of the last load, reused by refreshData.
     */
    private var leaveRequestId: String? = null

    init {
        applyLeaveUseCase.trackScreen(LeaveScreenType.applyLeaveScreenType())
    }

    /**
     * Loads the form. A non-empty id opens the edit flow of that leave.
     */
    fun getApplyLeaveData(typeId: String?) {
        leaveRequestId = typeId
        viewModelScope.launch {
            _state.update { it.copy(uiState = UIState.Loading) }
            try {
                val data = applyLeaveUseCase.getApplyLeaveAemData(typeId.orEmpty())
                _state.update { it.copy(uiState = UIState.Success, leaveApplyPageUiData = data) }
                validateFields()
            } catch (_: InternetException) {
                _state.update { it.copy(uiState = UIState.Offline()) }
            } catch (_: Exception) {
                _state.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    fun refreshData() {
        getApplyLeaveData(leaveRequestId)
    }

    /**
     * Clears the action result and closes the upload and date sheets; the page data stays.
     */
    fun resetState() {
        _state.update { it.copy(actionUIState = ActionUIState.Idle) }
        _uploadDocSheetVisibility.value = false
        _displayViewBusinessTrip.value = false
    }

    /**
     * Apply is enabled once a leave type and both dates are set.
     */
    fun validateFields() {
        val data = _state.value.leaveApplyPageUiData
        _isButtonEnabled.value = !data?.leaveCode.isNullOrEmpty() &&
            !data?.fromDate.isNullOrEmpty() &&
            !data?.toDate.isNullOrEmpty()
    }

    fun updateReason(reason: String) {
        updatePage { it.copy(reason = reason) }
    }

    fun updateText(text: String) {
        updateReason(text)
    }

    fun updateExpectedDate(date: String) {
        updatePage { it.copy(expectedDate = date) }
    }

    fun updateDocumentId(documentId: String) {
        updatePage { it.copy(documentId = documentId) }
    }

    /**
     * Clears the chosen dates together with the values derived from them.
     */
    fun resetDates() {
        updatePage {
            it.copy(fromDate = "", toDate = "", duration = null, durationAem = null, durationUi = null, returnToWorkValue = null)
        }
        validateFields()
    }

    /**
     * The selected tab's leave code becomes the code of the form.
     */
    fun updateTabSelection(leaveCode: String) {
        updatePage { it.copy(leaveCode = leaveCode) }
        validateFields()
    }

    /**
     * Asks the server for the duration and the return-to-work date of the chosen dates.
     */
    fun onLeaveDatesChanged() {
        val data = _state.value.leaveApplyPageUiData ?: return
        if (data.fromDate.isNullOrEmpty() || data.toDate.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val result = applyLeaveUseCase.getLeaveDuration(
                    LeaveDurationRequest(
                        leaveCode = data.leaveCode.orEmpty(),
                        startDate = data.fromDate,
                        endDate = data.toDate
                    )
                )
                updatePage {
                    it.copy(
                        duration = result.durationAem,
                        durationAem = result.durationAem,
                        returnToWorkValue = result.toDate,
                        // As on load: a casual leave's one day or half day reads Full Day or Half Day, other durations their days.
                        durationUi = if (it.leaveCode == "CL") LeaveUtil.formatLeaveDuration(result.durationAem.orEmpty(), it.withdrawScreen?.days, it.withdrawScreen?.day, it.labelFullDay ?: "", it.labelHalfDay ?: "")
                            else LeaveUtil.formatDurationValue(result.durationAem.orEmpty(), it.withdrawScreen?.days, it.withdrawScreen?.day),
                        // As on load: the duration (full or half day) can be chosen for a casual leave of one day.
                        fullDayHalfDayIcon = it.leaveCode == "CL" && (result.durationAem?.toDoubleOrNull()?.let { d -> d <= 1 } == true)
                    )
                }
                validateFields()
            } catch (_: InternetException) {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure(message = Label(labelRes = R.string.error_internet_connection)))
                }
            } catch (e: Exception) {
                _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
            }
        }
    }

    /**
     * Submits the leave, or updates it in the edit flow. On success the confirmation sheet shows
     * the returned withdraw screen.
     */
    fun onApplyClick(uiData: ApplyLeaveUIData?) {
        val data = uiData ?: return
        viewModelScope.launch {
            _state.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                val request = LeaveUtil.toApplyLeaveRequest(data)
                val editRequest = LeaveUtil.toLeaveEditRequest(data)
                val withdrawScreen = applyLeaveUseCase.applyLeaveApi(request, editRequest, data.isEditFlow)
                updatePage { it.copy(withdrawScreen = withdrawScreen) }
                _state.update { it.copy(actionUIState = ActionUIState.Idle) }
                _withdrawUIVisibility.value = true
            } catch (_: InternetException) {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure(message = Label(labelRes = R.string.error_internet_connection)))
                }
            } catch (e: ApiException) {
                _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
            } catch (e: Exception) {
                _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
            }
        }
    }

    /**
     * Uploads an attached file; its attachment id becomes the document id of the form.
     */
    fun onDocumentAttached(file: DocumentDataItem, size: String) {
        val path = Uri.parse(file.uri.orEmpty()).path ?: return
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.fileName.orEmpty())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/pdf"
        viewModelScope.launch {
            LeaveUploadFileHelper.uploadAcmFile(
                filePath = path,
                mimeType = mimeType,
                uploadAcmFileUseCase = applyLeaveUseCase,
                onStart = {},
                onSuccess = { attachmentId ->
                    updatePage {
                        it.copy(
                            documentId = attachmentId,
                            documents = file.copy(documentNumber = attachmentId, fileSize = size, progress = 1f, isUploading = false)
                        )
                    }
                    validateFields()
                },
                onProgress = { progress -> updatePage { it.copy(progress = progress) } },
                onError = { message ->
                    updatePage { it.copy(documents = null, documentId = null) }
                    _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = message))) }
                }
            ).collect {}
        }
    }

    /**
     * Fetches an attachment of the leave; the screen opens or saves it from [readDocument].
     */
    fun viewAttachment(documentId: String) {
        viewModelScope.launch {
            _state.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                viewFile.value = applyLeaveUseCase.getDocumentAttachment(documentId)
                _state.update { it.copy(actionUIState = ActionUIState.Idle) }
            } catch (_: InternetException) {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure(message = Label(labelRes = R.string.error_internet_connection)))
                }
            } catch (e: Exception) {
                _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
            }
        }
    }

    /**
     * Writes a fetched attachment to storage and hands the stored file back for viewing.
     */
    fun saveDocument(file: DocumentFileData) {
        viewFile.value = try {
            applyLeaveUseCase.readDocumentFile(file)
        } catch (e: Exception) {
            _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
            null
        }
    }

    /**
     * Withdraws the leave just submitted or being edited.
     */
    fun withdrawLeave() {
        val leaveId = _state.value.leaveApplyPageUiData?.withdrawScreen?.leaveId
            ?: _state.value.leaveApplyPageUiData?.leaveId
        if (leaveId.isNullOrEmpty()) return
        viewModelScope.launch {
            _state.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                applyLeaveUseCase.callWithdrawApi(leaveId)
                _state.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label(label = it.leaveApplyPageUiData?.labelsLeaveWithdrawDialog?.labelWithdrawSuccessMessage)
                        )
                    )
                }
                updatePage { it.copy(backAfterWithdraw = true) }
            } catch (_: InternetException) {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure(message = Label(labelRes = R.string.error_internet_connection)))
                }
            } catch (e: Exception) {
                _state.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = e.message))) }
            }
        }
    }

    fun showWithdrawSheet(show: Boolean) {
        _withdrawOverlayVisibility.value = show
    }

    fun showLeaveAppliedSheet(show: Boolean) {
        _withdrawUIVisibility.value = show
    }

    fun showUploadDocSheet(show: Boolean) {
        _uploadDocSheetVisibility.value = show
    }

    fun showDateSheet(show: Boolean) {
        _uploadDocVisibility.value = show
    }

    fun showExpectedDateSheet(show: Boolean) {
        _displayViewBusinessTrip.value = show
    }

    internal fun updatePage(block: (ApplyLeaveUIData) -> ApplyLeaveUIData) {
        _state.update { state -> state.copy(leaveApplyPageUiData = state.leaveApplyPageUiData?.let(block)) }
    }
}
