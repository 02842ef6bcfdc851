/*
 * Holds the apply form of the international leave screen and drives its server calls through one
 * injected use case. The form lives in leaveApplyPageUiData inside a single ILState flow, and most
 * changes go through updatePage, which drops them until getInitData has loaded that data. Separate
 * flows carry the submit-enabled flag, sheet and picker visibility, loading, the submitted flag
 * and a fetched document. The usual order is getInitData, setDates, getLeaveDuration, optionally
 * onDocumentAttached, then applyLeave, which withdrawLeave can follow. Load failures set uiState,
 * while later failures set a Failure actionUIState through fail, which the screen clears with
 * resetActionState.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ILState
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.request.UpdatedLeaveDetails
import com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.util.LeaveUploadFileHelper
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the international (annual) leave apply screen. It uses the same apply-leave use
 * case as the regular apply screen, with the international form and duration calls.
 */
@HiltViewModel
class ILApplyViewModel @Inject constructor(
    val applyLeaveUseCaseAlias: ApplyLeaveUseCase
) : ViewModel() {

    /**
     * Internal so code in the same module can write to it. uiState is this same instance typed as
     * a read-only StateFlow rather than an asStateFlow wrapper.
     */
    internal val mutableUiState = MutableStateFlow(ILState())
    val uiState: StateFlow<ILState> = mutableUiState

    private val mutableIsSubmitEnabled = MutableStateFlow(false)
    val isSubmitEnabled = mutableIsSubmitEnabled.asStateFlow()

    /**
     * True once a leave has been submitted from this screen.
     */
    private val mutableSubmitted = MutableStateFlow(false)
    /**
     * Set to true only when applyLeave succeeds, and never reset here.
     */
    val submitted = mutableSubmitted.asStateFlow()

    private val mutableShowConfirmationSheet = MutableStateFlow(false)
    val showConfirmationSheet = mutableShowConfirmationSheet.asStateFlow()

    private val mutableShowWithdrawSheet = MutableStateFlow(false)
    val showWithdrawSheet = mutableShowWithdrawSheet.asStateFlow()

    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    private val mutableDocumentFile = MutableStateFlow<DocumentFileData?>(null)
    val documentFile: StateFlow<DocumentFileData?> = mutableDocumentFile

    private val mutableShowDatePicker = MutableStateFlow(false)
    val showDatePicker = mutableShowDatePicker.asStateFlow()

    /**
     * Matches the "dd MMM yy" pattern the date sheet parses, with a three-letter English month and
     * a two-digit year. Locale.US keeps the month text the same on both sides.
     */
    private val uiDate = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)

    init {
        // The screen is tracked once per view model instance, always with the apply-leave type,
        // even in the edit flow.
        applyLeaveUseCaseAlias.trackScreen(LeaveScreenType.applyLeaveScreenType())
    }

    /**
     * Loads the form with the annual leave balance. A non-empty id opens the edit flow of that
     * leave.
     */
    fun getInitData(leaveRequestId: String?) {
        viewModelScope.launch {
            // Loading is set before the two calls, which run one after the other; the balance is
            // fetched only if the form call returns.
            mutableUiState.update { it.copy(uiState = UIState.Loading) }
            try {
                // A null id is sent as an empty string.
                val data = applyLeaveUseCaseAlias.getApplyILAemData(leaveRequestId.orEmpty())
                val balance = applyLeaveUseCaseAlias.getILBalance()
                mutableUiState.update {
                    // The fetched form replaces all earlier page data, with the balance stored as
                    // leaveTabDate, so any edits made before a reload are lost.
                    it.copy(uiState = UIState.Success, leaveApplyPageUiData = data.copy(leaveTabDate = balance))
                }
                // Runs after the data is set, so a form that arrives with both dates filled
                // enables Apply at once.
                validate()
            } catch (_: InternetException) {
                // InternetException is caught before Exception; reversing the order would send
                // offline errors to the Error state.
                mutableUiState.update { it.copy(uiState = UIState.Offline()) }
            } catch (_: Exception) {
                mutableUiState.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    /**
     * Apply is enabled once both dates are set.
     */
    fun validate() {
        val data = mutableUiState.value.leaveApplyPageUiData
        // Only presence is checked: any non-empty text in both dates enables Apply, and a null
        // page disables it. Duration, reason and documents play no part.
        mutableIsSubmitEnabled.value = !data?.fromDate.isNullOrEmpty() && !data?.toDate.isNullOrEmpty()
    }

    fun updateReason(reason: String) {
        // Before getInitData succeeds, the page is null and the reason is dropped.
        updatePage { it.copy(reason = reason) }
    }

    fun setDates(from: LocalDate?, to: LocalDate?) {
        // A null date is stored as an empty string, which validate and getLeaveDuration treat as
        // unset.
        updatePage {
            it.copy(
                fromDate = from?.format(uiDate).orEmpty(),
                toDate = to?.format(uiDate).orEmpty()
            )
        }
        validate()
    }

    fun clearData() {
        updatePage {
            // Resets the dates, reason, duration fields, return date and document, but keeps
            // leaveCode, leaveId, progress and withdrawScreen.
            it.copy(fromDate = "", toDate = "", reason = "", duration = null, durationAem = null, durationUi = null, returnToWorkValue = null, documents = null, documentId = null)
        }
        validate()
    }

    fun showDatePicker(show: Boolean) {
        mutableShowDatePicker.value = show
    }

    fun showConfirmationSheet(show: Boolean) {
        mutableShowConfirmationSheet.value = show
    }

    fun showWithdrawSheet(show: Boolean) {
        mutableShowWithdrawSheet.value = show
    }

    fun resetActionState() {
        // Called by both onSuccess and onFailure of the action handler, so a shown result is not
        // reported again.
        mutableUiState.update { it.copy(actionUIState = ActionUIState.Idle) }
    }

    /**
     * Asks the server for the duration and return date of the chosen dates.
     */
    fun getLeaveDuration() {
        val data = mutableUiState.value.leaveApplyPageUiData ?: return
        if (data.fromDate.isNullOrEmpty() || data.toDate.isNullOrEmpty()) return
        // The request sends the stored "dd MMM yy" text unchanged, while applyLeave reformats the
        // same fields.
        viewModelScope.launch {
            try {
                val result = applyLeaveUseCaseAlias.getILDuration(
                    LeaveDurationRequest(
                        leaveCode = data.leaveCode.orEmpty(),
                        startDate = data.fromDate,
                        endDate = data.toDate
                    )
                )
                // durationAem fills both duration and durationAem, result.toDate becomes
                // returnToWorkValue, and durationUi is formatted with the withdrawScreen day
                // labels, which are null until a submit has set withdrawScreen. The write goes to
                // the current page, not to the data captured before launch.
                updatePage { it.copy(duration = result.durationAem, durationAem = result.durationAem, returnToWorkValue = result.toDate, durationUi = LeaveUtil.formatDurationValue(result.durationAem.orEmpty(), it.withdrawScreen?.days, it.withdrawScreen?.day)) }
                validate()
            } catch (e: Exception) {
                // A failed call keeps the previous duration and reports the error through
                // actionUIState.
                fail(e)
            }
        }
    }

    /**
     * Submits the leave, or updates it in the edit flow.
     */
    fun applyLeave() {
        // Without page data nothing happens, and isLoading is never raised.
        val data = mutableUiState.value.leaveApplyPageUiData ?: return
        viewModelScope.launch {
            // isLoading is cleared in finally whatever the outcome, while actionUIState ends as
            // Idle on success or as Failure.
            mutableIsLoading.value = true
            mutableUiState.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                // The stored text is converted from DD_MM_YY to YYYY_MM_DD_HH_MM_SS, and both
                // requests reuse the converted values.
                val startDate = reformatDate(data.fromDate.orEmpty(), DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_HH_MM_SS)
                val endDate = reformatDate(data.toDate.orEmpty(), DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_HH_MM_SS)
                // Both a new-leave request and an edit request are built every time, and
                // isEditFlow is passed alongside them. In the edit request, duration is parsed to
                // a Double, so text that is not a number becomes null.
                val withdrawScreen = applyLeaveUseCaseAlias.applyLeaveApi(
                    ApplyLeaveRequest(
                        leaveCode = data.leaveCode,
                        startDate = startDate,
                        endDate = endDate,
                        leaveReason = data.reason,
                        attachmentId = data.documentId,
                        leaveDuration = data.duration,
                        returningToWorkDate = data.returnToWorkValue,
                        fractionQuantity = data.fractionQuantity,
                        dateOfDelivery = null,
                        employeeChildAge = null,
                        dateOfRelocation = null,
                        expectedDateOfDelivery = null,
                        childDateOfBirth = null,
                        compoffDate = null,
                        miscarriageMedicalDate = null
                    ),
                    LeaveEditRequest(
                        leaveId = data.leaveId,
                        updatedLeaveDetails = UpdatedLeaveDetails(
                            leaveCode = data.leaveCode,
                            startDate = startDate,
                            endDate = endDate,
                            leaveReason = data.reason,
                            duration = data.duration?.toDoubleOrNull(),
                            returningToWorkDate = data.returnToWorkValue,
                            fractionQuantity = data.fractionQuantity,
                            newAttachmentId = data.documentId,
                            prevAttachmentId = data.previousAttachment
                        )
                    ),
                    data.isEditFlow
                )
                // NavigationHandler.onBackClick reads this withdrawScreen to ask for a refresh,
                // and withdrawLeave prefers its leaveId.
                updatePage { it.copy(withdrawScreen = withdrawScreen) }
                mutableUiState.update { it.copy(actionUIState = ActionUIState.Idle) }
                // The submitted flag and the confirmation sheet are raised only on success, after
                // actionUIState is back to Idle.
                mutableSubmitted.value = true
                mutableShowConfirmationSheet.value = true
            } catch (e: Exception) {
                fail(e)
            } finally {
                mutableIsLoading.value = false
            }
        }
    }

    /**
     * Withdraws the leave just submitted or being edited; on success the screen goes back.
     */
    fun withdrawLeave() {
        val data = mutableUiState.value.leaveApplyPageUiData ?: return
        // A leaveId from the submit response takes precedence over the page's own, so a leave
        // submitted from this screen can be withdrawn. If neither is present, or the chosen one is
        // empty, nothing is sent.
        val leaveId = data.withdrawScreen?.leaveId ?: data.leaveId
        if (leaveId.isNullOrEmpty()) return
        viewModelScope.launch {
            mutableUiState.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                applyLeaveUseCaseAlias.callWithdrawApi(leaveId)
                // The sheet is hidden only on success; on failure it stays open while fail reports
                // the error.
                mutableShowWithdrawSheet.value = false
                // The success message comes from data captured before launch, while returnBack is
                // set on the current page.
                mutableUiState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label(label = data.withdrawScreen?.labelWithdrawSuccessMessage)
                        ),
                        leaveApplyPageUiData = it.leaveApplyPageUiData?.copy(returnBack = true)
                    )
                }
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    /**
     * Uploads an attached file; its attachment id becomes the document id of the form.
     */
    fun onDocumentAttached(file: DocumentDataItem, size: String) {
        // The path comes from the file URI built when the file was attached; a URI with no path
        // stops here, before anything changes.
        val path = Uri.parse(file.uri.orEmpty()).path ?: return
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.fileName.orEmpty())
        // The extension comes from the display name, and an extension with no known type falls
        // back to application/pdf.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/pdf"
        // The item appears on the page at once, before the upload starts.
        updatePage { it.copy(documents = file) }
        viewModelScope.launch {
            // Every callback writes to the current page. On success, the attachment id is stored
            // as both documentId and the item's documentNumber, with the size label and progress
            // 1. Each progress value goes to the page's progress field. An error removes the
            // document and sets a Failure. The flow is collected with an empty body, so all the
            // work happens in these callbacks.
            LeaveUploadFileHelper.uploadAcmFile(
                filePath = path,
                mimeType = mimeType,
                uploadAcmFileUseCase = applyLeaveUseCaseAlias,
                onStart = {},
                onSuccess = { attachmentId ->
                    updatePage {
                        it.copy(
                            documentId = attachmentId,
                            documents = file.copy(documentNumber = attachmentId, fileSize = size, progress = 1f)
                        )
                    }
                },
                onProgress = { progress -> updatePage { it.copy(progress = progress) } },
                onError = { message ->
                    updatePage { it.copy(documents = null, documentId = null) }
                    mutableUiState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(label = message))) }
                }
            ).collect {}
        }
    }

    fun removeDocument() {
        // Also sets progress back to 0, so the next attach starts from zero.
        updatePage { it.copy(documents = null, documentId = null, progress = 0f) }
    }

    /**
     * Fetches an attachment for viewing; the screen opens it from [documentFile].
     */
    fun viewDocument(documentId: String) {
        viewModelScope.launch {
            try {
                // The screen opens each new value of documentFile; a failure keeps the previous
                // value.
                mutableDocumentFile.value = applyLeaveUseCaseAlias.getDocumentAttachment(documentId)
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    /**
     * Writes a fetched attachment to storage; the stored file replaces it for viewing.
     */
    fun saveDocument(file: DocumentFileData) {
        // Runs on the calling thread, not in a coroutine. On failure, the Failure state is set
        // first and documentFile then becomes null.
        mutableDocumentFile.value = try {
            applyLeaveUseCaseAlias.readDocumentFile(file)
        } catch (e: Exception) {
            fail(e)
            null
        }
    }

    private fun fail(e: Exception) {
        // An InternetException gets the fixed connection-error string resource; any other error
        // shows its own message, which may be null.
        mutableUiState.update {
            it.copy(
                actionUIState = ActionUIState.Failure(
                    message = if (e is InternetException) Label(labelRes = R.string.error_internet_connection) else Label(label = e.message)
                )
            )
        }
    }

    internal fun updatePage(block: (ILApplyUIData) -> ILApplyUIData) {
        // With null page data, block is never called and the page stays null, so every updatePage
        // call made before getInitData succeeds is dropped.
        mutableUiState.update { state -> state.copy(leaveApplyPageUiData = state.leaveApplyPageUiData?.let(block)) }
    }
}
