/*
 * Holds the edit state of a visa NOC letter request and moves it through the business-visa use
 * case. getEditReqNocLetterData loads the request into mutableState, recomputes validation, then
 * fetches approver details in a separate coroutine. attachDocument and addDocument grow the
 * document list, and upload callbacks update each item by its uri. Every change to the country,
 * dates, selections or documents should be followed by updateValidation, which sets the resubmit
 * flag. Submit, withdraw and document viewing report through actionUIState; viewed or prepared
 * files go out through documentFile, and warnings go out as string keys in mutableEvent.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.compareDates
import com.bratano.myAIApp.features.common.currentDateFormatted
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.usecase.UploadNocLetterFileHelper
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myAIApp.utils.FileHelper
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileNotFoundException
import java.net.URI
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MyDocNocLetterEditViewModel @Inject constructor(
    private val useCase: MyDocBusinessVisaUseCase
) : ViewModel() {

    /**
     * Single source of the screen's state; every method replaces it with a modified copy of the
     * current value.
     */
    internal val mutableState =
        MutableStateFlow(MyDocsEditRequestActionHandler.RequestDocEditNocLetterState())
    val state: StateFlow<MyDocsEditRequestActionHandler.RequestDocEditNocLetterState> = mutableState.asStateFlow()

    private val mutableResult = MutableStateFlow<Triple<Boolean, String, Int>?>(null)
    val result: MutableStateFlow<Triple<Boolean, String, Int>?> = mutableResult

    /**
     * Holds a warning key such as file_size_more_than_expected or file_already_exists, or an
     * upload error text; an empty string stands for no warning.
     */
    internal val mutableEvent = MutableStateFlow<String?>(null)
    val event: StateFlow<String?> = mutableEvent.asStateFlow()

    /**
     * The file the screen should open, set by viewDocument and by saveToCachedStorage.
     */
    internal val mutableDocumentFile = MutableStateFlow<DocumentFileData?>(null)
    val documentFile: StateFlow<DocumentFileData?> = mutableDocumentFile

    /**
     * Same instance as useCase; saveToCachedStorage reaches the use case through this field.
     */
    internal val visaUseCase: MyDocBusinessVisaUseCase = useCase

    private val mutableIsDirty = MutableStateFlow(false)
    val isDirty: StateFlow<Boolean> = mutableIsDirty.asStateFlow()

    private val mutableIsReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = mutableIsReady

    // Whether the edit sheet and the withdraw sheet are open; the edit handler opens and closes them.
    val showNocVisaEditBottomSheet = MutableStateFlow(false)
    val showEditWithdrawBottomSheet = MutableStateFlow(false)

    /**
     * Set to true whenever a document is added, and updateValidation requires it, so right after
     * loading resubmission stays disabled even when every field is valid.
     */
    internal var documentsChanged = false

    private fun getApproveDetails() {
        viewModelScope.launch {
            // A failed lookup shows no approver, as the use case answers its other failures.
            val data = try {
                useCase.fetchApproveDetails()
            } catch (e: Exception) {
                ApproveDetailsUIData(false, false, null, null, null, null, null)
            }
            // When the tab data is null, the copy yields null, so the fetched details are dropped.
            mutableState.value = mutableState.value.copy(
                nocLetterTabUIData = mutableState.value.nocLetterTabUIData?.copy(
                    approveDetail = data
                )
            )
        }
    }

    // Clears the form; the whole tab data becomes null when no business request data is present
    private fun resetDateLabels() {
        // Each date keeps its label title (an empty label when none), and its other two fields are
        // cleared; index -1 is what postNocRequest and updateValidation treat as no selection.
        mutableState.value = mutableState.value.copy(
            nocLetterTabUIData = mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.copy(
                fromDateData = DateSelectionData(
                    labelTitle = mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.fromDateData?.labelTitle
                        ?: Label(""), null, null
                ),
                toDateDate = DateSelectionData(
                    labelTitle = mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.toDateDate?.labelTitle
                        ?: Label(""), null, null
                ),
                selectedEntryIndex = -1,
                selectedDurationIndex = -1
            )?.let { businessData ->
                mutableState.value.nocLetterTabUIData?.copy(
                    businessRequestsUIData = businessData,
                    selectedCountry = null,
                    listDocuments = emptyList()
                )
            }
        )
    }

    /**
     * Defaults come from the item passed in, which the upload callbacks capture at attach time,
     * not from the stored entry: a call without progress writes back that item's 0f, and a call
     * without documentNumber writes back that item's number.
     */
    private fun updateDocumentItem(
        documentItem: DocumentDataItem,
        isUploading: Boolean,
        progress: Float? = documentItem.progress,
        documentNumber: String? = documentItem.documentNumber,
        isComplete: Boolean?
    ) {
        // Returns without change when there is no tab data, no list, or no entry with this uri, so
        // a callback for an item that is not in the list does nothing.
        val currentData = mutableState.value.nocLetterTabUIData ?: return

        val currentList = currentData.listDocuments ?: return
        val updatedList = currentList.toMutableList()
        val index = updatedList.indexOfFirst { it.uri == documentItem.uri }
        if (index == -1) return
        if (updatedList[index].error == true) {
            addDocument(updatedList[index])
            return
        }
        // The error flag is taken from isComplete, so isComplete = true is what marks an upload as
        // failed; the success callback passes false.
        updatedList[index] = updatedList[index].copy(
            isUploading = isUploading,
            progress = progress,
            isCompleted = isComplete,
            documentNumber = documentNumber,
            error = isComplete
        )
        mutableState.value = mutableState.value.copy(
            nocLetterTabUIData = currentData.copy(listDocuments = updatedList)
        )
    }

    fun attachDocument(context: Context, uri: Uri, documentType: String) {
        // Resolves the file and reads its size on IO; state is changed on the main thread.
        viewModelScope.launch {
            // Clears the last event first so a repeated warning with the same text is delivered again.
            mutableEvent.emit("")
            // The resolved value is used below as a local file path; a null result ends the method
            // with no event and no item.
            val originalFilePath = withContext(Dispatchers.IO) { FileHelper.getFileNameFromUri(context, uri) }

            originalFilePath?.let {

                // The display name is both the shown file name and the key for the duplicate
                // check; it is empty when the name cannot be read.
                val documentDisplayName = withContext(Dispatchers.IO) { uri.getDisplayName(context) } ?: ""

                val fileSizeInMB = withContext(Dispatchers.IO) { FileHelper.getFileSizeInMb(it) }

                // A negative size counts as unreadable. The limit is inclusive: 5.0 MB is accepted
                // and 5.01 MB is rejected.
                if (fileSizeInMB < 0.0 || fileSizeInMB > 5.0) {
                    mutableEvent.emit("file_size_more_than_expected")
                    return@launch
                }

                // Duplicates are matched by display name only, so two different files with the
                // same name are treated as the same.
                val isExists = mutableState.value
                    .nocLetterTabUIData?.listDocuments?.any { file -> file.fileName == documentDisplayName } == true

                if (isExists) {
                    mutableEvent.emit("file_already_exists")
                    return@launch
                }

                mutableEvent.emit("")

                // Megabytes are turned into KB with at most two decimals; for example, 1.5 MB
                // gives "1536 KB" and 0.123456 MB (126.418944) gives "126.42 KB".
                val size =
                    DecimalFormat("#.##").format(fileSizeInMB * 1024)

                val uri = Uri.fromFile(File(originalFilePath)).toString()

                val documentItem =
                    DocumentDataItem(
                        uri = uri,
                        fileSize = "$size KB",
                        isUploading = true,
                        fileName = documentDisplayName,
                        progress = 0f,
                        documentType = documentType
                    )

                // The new item goes to the head of the list; with null tab data nothing is stored,
                // so later upload callbacks find no entry to update.
                mutableState.value = mutableState.value.copy(
                    nocLetterTabUIData = mutableState.value.nocLetterTabUIData?.let {
                        val currentList = it.listDocuments ?: emptyList()
                        it.copy(
                            listDocuments = listOf(documentItem) + currentList
                        )
                    }
                )
                documentsChanged = true
                // The new item has no document number yet, so it cannot satisfy the document check
                // until its upload succeeds.
                updateValidation(mutableState.value.nocLetterTabUIData

                )
                uploadDocumentRequest(documentItem)
            }
        }
    }

    fun postNocRequest(requestId: String, isProceed: Boolean) {
        val entryIdx = mutableState.value.nocLetterTabUIData
            ?.businessRequestsUIData?.selectedEntryIndex
        val durationIdx = mutableState.value.nocLetterTabUIData
            ?.businessRequestsUIData?.selectedDurationIndex

        // An index of -1 or one past the list yields null, which is sent as an empty string.
        val entry = entryIdx?.takeIf { it >= 0 }?.let { state.value.nocLetterTabUIData
            ?.businessRequestsUIData?.entryList?.itemList?.getOrNull(it)?.value }
        val dur = durationIdx?.takeIf { it >= 0 }?.let { state.value.nocLetterTabUIData
            ?.businessRequestsUIData?.durationList?.itemList?.getOrNull(it)?.value }

        // The country is sent as "title#code", e.g. "India#IN"; with no selected country it is
        // just "#".
        val countryId = "${state.value.nocLetterTabUIData?.selectedCountry?.countryTitle ?: ""}#${
            state.value
                .nocLetterTabUIData?.selectedCountry?.countryCode ?: ""
        }"

        // Dates are stored in DD_MM_YY form and are converted for the request; a missing date is
        // passed as an empty string.
        val fromDt = reformatDate(
            state.value.nocLetterTabUIData?.businessRequestsUIData?.fromDateData?.value ?: "",
            DateFormat.DD_MM_YY,
            DateFormat.YYYY_MM_DD_T_HH_MM_SS
        )
        val toDt = reformatDate(
            state.value.nocLetterTabUIData?.businessRequestsUIData?.toDateDate?.value ?: "",
            DateFormat.DD_MM_YY,
            DateFormat.YYYY_MM_DD_T_HH_MM_SS
        )

        // Only documents with a non-empty number are sent, in list order; the visa type is always
        // "Official Visit".
        val visaReq = NocLetterVisaAddRequest(
            requestId = requestId,
            country = countryId,
            dateFrom = fromDt,
            dateTo = toDt,
            typeOfEntry = entry ?: "",
            typeOfVisit = dur ?: "",
            typeOfVisa = "Official Visit",
            documentIds = state.value.nocLetterTabUIData
                ?.listDocuments
                ?.filter { !it.documentNumber.isNullOrEmpty() }
                ?.mapNotNull { it.documentNumber } ?: emptyList()
        )
        // The request is built first, but it is sent only when no action is in progress or
        // pending: a Loading state or an unreset Success or Failure drops the call silently.
        if (state.value.actionUIState == ActionUIState.Idle)
            viewModelScope.launch {
                try {
                    mutableState.value =
                        mutableState.value.copy(actionUIState = ActionUIState.Loading)
                    // The flag given as isProceed is passed through to the use case unchanged.
                    val response = useCase.submitVisaNocLetter(visaReq, isProceed)

                    mutableState.value = mutableState.value
                        .copy(
                            actionUIState = ActionUIState
                                .Success(message = Label(response.message))
                        )
                } catch (ne: InternetException) {
                    // Offline errors get the fixed offline title, icon and text; any other
                    // exception shows its own message, which may be null.
                    mutableState.value = mutableState.value
                        .copy(
                            actionUIState = ActionUIState.Failure(
                                title = Label(null, R.string.offline_title),
                                icon = IconData(icon = R.drawable.icon_no_internet),
                                message = Label(null, R.string.no_connection)
                            )
                        )
                } catch (e: Exception) {
                    mutableState.value = mutableState.value
                        .copy(
                            actionUIState = ActionUIState.Failure(
                                message = Label(e.message)
                            )
                        )
                }
            }
    }

    /** The edit screens' load: the request's edit data, with its approval details. */
    fun fetchApproveDetails(requestId: String) = getEditReqNocLetterData(requestId)

    /**
     * Marks the screen Loading, stores the fetched tab data, and revalidates it. Approver details
     * are then loaded in their own coroutine, so the screen shows before they arrive.
     */
    fun getEditReqNocLetterData(requestId: String) {
        viewModelScope.launch {
            try {
                mutableState.value = mutableState.value.copy(uiState = UIState.Loading)
                val data = useCase.fetchNocLetterForEdit(requestId)
                mutableState.value =
                    mutableState.value.copy(
                        uiState = UIState.Success, nocLetterTabUIData = data
                    )
                updateValidation(mutableState.value.nocLetterTabUIData

                )
                // Skipped if the fetch or validation throws, so a failed load leaves approveDetail
                // as it was.
                getApproveDetails()
            } catch (ne: InternetException) {
                mutableState.value = mutableState.value
                    .copy(
                        uiState = UIState.Offline(
                            title = Label(null, R.string.offline_title),
                            icon = IconData(icon = R.drawable.icon_no_internet),
                            message = Label(null, R.string.no_connection)
                        )
                    )
            } catch (e: ApiException) {
                // API errors and other exceptions produce the same error state, with the
                // exception's message.
                mutableState.value = mutableState.value
                    .copy(
                        uiState = UIState.Error(
                            message = Label(e.message)
                        )
                    )
            } catch (e: Exception) {
                mutableState.value = mutableState.value
                    .copy(
                        uiState = UIState.Error(
                            message = Label(e.message)
                        )
                    )
            }
        }
    }

    /**
     * The checks read the passed data, but the flag is written into the tab currently in state;
     * every call here passes the current tab.
     */
    fun updateValidation(data: NocLetterEditUiData?) {
        val businessData = data?.businessRequestsUIData
        val hasValidCountry = data?.selectedCountry != null
        // Only documents with a document number count: the request's own, and uploads once they
        // succeed. A freshly attached item has none until then.
        val hasValidDocument = data?.listDocuments?.any{ !it.documentNumber.isNullOrEmpty() } == true
        // Despite its name, this requires a country, a numbered document, both date values, and an
        // entry and a duration selection.
        val fromDateValid = hasValidCountry && hasValidDocument &&
        businessData != null &&
                    businessData.fromDateData?.value != null &&
                    businessData.toDateDate?.value != null &&
                    businessData.selectedEntryIndex != -1 &&
                    businessData.selectedDurationIndex != -1
        val currentDate = currentDateFormatted(DateFormat.DD_MM_YY);
        // compareDates answers with strings; only "Equal" or "Greater" for both dates let the flag
        // turn on, and any other result keeps it off.
        val isFutureFromDate = compareDates(businessData?.fromDateData?.value ?: "", currentDate)
        val isFutureToDate = compareDates(businessData?.toDateDate?.value ?: "", currentDate)

        mutableState.value = mutableState.value.copy(
            nocLetterTabUIData = mutableState.value.nocLetterTabUIData?.let { tab ->
                tab.copy(
                    businessRequestsUIData = tab.businessRequestsUIData.copy(
                        isReSubmitRequestEnabled = fromDateValid && (isFutureFromDate == "Equal" || isFutureFromDate == "Greater")
                                && (isFutureToDate == "Equal" || isFutureToDate == "Greater") && documentsChanged
                    )
                )
            }
        )
    }

    /**
     * Marks the action Loading, asks the use case to cancel the request, and reports the outcome
     * in actionUIState; visaType is not used here.
     */
    fun postNocWithdrawRequest(request: String, visaType: String) {
        viewModelScope.launch {
            try {
                mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Loading)
                val response = useCase.cancelNocLetter(request)
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Success(message = Label(response.message))
                )
                // The form is cleared only after a successful withdrawal; a failure keeps the
                // user's entries.
                resetDateLabels()
            } catch (ne: InternetException) {
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(null, R.string.offline_title),
                        icon = IconData(icon = R.drawable.icon_no_internet),
                        message = Label(null, R.string.no_connection)
                    )
                )
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    /**
     * Appends at the end, while attachDocument puts new items first; it also marks documents as
     * changed and revalidates, so a numbered document can enable resubmission.
     */
    fun addDocument(document: DocumentDataItem) {
        mutableState.value = mutableState.value.copy(
            nocLetterTabUIData = mutableState.value.nocLetterTabUIData?.copy(
                listDocuments = (mutableState.value.nocLetterTabUIData?.listDocuments ?: emptyList()) + document
            )
        )
        documentsChanged = true
        updateValidation(mutableState.value.nocLetterTabUIData

        )
    }

    fun saveToCachedStorage(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                // On success the action state returns to Idle, which also lets postNocRequest send
                // again.
                mutableDocumentFile.value = visaUseCase.preparePdfFile(fileData)
                mutableState.value = mutableState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (e: FileNotFoundException) {
                // Only a missing file is turned into a failure state, shown with a fixed resource
                // text.
                mutableState.value = mutableState.value
                    .copy(actionUIState = ActionUIState.Failure(message = Label(null, R.string.text_resource_not_found)))
            }
        }
    }

    fun uploadDocumentRequest(documentItem: DocumentDataItem) {
        val path = File(URI.create(documentItem.uri)).absolutePath
        val mimeType = getDocumentMimeType(documentItem.documentType)
        // Callbacks in order: upload start, success with the document id, progress percent, and
        // error. They come on IO threads; each changes state on the main thread, in order.
        UploadNocLetterFileHelper.uploadNocLetterFile(
            path,
            mimeType,
            useCase,
            {
                // Sets the item to uploading and clears the error flag through isComplete = false.
                viewModelScope.launch { updateDocumentItem(documentItem, isUploading = true, isComplete = false) }
            }, { documentId ->
                viewModelScope.launch {
                    // Stores the returned document id, which is what lets the item count in
                    // updateValidation and be sent by postNocRequest.
                    updateDocumentItem(documentItem, isUploading = false, isComplete = false, documentNumber = documentId)
                    updateValidation(mutableState.value.nocLetterTabUIData
                    )
                }
            }, { percent ->
                viewModelScope.launch { updateDocumentItem(documentItem, isUploading = true, progress = percent, isComplete = false) }
            }, { err ->
                // A null error is sent as an empty event.
                viewModelScope.launch {
                    // isComplete = true sets the error flag and ends uploading; the item keeps the
                    // number it had when it was attached.
                    updateDocumentItem(documentItem, isUploading = false, isComplete = true)
                    mutableEvent.emit(err ?: "")
                }
            }
        ).launchIn(viewModelScope)
    }

    /**
     * Downloads a document by its number and publishes it through documentFile for the screen to
     * open.
     */
    fun viewDocument(documentNumber: String, fileName: String) {
        viewModelScope.launch {
            try {
                mutableState.value =
                    mutableState.value.copy(actionUIState = ActionUIState.Loading)
                val data = useCase.downloadDocument(documentNumber)
                // A millisecond prefix makes each view's file name distinct, e.g.
                // "<millis>_letter.pdf"; the file goes under the downloads directory in a
                // BusinessVisa folder.
                mutableDocumentFile.value = data.copy(
                    fileName = "${System.currentTimeMillis()}_$fileName",
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "BusinessVisa"
                )
            } catch (ne: InternetException) {
                // Success here leaves actionUIState at Loading; saveToCachedStorage is what sets
                // it back to Idle.
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(null, R.string.offline_title),
                        icon = IconData(icon = R.drawable.icon_no_internet),
                        message = Label(null, R.string.no_connection)
                    )
                )
            } catch (e: ApiException) {
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }
}
