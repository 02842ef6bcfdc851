package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsUiData
import com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch.AcmAirportSearchUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.editrequest.EditAcmRequestUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest.AcmReviewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmEditRequestScreenHandler.ScreenState
import com.bratano.myAIApp.features.common.ResponseState
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.isImage
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.pdfviewer.openPdfOutsideAppFromURI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URI
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

/**
 * Holds the edit-request screen state, the searched-flights state and the document-upload state.
 * The airport list loaded at start is used to fill in airport details on searched flights.
 */
@HiltViewModel
class EditAcmRequestViewModel @Inject constructor(
    private val acmUseCase: EditAcmRequestUseCase,
    private val reviewAcmRequestUseCase: AcmReviewRequestUseCase,
    private val acmLandingPageUseCase: AcmLandingPageUseCase,
    private val acmAirportSearchUseCase: AcmAirportSearchUseCase,
) : ViewModel() {

    private val mutableScreenState: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState()
    )
    val screenStateFlow
        get() = mutableScreenState as StateFlow<ScreenState>

    private val mutableSearchedFlightsState =
        MutableStateFlow<ResponseState<AcmSearchedFlightsUiData>>(ResponseState.Loading())
    val searchedFlightsState
        get() = mutableSearchedFlightsState as StateFlow<ResponseState<AcmSearchedFlightsUiData>>

    /**
     * Carries attach-flow status codes rather than a real file name:
     * "file_size_more_than_expected", "file_already_exists" or "file_success". It starts as
     * "file_default".
     */
    private val mutableDocumentFileName: MutableStateFlow<String> =
        MutableStateFlow("file_default")
    val documentFileName: StateFlow<String> = mutableDocumentFileName.asStateFlow()

    private val mutableIsBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = mutableIsBusy.asStateFlow()

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = mutableIsRefreshing.asStateFlow()

    /**
     * Null means the airport list is not loaded yet, so getSearchedFlightsList loads it first.
     */
    private val mutableAirportList = MutableStateFlow<List<Airport>?>(null)

    private val mutableSelectedDocument = MutableStateFlow<DocumentDataItem?>(null)
    val selectedDocument get() = mutableSelectedDocument as StateFlow<DocumentDataItem?>

    /**
     * Same instance as acmUseCase. It is used for both submit and withdraw.
     */
    private val submitAcmRequestUseCase: EditAcmRequestUseCase = acmUseCase

    init {
        getAirportListData()
        acmUseCase.trackScreen(AcmScreenType.editAcmScreen())
    }

    fun getAcmRequestData(mobileNumber: String, isRefresh: Boolean) {
        viewModelScope.launch {
            loadAcmRequestData(mobileNumber)
        }
    }

    private suspend fun loadAcmRequestData(mobileNumber: String) {

        // collectLatest cancels handling of the previous emission when a new one arrives. Loading
        // raises the refreshing flag, and Success or Error clears it.
        acmLandingPageUseCase.fetchAcmList(
            mobileNumber
        ).collectLatest { acmResponseState ->
            when (acmResponseState) {
                is ResponseState.Loading -> {

                    mutableIsRefreshing.emit(true)

                }

                is ResponseState.Success -> {
                    mutableIsRefreshing.emit(false)

                    // A Success with null data only clears the refreshing flag. The previous
                    // screen data and error fields stay as they were.
                    acmResponseState.data?.let {
                        mutableScreenState.value = screenStateFlow.value.copy(
                            errorMessage = "",
                            errorApiCode = "",
                            acmEditRequestUiData = it.enrichFlightsListWithDateUI()
                        )
                    }
                }

                is ResponseState.Error -> {

                    mutableIsRefreshing.emit(false)
                    mutableScreenState.emit(
                        screenStateFlow.value.copy(
                            errorMessage = acmResponseState.message ?: "",
                            errorApiCode = acmResponseState.errorCode ?: ""
                        )
                    )

                }
            }
        }
    }

    private fun getAirportListData() {
        viewModelScope.launch {
            loadAirportList()
        }
    }

    private suspend fun loadAirportList() {

        // Failures are only printed. The list then stays null, so the next search tries to load it
        // again.
        acmAirportSearchUseCase.fetchSearchAirports()
            .catch { throwable ->
                println("Failure ====>${throwable.message}")
            }
            .collect { response ->

                when (response) {
                    is ResponseState.Success -> {

                        if (response.data != null) {

                            mutableAirportList.emit(response.data?.airports)

                        }

                    }

                    is ResponseState.Error -> {

                    }

                    is ResponseState.Loading -> {
                        Log.e("TAG", "loadAirports: onLoading")
                    }
                }
            }

    }

    fun getSearchedFlightsList(
        searchQuery: String,
        originAirportCode: String?,
        destinationAirportCode: String?,
        tabIndex: Int
    ) = viewModelScope.launch {

        // Loads the airports inline, before searching, so the results can be matched against them.
        // If that load fails, every flight gets null origin and destination airports.
        if (mutableAirportList.value == null) {

            loadAirportList()
        }

        acmLandingPageUseCase.fetchAcmSearchedFlights(
            searchQuery,
            originAirportCode,
            destinationAirportCode
        ).collectLatest { searchedResponseState ->

            when (searchedResponseState) {
                is ResponseState.Loading -> mutableSearchedFlightsState.emit(ResponseState.Loading())

                is ResponseState.Success -> {

                    // Airports are matched by cityCode against the flight's airport codes, and a
                    // code with no match gives null. tabIndex is passed through so the result can
                    // be tied to the tab that asked for it.
                    mutableSearchedFlightsState.emit(
                        ResponseState.Success(
                            AcmSearchedFlightsUiData(
                                searchedFlights = searchedResponseState.data?.searchedFlights?.map { flightDashboard ->

                                    flightDashboard.copy(
                                        originAirport = mutableAirportList.value?.find { it.cityCode == flightDashboard.originAirportCode },
                                        destinationAirport = mutableAirportList.value?.find { it.cityCode == flightDashboard.destinationAirportCode }
                                    )

                                },
                                errorMsg = searchedResponseState.data?.errorMsg
                                    ?: "",
                                tabIndex = tabIndex
                            )
                        )
                    )

                }

                is ResponseState.Error -> {
                    mutableSearchedFlightsState.emit(
                        ResponseState.Error(
                            searchedResponseState.errorCode,
                            searchedResponseState.message ?: ""
                        )
                    )
                }
            }

        }
    }

    fun attachDocument(context: android.content.Context, uri: Uri, documentType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If the path cannot be resolved, the call returns without emitting any status.
            val resolvedPath = com.bratano.myAIApp.utils.FileHelper.getFileNameFromUri(context, uri) ?: return@launch

            // Duplicates are detected by this display name, not by path.
            val fileName = context.getDisplayName(uri) ?: ""

            val size = com.bratano.myAIApp.utils.FileHelper.getFileSizeInMb(resolvedPath)

            // Only files up to 5 MB may be attached
            if (size < 0.0 || size > 5.0) {
                mutableDocumentFileName.emit("file_size_more_than_expected")
                return@launch
            } else {
                // Rounds to at most two decimals, for example 2.456 gives "2.46" and 3.0 gives
                // "3", so fileSize is "2.46MB". The decimal separator follows the default locale.
                val formatted = DecimalFormat("#.##").format(size)
                val existingDocs =
                    mutableScreenState.value.acmEditRequestUiData?.docsList?.toList() ?: listOf()

                val duplicateExists = existingDocs.isNotEmpty() &&
                    existingDocs.any { it.fileName == fileName }

                if (duplicateExists) {
                    mutableDocumentFileName.emit("file_already_exists")
                    return@launch
                }

                // Means the file was accepted, not that it was uploaded. It is emitted before the
                // item is added and before the upload starts.
                mutableDocumentFileName.emit("file_success")

                val fileUri = File(resolvedPath).toUri().toString()
                val fileSize = "${formatted}MB"
                // The item starts as uploading with progress 0. updateSubmitState keeps the form
                // invalid while any document is uploading.
                val documentItem = DocumentDataItem(
                    uri = fileUri,
                    fileSize = fileSize,
                    isUploading = true,
                    fileName = fileName,
                    progress = 0f,
                    documentType = documentType
                )
                val currentState = mutableScreenState.value
                // The new document is placed first in the list. If there is no edit data, nothing
                // is added, but the upload below still runs.
                mutableScreenState.value = currentState.copy(
                    acmEditRequestUiData = mutableScreenState.value.acmEditRequestUiData?.copy(
                        docsList = listOf(documentItem) + (mutableScreenState.value.acmEditRequestUiData?.docsList
                            ?: emptyList())
                    )
                )
                uploadDocument(documentItem)
            }
        }
    }

    /**
     * Items are found by uri. If the item is no longer in the list, the update is dropped. The
     * progress and docRefId defaults come from the item passed in, not from the list entry, so a
     * call that omits progress writes back that item's own progress.
     */
    private fun updateDocumentItem(
        documentItem: DocumentDataItem,
        isUploading: Boolean,
        progress: Float? = documentItem.progress,
        docRefId: String? = documentItem.documentNumber,
        isError: Boolean?
    ) {

        val allDocs = mutableScreenState.value.acmEditRequestUiData?.docsList ?: return
        val updatedDocs = allDocs.toMutableList()
        val itemPos = updatedDocs.indexOfFirst {
            it.uri == documentItem.uri
        }
        if (itemPos == -1) return

        // isShow is set to true on every update.
        updatedDocs[itemPos] = updatedDocs[itemPos].copy(
            isUploading = isUploading,
            progress = progress,
            isError = isError,
            documentNumber = docRefId,
            isShow = true
        )

        val currentState = mutableScreenState.value
        mutableScreenState.value = currentState.copy(
            acmEditRequestUiData = mutableScreenState.value.acmEditRequestUiData?.copy(docsList = updatedDocs)
        )
    }

    /**
     * The uri comes from File.toUri in attachDocument and is turned back into a file path here.
     * The MIME type is taken from the file name, or from documentType when there is no name. The
     * submit state is re-evaluated only on start and on success. The upload runs as long as
     * viewModelScope.
     */
    private fun uploadDocument(documentItem: DocumentDataItem) {
        val file = File(URI.create(documentItem.uri))
        com.bratano.myAIApp.utils.UploadFileHelper.uploadAcmFile(
            filePath = file.absolutePath,
            mimeType = getDocumentMimeType(documentItem.fileName ?: documentItem.documentType),
            acmReviewRequestUseCase = reviewAcmRequestUseCase,
            onUploadStarted = {
                updateDocumentItem(documentItem, true, isError = false)
                updateSubmitState(mutableScreenState.value.acmEditRequestUiData?.allUndertakingChecked == true)
            },
            onUploadSuccess = { documentId ->
                updateDocumentItem(
                    documentItem,
                    false,
                    isError = false,
                    docRefId = documentId
                )
                updateSubmitState(mutableScreenState.value.acmEditRequestUiData?.allUndertakingChecked == true)
            },
            onUploadProgress = { progress ->
                updateDocumentItem(documentItem, true, progress, isError = false)
            },
            onUploadFailed = {
                updateDocumentItem(documentItem, false, isError = true)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * isValid requires three things: the undertaking (plus at least one document for international
     * requests), no document still uploading, and a primary flight on every tab. A null docsList
     * or tabsData makes it false. An empty list satisfies its none check.
     */
    fun updateSubmitState(agreementUndertaking: Boolean) {
        val currentState = mutableScreenState.value
        mutableScreenState.value = currentState.copy(
            acmEditRequestUiData = mutableScreenState.value.acmEditRequestUiData?.let { tabsState ->
                val agreement = if (tabsState.isInternational == true) {
                    tabsState.docsList?.isNotEmpty() == true && agreementUndertaking
                } else {
                    agreementUndertaking
                }
                val isEnable = tabsState.docsList?.none { it.isUploading } == true
                val primaryFlightSelected = tabsState.tabsData?.none { it.primaryFlight == null } == true
                tabsState.copy(
                    isValid = agreement && isEnable && primaryFlightSelected,
                    allUndertakingChecked = agreementUndertaking
                )
            }
        )
    }

    fun submitRequest() {
        viewModelScope.launch {
            submitRequestData()
        }
    }

    private suspend fun submitRequestData() {
        // Does nothing when there is no edit data to submit.
        val requestData = mutableScreenState.value.acmEditRequestUiData ?: return
        submitAcmRequestUseCase.submitEditAcmRequest(requestData)
            .onStart {
                // Busy is set when collection starts and cleared on the first response or on an
                // exception. A caught exception leaves the screen state unchanged.
                mutableIsBusy.emit(true)
            }
            .catch { throwable ->
                mutableIsBusy.emit(false)
            }
            .collect { response ->
                mutableIsBusy.emit(false)
                when (response) {
                    is ResponseState.Success -> {
                        // The refreshing flag is raised after both success and error. tryEmit on a
                        // StateFlow always succeeds.
                        mutableIsRefreshing.tryEmit(true)
                        mutableScreenState.emit(
                            screenStateFlow.value.copy(
                                isSubmitSuccess = true
                            )
                        )
                    }

                    is ResponseState.Error -> {
                        mutableIsRefreshing.tryEmit(true)
                        mutableScreenState.emit(
                            screenStateFlow.value.copy(
                                isSubmitSuccess = false,
                                errorMessage = response.message ?: "",
                                errorApiCode = response.errorCode ?: ""
                            )
                        )
                    }

                    is ResponseState.Loading -> Unit
                }
            }
    }

    fun viewDocument(documentItem: DocumentDataItem, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            previewDocument(documentItem, context)
        }
    }

    /**
     * Images are shown in the app through selectedDocument. Any other type goes to
     * openPdfOutsideAppFromURI. This runs on the IO dispatcher.
     */
    private fun previewDocument(
        documentDataItem: DocumentDataItem,
        context: android.content.Context
    ) {
        val fileName = documentDataItem.fileName ?: documentDataItem.documentType
        if (fileName.isImage()) {
            mutableSelectedDocument.value = documentDataItem
        } else {
            val uri = URI.create(documentDataItem.uri)
            context.openPdfOutsideAppFromURI(uri)
        }
    }

    /**
     * Busy is raised before the request id is read. onStart raises it again.
     */
    fun withdrawRequest(onWithdrawButtonClick: () -> Unit, closePopup: Boolean = false) {
        viewModelScope.launch {
            mutableIsBusy.emit(true)
            withdrawRequestData(onWithdrawButtonClick, closePopup)
        }
    }

    private suspend fun withdrawRequestData(
        onWithdrawButtonClick: () -> Unit,
        closePopup: Boolean
    ) {
        // Remarks stay empty unless the withdraw comes from the popup path.
        var remarks = ""
        if (closePopup) {
            remarks = "Withdrawn on send to acm"
        }

        val requestId = mutableScreenState.value.acmEditRequestUiData?.requestId ?: return
        submitAcmRequestUseCase.withdrawAcmRequest(requestId, remarks)
            .onStart {
                mutableIsBusy.emit(true)
            }
            .catch { throwable ->
                mutableIsBusy.emit(false)
            }
            .collect { response ->
                mutableIsBusy.emit(false)
                when (response) {
                    is ResponseState.Success -> {
                        // The callback runs only after a successful withdraw.
                        onWithdrawButtonClick()
                    }

                    is ResponseState.Error -> {
                        // Falls back to a fixed message when the error has none.
                        mutableScreenState.value =
                            mutableScreenState.value.copy(
                                isSubmitSuccess = false,
                                errorMessage = response.message ?: "Failed to withdraw request.",
                                errorApiCode = response.errorCode ?: ""
                            )

                    }

                    is ResponseState.Loading -> Unit
                }

            }

    }

}
