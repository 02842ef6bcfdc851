/*
 * Drives the NOC letter request screen. On creation it loads the tab data and, in a second
 * coroutine, the approver details, and keeps both inside one RequestDocNocLetterState flow.
 * Attached files are checked for size and name, put at the top of the document list, then uploaded
 * through UploadNocLetterFileHelper, whose callbacks find their list entry by uri and update it.
 * The personal and business forms each build a NocLetterVisaAddRequest from the current state,
 * submit it through the use case, report the result through actionUIState and clear the form on
 * success. Every state change copies the immutable state, and the submit-enabled flags are
 * recomputed after document changes and resets.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.usecase.UploadNocLetterFileHelper
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterScreenHandler.RequestDocNocLetterState
import com.bratano.myAIApp.utils.FileHelper
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URI
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every coroutine here runs on viewModelScope, so loading, uploads and submissions are cancelled
 * when the ViewModel is cleared.
 */
@HiltViewModel
class MyDocsNocLetterViewModel @Inject constructor(
    private val useCase: MyDocBusinessVisaUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // ───────────────────────── UI State
    private val _uiState = MutableStateFlow(RequestDocNocLetterState())
    /**
     * Exposes the same MutableStateFlow instance as _uiState, so callers can both read and write
     * the screen state through it.
     */
    val uiState: MutableStateFlow<RequestDocNocLetterState> = _uiState

    /**
     * Holds the document picked for preview; it starts as null and nothing in this class writes to
     * it.
     */
    internal val selectedDocument = MutableStateFlow<DocumentFileData?>(null)
    val selectedDocumentFlow: StateFlow<DocumentFileData?> = selectedDocument


    /**
     * Each of the alert and toast flows has a read-only public view and an internal getter that
     * hands the mutable flow to code in the same module.
     */
    private val _alertState = MutableStateFlow<Triple<Boolean, String, Int>?>(null)
    val alertStateFlow: StateFlow<Triple<Boolean, String, Int>?> =
        _alertState.asStateFlow()
    internal val alertState get() = _alertState

    private val _toastState = MutableStateFlow<Triple<Boolean, String, Int>?>(null)
    val toastStateFlow: StateFlow<Triple<Boolean, String, Int>?> =
        _toastState.asStateFlow()
    internal val toastState get() = _toastState

    // Messages from attaching and uploading documents
    private val _messageEvents = MutableStateFlow<String?>(null)
    val messageEventsFlow: StateFlow<String?> = _messageEvents.asStateFlow()
    /**
     * Writing "" resets the stream: a StateFlow drops a value equal to its current one, so only a
     * change of text reaches collectors.
     */
    internal val messageEvents get() = _messageEvents

    /**
     * Gives callers the same use case instance the ViewModel was built with.
     */
    val businessVisaUseCase: MyDocBusinessVisaUseCase = useCase

    init {
        // Load the form data and the approve details
        getNewReqNocLetterData()
        getApproveDetails()
    }

    /**
     * Sets Loading before the fetch, then Success with the fetched tab data; on any failure
     * nocLetterTabUIData keeps its previous value, which is null on the first load.
     */
    private fun getNewReqNocLetterData() = viewModelScope.launch {
        try {
            _uiState.value = _uiState.value.copy(uiState = UIState.Loading)
            val nocLetterTabUIData = useCase.fetchNocLetterTabData()
            _uiState.value = _uiState.value.copy(
                uiState = UIState.Success,
                nocLetterTabUIData = nocLetterTabUIData
            )
        } catch (e: InternetException) {
            // An offline state with fixed resource labels and icon; catch clauses are tried in
            // order, so a failure matching InternetException never reaches the later ones.
            _uiState.value = _uiState.value.copy(
                uiState = UIState.Offline(
                    title = Label(rStringList = com.bratano.myAIApp.R.string.offline_title),
                    message = Label(
                        rStringList = com.bratano.myAIApp.R.string.no_internet_error_msg
                    ),
                    icon = IconData(rIcon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                )
            )
        } catch (ex: ApiException) {
            // The error text comes from the exception message, which may be null.
            _uiState.value = _uiState.value.copy(
                uiState = UIState.Error(
                    message = Label(sString = ex.message)
                )
            )
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                uiState = UIState.Error(
                    message = Label(sString = e.message)
                )
            )
        }
    }

    /**
     * This runs alongside getNewReqNocLetterData, with no ordering between them. If it finishes
     * first, it waits until nocLetterTabUIData is set before keeping the approve detail.
     */
    private fun getApproveDetails() = viewModelScope.launch {
        // A failed lookup shows no approver, as the use case answers its other failures.
        val model = try {
            useCase.fetchApproveDetails()
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation of viewModelScope stop this coroutine instead of being
            // turned into an empty approver result.
            throw e
        } catch (e: Exception) {
            // Every flag is false and every detail null, so the screen shows no approver.
            ApproveDetailsUIData(false, false, null, null, null, null, null)
        }
        // Suspends until the tab data exists; if loading the tab data fails, this stays suspended
        // until the scope is cancelled.
        _uiState.first { it.nocLetterTabUIData != null }
        // update applies the copy atomically against the latest state, so a concurrent change made
        // by another coroutine is not lost.
        _uiState.update {
            it.copy(
                nocLetterTabUIData = it.nocLetterTabUIData?.copy(
                    approveDetail = model
                )
            )
        }
    }

    fun attachDocument(context: Context, uri: Uri, documentType: String) {
        // The file is resolved and measured on IO; state is changed on the main thread.
        viewModelScope.launch {
            // Clears the last message first so a repeated warning with the same text is delivered again.
            _messageEvents.emit("")
            // A null path ends the attach silently, with no message and no change to the list.
            val filePath = withContext(ioDispatcher) { FileHelper.getFileNameFromUri(context, uri) } ?: return@launch

            // The display name, or "" when it can't be read, is what the duplicate check compares.
            val fileName = withContext(ioDispatcher) { uri.getDisplayName(context) } ?: ""

            val fileSizeInMB = withContext(ioDispatcher) { FileHelper.getFileSizeInMb(filePath) }

            // validate file size
            if (fileSizeInMB < 0L || fileSizeInMB > 5) {
                // Sizes above 5 MB are refused, as are negative results; a size of exactly 5
                // passes.
                _messageEvents.emit("file_size_more_than_expected")
                return@launch
            }

            // validate duplicate file
            _uiState.value.nocLetterTabUIData?.listDocuments?.let {
                // Duplicates are matched by display name only, so two different files with the
                // same name can't both be attached.
                if (it.any { it.fileName == fileName }) {
                    _messageEvents.emit("file_already_exists")
                    return@launch
                }
            }

            _messageEvents.emit("")//clear the previous message

            // Keeps two decimals at most and drops trailing zeros: 1.2345 MB becomes 1264.128 KB,
            // shown as "1264.13 KB", and 0.5 MB becomes "512 KB".
            val decimalFormat = DecimalFormat("#.##")

            val fileSize = decimalFormat.format(fileSizeInMB.times(1024))

            // The entry starts as uploading, with zero progress and no document number; its uri
            // string is the key later used to find it again.
            val documentDataItem = DocumentDataItem(
                uri = File(filePath).toUri().toString(),
                fileSize = fileSize.plus(" KB"),
                isUploading = true,
                fileName = fileName,
                progress = 0.0f,
                documentType = documentType
            )

            // The new entry goes to the front of the list; if the tab data is still null, the copy
            // yields null and the entry is dropped.
            _uiState.value = _uiState.value.copy(
                nocLetterTabUIData = _uiState.value.nocLetterTabUIData?.copy(
                    listDocuments = listOf(documentDataItem)
                        .plus(_uiState.value.nocLetterTabUIData?.listDocuments.orEmpty())
                )
            )
            // The new entry has no document number yet, so by itself it can't turn the business
            // submit on.
            updateBusinessSubmitEnabled(_uiState.value.nocLetterTabUIData)

            // The upload starts only after the entry is in the list, so the upload callbacks can
            // find it by uri.
            uploadDocumentRequest(documentDataItem)
        }
    }

    /**
     * Submits the personal form with no documents and no entry or visit type. The country is sent
     * as title#code: a title India with code IN gives "India#IN", and "#" alone is sent when no
     * country is selected.
     */
    fun postPersonalNocRequest(isCalledFromPersonalNoc: Boolean) {
        val nocLetterTabUIData = _uiState.value.nocLetterTabUIData
        val personalRequestData = nocLetterTabUIData?.personalNocLetterUIData

        // Reformat dates using the same logic as postNocRequest
        val fromDate =
            personalRequestData?.fromDateData?.value.reformatDate(DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS)
        // Both dates are reformatted from day-month-year to the timestamp format the request uses.
        val toDate = personalRequestData?.toDateDate?.value.reformatDate(
            DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS
        )
        // Country code
        val countryCode = "${personalRequestData?.selectedCountry?.countryTitle ?: ""}#" +
                (personalRequestData?.selectedCountry?.countryCode ?: "")

        // Build request; a date is sent only when one was selected
        val nocLetterVisaAddRequest = NocLetterVisaAddRequest(
            requestId = null,
            country = countryCode,
            dateFrom = if (personalRequestData?.fromDateData?.value.isNullOrEmpty()) null else fromDate,
            dateTo = if (personalRequestData?.toDateDate?.value.isNullOrEmpty()) null else toDate,
            typeOfEntry = "",
            typeOfVisit = "",
            typeOfVisa = visaTypePersonalValue,
            documentIds = emptyList(),
            specifyDates = personalRequestData?.isApproveDateEnabled ?: false
        )

        // The request is built before the coroutine starts, so it reflects the state at the time
        // of the call.
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Loading)
                val response =
                    useCase.submitVisaNocLetter(nocLetterVisaAddRequest, isCalledFromPersonalNoc)

                // A non-empty error text in the response counts as a failure even though the call
                // returned, and the form is then left as filled.
                if (!response.error.isNullOrEmpty())
                    _uiState.value = _uiState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(sString = response.error)
                        )
                    )
                else {
                    // Show success message
                    _uiState.value = _uiState.value.copy(
                        actionUIState = ActionUIState.Success(
                            message = Label(sString = response.message)
                        )
                    )

                    // Clears the form only after a successful response, so a failed submit keeps
                    // the user's input.
                    resetPersonalForm(this@MyDocsNocLetterViewModel)
                }
            } catch (e: InternetException) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(
                            rStringList = com.bratano.myAIApp.R.string.offline_title
                        ),
                        message = Label(
                            rStringList = com.bratano.myAIApp.R.string.no_internet_error_msg
                        ),
                        icon = IconData(rIcon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(sString = e.message)
                    )
                )
            }
        }
    }

    /**
     * Submits the business form with the chosen entry and duration values and the numbers of the
     * documents whose upload finished.
     */
    fun postNocRequest(isCalledFromPersonalNoc: Boolean) {
        var documentNos: List<String> = emptyList()
        val nocLetterTabUIData = _uiState.value.nocLetterTabUIData
        val businessRequestsData = nocLetterTabUIData?.businessRequestsUIData

        // Extract entry & duration with bounds check
        val entryType = businessRequestsData?.selectedEntryIndex
            ?.takeIf { it >= 0 }
            ?.let { businessRequestsData.entryList?.itemList?.getOrNull(it)?.value }

        // A negative or out-of-range index gives null, which orEmpty later sends as "": an index
        // of 3 on a two-item list, or -1 after a reset, both send "".
        val visaDuration = businessRequestsData?.selectedDurationIndex
            ?.takeIf { it >= 0 }
            ?.let { businessRequestsData.durationList?.itemList?.getOrNull(it)?.value }

        // Country code
        val countryCode = "${businessRequestsData?.selectedCountry?.countryTitle ?: ""}#" +
                (uiState.value.nocLetterTabUIData?.businessRequestsUIData?.selectedCountry?.countryCode ?: "")

        // Dates
        val fromDate = businessRequestsData?.fromDateData?.value.orEmpty()
            .reformatDate(DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS)
        // Unlike the personal form, both dates are always put in the request, whether or not one
        // was chosen.
        val toDate = businessRequestsData?.toDateDate?.value.orEmpty()
            .reformatDate(DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS)

        // Document IDs
        nocLetterTabUIData?.listDocuments.orEmpty().filter {
            !it.documentNumber.isNullOrEmpty()
        }.forEach {
            // Entries still uploading or failed have no number and were filtered out above, so
            // only finished uploads are sent.
            documentNos = documentNos.plus(it.documentNumber ?: "")
        }

        val nocLetterVisaAddRequest = NocLetterVisaAddRequest(
            requestId = null,
            country = countryCode,
            dateFrom = fromDate,
            dateTo = toDate,
            typeOfEntry = entryType.orEmpty(),
            typeOfVisit = visaDuration.orEmpty(),
            typeOfVisa = visaTypeOfficialValue,
            documentIds = documentNos.toList(),
        )

        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(actionUIState = ActionUIState.Loading)
                val response =
                    useCase.submitVisaNocLetter(nocLetterVisaAddRequest, isCalledFromPersonalNoc)

                // Show success message
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Success(
                        message = Label(sString = response.message)
                    )
                )
                // This is reached only when submitVisaNocLetter returns without throwing.
                resetBusinessForm(this@MyDocsNocLetterViewModel)

            } catch (e: InternetException) {
                // The same offline failure as the personal submit, shown through actionUIState;
                // the form is not reset.
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(
                            rStringList = com.bratano.myAIApp.R.string.offline_title
                        ),
                        message = Label(
                            rStringList = com.bratano.myAIApp.R.string.no_internet_error_msg
                        ),
                        icon = IconData(rIcon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                // Any other failure shows its message, and the form keeps its values.
                _uiState.value = _uiState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(sString = e.message)
                    )
                )
            }
        }
    }

    /**
     * Enabled when a country is chosen and, if dates are required, both dates are set. Because &&
     * binds tighter than ||, the dates don't matter when isApproveDateEnabled is false. The flag
     * is computed from the argument but written into the current state.
     */
    fun updatePersonalSubmitEnabled(nocLetterTabUIData: NocLetterTabUIData?) {
        val personalNocLetterUIData = nocLetterTabUIData?.personalNocLetterUIData
        val isSubmitRequestEnabled =
            personalNocLetterUIData != null && personalNocLetterUIData.selectedCountry != null
                    && (!personalNocLetterUIData.isApproveDateEnabled
                    || personalNocLetterUIData.fromDateData?.value != null
                    && personalNocLetterUIData.toDateDate?.value != null)
        // If the current tab data is null, nothing is written.
        _uiState.value = _uiState.value.copy(
            nocLetterTabUIData = _uiState.value.nocLetterTabUIData?.let { tabData ->
                tabData.copy(
                    personalNocLetterUIData = tabData.personalNocLetterUIData.copy(
                        isSubmitRequestEnabled = isSubmitRequestEnabled
                    )
                )
            })
    }

    /**
     * Submit needs a country, both dates, entry and duration indexes other than -1, and at least
     * one document holding a number. Because ?: binds tighter than &&, a null document list counts
     * as false.
     */
    fun updateBusinessSubmitEnabled(nocLetterTabUIData: NocLetterTabUIData?) {
        val businessRequestsUIData = nocLetterTabUIData?.businessRequestsUIData
        val anyNonEmpty = nocLetterTabUIData?.listDocuments?.any { !it.documentNumber.isNullOrEmpty() }
        val isSubmitEnabled = businessRequestsUIData != null
                && businessRequestsUIData.selectedCountry != null
                && anyNonEmpty ?: false

                && businessRequestsUIData.fromDateData?.value != null
                && businessRequestsUIData.toDateDate?.value != null
                && businessRequestsUIData.selectedEntryIndex != -1
                && businessRequestsUIData.selectedDurationIndex != -1
        _uiState.value = _uiState.value.copy(
            nocLetterTabUIData = _uiState.value.nocLetterTabUIData?.let { tabData ->
                tabData.copy(
                    businessRequestsUIData = tabData.businessRequestsUIData.copy(
                        isSubmitRequestEnabled = isSubmitEnabled
                    )
                )
            })
    }

    /**
     * Appends at the end, unlike attachDocument, which puts new entries first, then recomputes the
     * business submit flag.
     */
    fun addDocument(document: DocumentDataItem) {
        _uiState.value = _uiState.value.copy(
            nocLetterTabUIData = _uiState.value.nocLetterTabUIData?.copy(
                listDocuments = (_uiState.value.nocLetterTabUIData?.listDocuments.orEmpty()
                    .plus(document))
            )
        )
        updateBusinessSubmitEnabled(_uiState.value.nocLetterTabUIData)
    }

    /**
     * Marks as selected only the entries equal to selectedCountry and clears the rest. With the
     * filter applied, the selected entry moves to the top, and the stable sort keeps the others in
     * their order.
     */
    fun updatePersonalCountryList(selectedCountry: CountryData, isCountryFilterApplied: Boolean) {
        // Update selection in list
        val updatedList = _uiState.value.nocLetterTabUIData?.personalNocLetterUIData?.countryList
            ?.map { it.copy(isSelected = it == selectedCountry) }
            ?.toMutableList() ?: mutableListOf()

        val personalNocLetterUIData = _uiState.value.nocLetterTabUIData?.personalNocLetterUIData?.copy(
            countryList = if (isCountryFilterApplied) updatedList.sortedByDescending { it.isSelected } else updatedList
        )

        // Emit new state
        _uiState.value = _uiState.value.copy(
            nocLetterTabUIData = personalNocLetterUIData?.let { personalData ->
                _uiState.value.nocLetterTabUIData?.copy(
                    personalNocLetterUIData = personalData
                )
            }
        )
    }

    /**
     * Uploads one listed file and turns each callback into a change to its list entry. The
     * returned flow is collected in viewModelScope, so the upload stops if the ViewModel is
     * cleared.
     */
    fun uploadDocumentRequest(documentItem: DocumentDataItem) {
        // call api
        val path = File(URI.create(documentItem.uri)).absolutePath
        val mimeType = getDocumentMimeType(documentItem.documentType)
        // The callbacks come on IO threads; each changes state on the main thread, in order.
        UploadNocLetterFileHelper.uploadNocLetterFile(
            filePath = path,
            mimeType = mimeType,
            useCase = useCase,
            onStart = { viewModelScope.launch { updateDocumentItem(documentItem, true, isCompleted = false) } },
            onSuccess = { createdDocNo ->
                viewModelScope.launch {
                    updateDocumentItem(
                        documentItem,
                        false,
                        documentNumber = createdDocNo,
                        isCompleted = false
                    )
                    // Recomputed here because this is the point where the entry gains a document
                    // number.
                    updateBusinessSubmitEnabled(_uiState.value.nocLetterTabUIData)
                }
            },
            onProgress = { progress ->
                viewModelScope.launch {
                    // Keeps the entry in the uploading state while only its progress changes.
                    updateDocumentItem(
                        documentItem,
                        true,
                        progress = progress,
                        isCompleted = false
                    )
                }
            },
            onError = {
                // Handle error (show error message)
                viewModelScope.launch {
                    // Passing isCompleted=true also sets error, which marks the entry as failed;
                    // the error text, or "", then goes to the message stream.
                    updateDocumentItem(documentItem, false, isCompleted = true)
                    _messageEvents.emit(it.orEmpty())
                }
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Progress and document number default to the values in the passed item, which is the snapshot
     * taken at attach time, not the current list entry. So onSuccess sets progress back to that
     * item's starting 0.
     */
    private fun updateDocumentItem(
        documentDataItem: DocumentDataItem,
        isUploading: Boolean,
        progress: Float? = documentDataItem.progress,
        documentNumber: String? = documentDataItem.documentNumber,
        isCompleted: Boolean
    ) {
        val updatedList = _uiState.value.nocLetterTabUIData?.listDocuments?.toMutableList() ?: return
        // The entry is found by uri; a missing entry, such as one cleared by a form reset during
        // the upload, is skipped.
        val index = updatedList.indexOfFirst { it.uri == documentDataItem.uri }
        if (index == -1) return
        // An entry already marked as failed is not updated; it is passed to addDocument and the
        // function returns.
        if (updatedList[index].error == true) {
            addDocument(updatedList[index])
            return
        }
        // error mirrors isCompleted, which only the onError callback sets to true.
        updatedList[index] = updatedList[index].copy(
            isUploading = isUploading,
            progress = progress,
            isCompleted = isCompleted,
            documentNumber = documentNumber,
            error = isCompleted
        )
        _uiState.value = _uiState.value.copy(
            nocLetterTabUIData = _uiState.value.nocLetterTabUIData?.copy(
                listDocuments = updatedList
            )
        )
    }

    companion object {
        /**
         * The values sent as typeOfVisa by the personal and business submits.
         */
        const val visaTypePersonalValue = "Personal Visit"
        const val visaTypeOfficialValue = "Official Visit"
        /**
         * Clears the personal form to a blank state: the dates keep only their label, no country
         * is selected and the document list is emptied.
         */
        fun resetPersonalForm(myDocsNOCLetterViewModel: MyDocsNocLetterViewModel) {
            val nocLetterTabUIData = myDocsNOCLetterViewModel._uiState.value.nocLetterTabUIData
            val personalNocLetterUIData = nocLetterTabUIData?.personalNocLetterUIData
            // Stays null when the tab data or its personal part is missing, which leaves
            // nocLetterTabUIData null after the write below.
            var data: NocLetterTabUIData? = null
            if (nocLetterTabUIData != null && personalNocLetterUIData != null) {
                val fromDateData = DateSelectionData(
                    personalNocLetterUIData.fromDateData?.labelTitle ?: Label(sString = ""), null, null
                )
                val toDateData =
                    DateSelectionData(
                        personalNocLetterUIData.toDateDate?.labelTitle ?: Label(sString = ""), null, null
                    )
                val countryList = personalNocLetterUIData.countryList.map {
                    it.copy(isSelected = false)
                }

                data = nocLetterTabUIData.copy(
                    personalNocLetterUIData = personalNocLetterUIData.copy(
                        selectedCountry = null,
                        countryList = countryList,
                        fromDateData = fromDateData,
                        toDateDate = toDateData
                    ).copy(
                        selectedCountry = null
                    ),
                    listDocuments = emptyList()
                )
            }

            myDocsNOCLetterViewModel._uiState.value =
                myDocsNOCLetterViewModel._uiState.value.copy(nocLetterTabUIData = data)
            // With no country selected, this turns the personal submit flag off.
            myDocsNOCLetterViewModel.updatePersonalSubmitEnabled(myDocsNOCLetterViewModel._uiState.value.nocLetterTabUIData)
        }

        /**
         * Applies the same reset to the business form and also sets the entry and duration indexes
         * back to -1, the value the submit check treats as unset.
         */
        fun resetBusinessForm(myDocsNOCLetterViewModel: MyDocsNocLetterViewModel) {
            val nocLetterTabUIData = myDocsNOCLetterViewModel._uiState.value.nocLetterTabUIData
            val businessRequestsUIData = nocLetterTabUIData?.businessRequestsUIData
            var data: NocLetterTabUIData? = null
            if (nocLetterTabUIData != null && businessRequestsUIData != null) {
                val fromDateData = DateSelectionData(
                    businessRequestsUIData.fromDateData?.labelTitle ?: Label(sString = ""), null, null
                )
                val toDateData =
                    DateSelectionData(
                        businessRequestsUIData.toDateDate?.labelTitle ?: Label(sString = ""), null, null
                    )
                // A null country list becomes an empty one.
                val countries = businessRequestsUIData.countryList?.map {
                    it.copy(isSelected = false)
                } ?: emptyList()

                data = nocLetterTabUIData.copy(
                    businessRequestsUIData = businessRequestsUIData.copy(
                        selectedCountry = null,
                        countryList = countries,
                        fromDateData = fromDateData,
                        toDateDate = toDateData,
                        selectedEntryIndex = -1,
                        selectedDurationIndex = -1,
                    ).copy(
                        selectedCountry = null
                    ),
                    listDocuments = emptyList()
                )
            }
            myDocsNOCLetterViewModel._uiState.value =
                myDocsNOCLetterViewModel._uiState.value.copy(nocLetterTabUIData = data)
            // With no country and no documents, the business submit flag comes out false.
            myDocsNOCLetterViewModel.updateBusinessSubmitEnabled(myDocsNOCLetterViewModel._uiState.value.nocLetterTabUIData)
        }
    }
}
