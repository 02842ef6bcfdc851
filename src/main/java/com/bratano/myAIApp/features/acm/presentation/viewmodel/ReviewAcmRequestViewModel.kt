/*
 * Drives the screen that reviews an ACM request before it is sent. init loads the airport list
 * once, then fetches screen data for the chosen flight tabs through the review use case, then
 * merges in the passed request number, comment and documents. After that, every change goes
 * through the single screen-state flow. Attached files are checked for size and duplicate name,
 * added to the front of the document list and uploaded; each upload callback rewrites the matching
 * entry by uri and recomputes submit validity. submitRequest needs init to have run first, because
 * it reads the flight tabs stored during the fetch.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch.AcmAirportSearchUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest.AcmReviewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.utils.FileHelper
import com.bratano.myAIApp.utils.UploadFileHelper
import com.bratano.myAIApp.utils.getDisplayName
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.isImage
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.openPdfOutsideAppFromURI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URI
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects both use cases. The review use case serves screen data, the employee lookup,
 * submission, uploads and document download. The airport use case only supplies the airport list.
 */
@HiltViewModel
class ReviewAcmRequestViewModel @Inject constructor(
    private val reviewAcmRequestUseCase: AcmReviewRequestUseCase,
    private val acmAirportSearchUseCase: AcmAirportSearchUseCase
) : ViewModel() {

    /**
     * Exposes the same review use case instance under a second name; init uses it for screen
     * tracking.
     */
    val analyticsUseCase = reviewAcmRequestUseCase

    /**
     * Each event reaches the screen once: the same event twice in a row is delivered twice, one
     * sent while the screen is away at the file picker waits until it collects again, and none is
     * delivered again when the screen comes back.
     */
    private val _events = Channel<String>(Channel.BUFFERED)

    val events = _events.receiveAsFlow()

    /**
     * Starts in Loading with no data. The error branches of fetchAemData replace the whole state,
     * while every other writer copies the current state so that unrelated fields survive.
     */
    private val _screenState =
        MutableStateFlow(AcmReviewRequestScreenHandler.ScreenState(uiState = UIState.Loading))

    /**
     * Read-only view for collectors. screenState below exposes the mutable flow itself, so writes
     * made from outside skip the update paths in this class.
     */
    val screenStateFlow = _screenState.asStateFlow()
    val screenState = _screenState

    /**
     * Null until the first init loads it. Later init calls reuse the cached list, and
     * submitRequest passes whatever is there, null included.
     */
    private val _airports = MutableStateFlow<List<Airport>?>(null)

    /**
     * Set to true only after a submission returns without an exception; nothing here sets it back
     * to false.
     */
    private val _submitSucceeded = MutableStateFlow(false)
    val submitSucceededFlow = _submitSucceeded.asStateFlow()
    val submitSucceeded = _submitSucceeded


    /**
     * Holds an image document the screen should preview in the app. openDocument sets it, and
     * other file types are opened outside the app instead.
     */
    private val _previewDocument = MutableStateFlow<DocumentDataItem?>(null)
    val previewDocument = _previewDocument

    /**
     * Written at the start of fetchAemData, even when the fetch then fails; reading it in
     * submitRequest before that point throws.
     */
    private lateinit var selectedFlights: List<TabsData>

    /**
     * The caller's values are laid over the fetched data only when the fetch produced data, so
     * after a failure the passed request number, comment and documents are dropped. A null comment
     * becomes an empty string.
     */
    fun init(
        tabs: List<TabsData>,
        onSubmitRequestNo: String?,
        comment: String?,
        documentList: List<DocumentDataItem>
    ) {
        viewModelScope.launch {
            // Because of the elvis inside update, the network lookup runs only while the cache is
            // still null.
            _airports.update { it ?: acmAirportSearchUseCase.getAirportListData() }

            // Awaited at once, so the fetch finishes before the merge below reads it.data.
            val aemDetails = async { fetchAemData(tabs) }
            aemDetails.await()

            _screenState.update {
                it.copy(
                    data = it.data?.copy(
                        onSubmitRequestNo = onSubmitRequestNo,
                        comment = comment ?: "",
                        listDocuments = documentList
                    )
                )
            }
            // Tracked after the fetch, whether the fetch succeeded or not.
            analyticsUseCase.trackScreen(AcmScreenType.reviewAcmRequestScreen())
        }

    }

    /**
     * Maps each failure kind to a screen state. The catch clauses are tried in order, so only
     * exceptions matching neither InternetException nor ApiException reach the generic branch,
     * whose text is prefixed with "Unexpected error:".
     */
    private suspend fun fetchAemData(flights: List<TabsData>) {
        selectedFlights = flights
        try {
            val data = reviewAcmRequestUseCase.getScreenData(flights)
           _screenState.update {
                it.copy(
                    uiState = UIState.Success,
                    data = data
                )
            }
        } catch (e: InternetException) {
            val errorTitle = Label(resId = R.string.no_internet_available)
            val icon =
                IconData(imageRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
            val errorSubtitle = Label(resId = R.string.no_internet_message)
            _screenState.value = AcmReviewRequestScreenHandler.ScreenState(
                uiState = UIState.Offline(
                    errorTitle,
                    errorSubtitle,
                    icon = icon
                )
            )
        } catch (e: ApiException) {
            // A null exception message shows as an empty error text.
            val message = Label(text = e.message ?: "")
            _screenState.value = AcmReviewRequestScreenHandler.ScreenState(
                uiState = UIState.Error(
                    message = message,
                )
            )
        } catch (e: Exception) {
            val error = Label(text = "Unexpected error: ${e.message}")
            _screenState.value = AcmReviewRequestScreenHandler.ScreenState(
                uiState = UIState.Error(
                    message = error,
                )
            )
        }
    }

    /**
     * Example: an international request whose documents are all error=true is invalid even with
     * every undertaking checked. Adding one document whose error is null or false makes it valid,
     * unless some document is still uploading. Does nothing while data is null.
     */
    fun updateSubmitState(allUndertakingsChecked: Boolean) {
       _screenState.update {
            it.copy(
                data = it.data?.let { data ->
                    val isValid =
                        if (data.isInternational) {
                            (data.listDocuments?.any { it.error != true } == true) &&
                                    allUndertakingsChecked
                        } else
                            allUndertakingsChecked
                    // Failed uploads do not block submission. A null list makes this false, so
                    // isValid stays false. An empty list gives true, which lets a domestic request
                    // with no documents pass.
                    val hasNotUploadingFiles =
                        data.listDocuments?.none { doc ->
                            doc.isUploading && doc.error != true
                        } ?: false

                    // allUndertakingChecked is stored so that upload callbacks can recompute
                    // validity without the screen passing the checkbox state again.
                    data.copy(
                        isValid = isValid && hasNotUploadingFiles,
                        allUndertakingChecked = allUndertakingsChecked
                    )
                }
            )
        }
    }

    fun submitRequest() {
        viewModelScope.launch {
            // Each tab yields up to two entries that share the tab index: true marks the primary
            // flight and false the secondary one. A tab with neither flight adds nothing.
            val flightDetails = buildList {
                selectedFlights.forEachIndexed { index, tab ->
                    tab.primaryFlight?.let { flight ->
                        add(createFlightDetail(flight, index, true, _airports.value))
                    }
                    tab.secondaryFlight?.let { flight ->
                        add(createFlightDetail(flight, index, false, _airports.value))
                    }
                }
            }
            try {
                // Fetched before Loading is shown, so a failure here goes straight to Failure. A
                // null employee sends empty name fields.
                val employee = reviewAcmRequestUseCase.getEmployee()
               _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading,
                    )
                }

                val data = _screenState.value.data
                // Only documents with a documentNumber, meaning finished uploads, are sent by id.
                // The trip type comes from the first tab, or from an empty string when there are
                // no tabs.
                val responseId = reviewAcmRequestUseCase.submitRequest(
                    requestNo = data?.onSubmitRequestNo,
                    request = UpdateAcmRequestRequest(
                        tripType = TripsType.normalizeTripType(
                            selectedFlights.firstOrNull()?.tripType ?: ""
                        ),
                        firstName = employee?.firstName.orEmpty(),
                        lastName = employee?.lastName.orEmpty(),
                        middleName = employee?.middleName.orEmpty(),
                        designation = employee?.designation.orEmpty(),
                        requesterComment = data?.comment ?: "",
                        documentIds = _screenState.value.data?.listDocuments?.mapNotNull { it.documentNumber }
                            ?: emptyList(),
                        trips = flightDetails
                    )
                )
               // The returned request number replaces the stored one, becoming null if the
               // response is null. A later submit then passes it as requestNo.
               _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Idle,
                        data = it.data?.copy(
                            onSubmitRequestNo = responseId?.requestNo
                        )
                    )
                }
                _submitSucceeded.value = true
            } catch (e: InternetException) {
                val errorMessage = Label(resId = R.string.no_internet_available)
                val description = Label(resId = R.string.no_internet_message)
               _screenState.update {
                    it.copy(actionUIState = ActionUIState.Failure(title = errorMessage, message = description))
                }
            } catch (e: Exception) {
                // Any other failure, an ApiException included, gets the generic status-code title,
                // with the exception message as the text.
                val errorMessage = Label(resId = R.string.acm_error_erroneous_status_code)

                val description = Label(text = e.message ?: "")
               _screenState.update {
                    it.copy(actionUIState = ActionUIState.Failure(title = errorMessage, message = description))
                }
            }
        }
    }

    /**
     * Expects documentItem.uri to be a file: URI, as attachDocument builds it, since File(URI)
     * rejects other schemes. The upload flow is collected in viewModelScope, so it stops when the
     * view model is cleared.
     */
    fun uploadDocument(documentItem: DocumentDataItem) {
        val filePath = File(URI.create(documentItem.uri)).absolutePath
        val mimeType = getDocumentMimeType(documentItem.documentType)
        // onStart, onSuccess and onError recompute submit validity; progress updates leave it as
        // it was.
        UploadFileHelper.uploadAcmFile(filePath,
            mimeType,
            useCase = reviewAcmRequestUseCase,
            onStart = {
                updateDocumentItem(
                    documentItem,
                    isUploading = true,
                    error = false
                )
                updateSubmitState(_screenState.value.data?.allUndertakingChecked == true)
            },
            onSuccess = {
                updateDocumentItem(
                    documentItem,
                    isUploading = false,
                    documentNumber = it,
                    error = false
                )
                updateSubmitState(_screenState.value.data?.allUndertakingChecked == true)
            },
            onProgress = {
                updateDocumentItem(
                    documentItem,
                    isUploading = true,
                    progress = it,
                    error = false
                )
            },
            onError = {
                updateDocumentItem(documentItem, isUploading = false, error = true)
                updateSubmitState(_screenState.value.data?.allUndertakingChecked == true)
            }).launchIn(viewModelScope)
    }

    /**
     * Rewrites the list entry whose uri matches. progress and documentNumber default to the values
     * in the passed item, which for uploads is the snapshot taken at attach time, so a call that
     * omits them writes those snapshot values back. isCompleted is set to true on every call.
     */
    private fun updateDocumentItem(
        documentItem: DocumentDataItem,
        isUploading: Boolean,
        progress: Float? = documentItem.progress,
        documentNumber: String? = documentItem.documentNumber,
        error: Boolean
    ) {
       // update is inline, so the return on a null list exits updateDocumentItem itself and leaves
       // the state unchanged.
       _screenState.update { state ->
            val documents =
                state.data?.listDocuments?.toMutableList() ?: return
            val index = documents.indexOfFirst { it.uri == documentItem.uri }
            // An item that is no longer in the list is skipped the same way.
            if (index == -1) return
            documents[index] = documents[index].copy(
                isUploading = isUploading, progress = progress, error = error,
                documentNumber = documentNumber, isCompleted = true
            )
            state.copy(
                data = state.data?.copy(listDocuments = documents)
            )
        }
    }

    /**
     * Runs on Dispatchers.IO. A failed check sends an event and stops before anything is added,
     * and a null file name ends the call with no event at all.
     */
    fun attachDocument(context: Context, uri: Uri, documentType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val fileName = FileHelper.getFileNameFromUri(context, uri) ?: return@launch
            val displayName = uri.getDisplayName(context) ?: ""
            // The value from getFileNameFromUri is used as a file path, both for the size and for
            // the item's uri. Exactly 5.0 MB passes, and a negative size is rejected along with
            // oversized files.
            val fileSize = FileHelper.getFileSizeInMb(fileName)
            // Files larger than 5 MB are rejected
            if (fileSize < 0 || fileSize > 5.0) {
                _events.send("file_size_more_than_expected")
                return@launch
            }
            // Duplicates are judged by comparing the display name with each entry's fileName, so
            // two different files with the same name are refused.
            val documentExists =
                _screenState.value.data?.listDocuments?.any { it.fileName == displayName }
                    ?: false
            if (documentExists) {
                _events.send("file_already_exists")
                return@launch
            }
            // Sent before the item is added and before the upload starts.
            _events.send("file_success")
            // Example: 1.456 formats as "1.46" and 2.0 as "2", giving "1.46 MB" and "2 MB".
            val formatter = DecimalFormat("#.##")
            val sizeString = formatter.format(fileSize)
            val documentItem = DocumentDataItem(
                uri = Uri.fromFile(File(fileName)).toString(),
                fileSize = "$sizeString MB",
                fileName = displayName,
                isUploading = true,
                progress = 0f,
                documentType = documentType
            )
           // New items go to the front of the list, showing isUploading true and progress 0 until
           // the upload's onStart runs. Nothing is added while data is null.
           _screenState.update { state ->
                state.copy(
                    data = state.data?.let {
                        it.copy(listDocuments = listOf(documentItem).plus(it.listDocuments ?: emptyList()))
                    }
                )
            }
            // Called from the IO coroutine, but the upload flow itself is collected in
            // viewModelScope.
            uploadDocument(documentItem)
        }

    }

    /**
     * A document that already has a uri, whether attached here or fetched before, opens at once;
     * any other document is downloaded first.
     */
    fun viewDocument(documentItem: DocumentDataItem, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!documentItem.uri.isNullOrEmpty()) {
                openDocument(documentItem, context)
                return@launch
            }

           _screenState.update {
                it.copy(
                    actionUIState = ActionUIState.Loading
                )
            }
            try {
                // The file name is sent as providerRequestId, or the document type when the name
                // is null; a missing documentNumber is sent as an empty string.
                val uri = reviewAcmRequestUseCase.getAcmDocument(
                    providerRequestId = documentItem.fileName
                        ?: documentItem.documentType,
                    documentId = documentItem.documentNumber
                        ?: "",
                    showProgress = false
                )

                val currentData = _screenState.value.data ?: return@launch
                val dataList = currentData.listDocuments?.toMutableList() ?: return@launch

                // Storing the fetched uri in the list lets the next viewDocument call for this
                // document skip the download.
                val updatedItem = documentItem.copy(uri = uri.toString())
                // Matched by documentNumber rather than uri, because the stored entry has no uri
                // yet.
                val updateIndex = dataList.indexOfFirst { it.documentNumber == documentItem.documentNumber }
                dataList[updateIndex] = updatedItem
               _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(),
                        data = it.data?.copy(
                            listDocuments = dataList
                        )

                    )

                }

                openDocument(updatedItem, context)

            } catch (e: InternetException) {
                val errorTitle = Label(resId = R.string.no_internet_available)
                val errorSubtitle =
                    Label(resId = R.string.no_internet_message)
               _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            title = errorTitle,
                            message = errorSubtitle
                        )
                    )
                }
            } catch (e: Exception) {
                val readableError = Label(resId = R.string.acm_error_erroneous_status_code)
                val errorMessage = Label(text = e.message ?: "")
               _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            title = readableError,
                            message = errorMessage
                        )
                    )
                }
            }
        }
    }

    private fun openDocument(item: DocumentDataItem, context: Context) {
        // The check uses the file name, falling back to the document type when the name is null.
        if (isImage(item.fileName ?: item.documentType)) {
            // Images go to the screen through previewDocument instead of to an outside app.
            _previewDocument.value = item
        } else {
            // Any other type is handed to openPdfOutsideAppFromURI with the stored uri.
            val uri = URI.create(item.uri)
            openPdfOutsideAppFromURI(context, uri)
        }
    }

}
