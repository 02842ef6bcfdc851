/*
 * Drives the screen for editing an ACM request. It loads the request by id, fetches a flight list
 * for every tab, loads the airport list once on creation, and attaches, uploads, previews and
 * submits supporting documents. All of this meets in one MutableStateFlow of ScreenState, exposed
 * under several names, and each step replaces that state with a copy instead of changing it in
 * place. An attached file passes a size check and a duplicate check, is put at the front of
 * docsList and is then uploaded; every upload callback finds its entry again by uri. Request data
 * must be loaded first, because document and flight updates only copy into an existing
 * acmEditRequestUiData and go no further when it is null.
 */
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.update
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.presentation.state.AcmEditRequestScreenHandler

/**
 * Hilt supplies the four use cases. acmUseCase loads the request, searches flights and tracks the
 * screen, reviewAcmRequestUseCase is handed to each upload, and acmAirportSearchUseCase fills the
 * airport cache.
 */
@HiltViewModel
class EditAcmRequestViewModel @Inject constructor(
    private val acmUseCase: EditAcmRequestUseCase,
    private val reviewAcmRequestUseCase: AcmReviewRequestUseCase,
    private val acmLandingPageUseCase: AcmLandingPageUseCase,
    private val acmAirportSearchUseCase: AcmAirportSearchUseCase,
) : ViewModel() {

    /**
     * The one source of screen state. Each method that changes the screen writes a new copy here.
     */
    val mutableScreenState: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState()
    )
    /**
     * This is the same instance as mutableScreenState, only typed as read-only; it is a cast, not
     * a copy.
     */
    val screenStateFlow
        get() = mutableScreenState as StateFlow<ScreenState>

    /**
     * _screenState and screenState both point at mutableScreenState, so an update through any of
     * the three names is seen by every collector.
     */
    internal val _screenState = mutableScreenState
    val screenState = _screenState

    /**
     * Null means the airport list has not been loaded yet; getAirportListData fills it and leaves
     * an existing list in place.
     */
    private val airportListCache = MutableStateFlow<List<Airport>?>(null)

    /**
     * Carries attach-flow status codes rather than a real file name:
     * "file_size_more_than_expected", "file_already_exists" or "file_success". Each reaches the
     * screen once: the same code twice in a row is delivered twice, one sent while the screen is
     * away at the file picker waits until it collects again, and none is delivered again when
     * the screen comes back.
     */
    private val mutableDocumentFileName = Channel<String>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each code to a single collector, so with two collectors a code reaches
     * only one of them.
     */
    val documentFileName: Flow<String> = mutableDocumentFileName.receiveAsFlow()

    val mutableIsBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = mutableIsBusy.asStateFlow()

    val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = mutableIsRefreshing.asStateFlow()

    /**
     * Null means no image is open; previewDocument sets it only for image files.
     */
    val mutableSelectedDocument = MutableStateFlow<DocumentDataItem?>(null)
    val selectedDocument get() = mutableSelectedDocument as StateFlow<DocumentDataItem?>

    /**
     * The same instance as acmUseCase under another name.
     */
    val submitAcmRequestUseCase: EditAcmRequestUseCase = acmUseCase

    // The names the submit, withdraw and document pieces read.
    internal val editAcmRequestUseCase get() = acmUseCase
    internal val acmReviewRequestUseCase get() = reviewAcmRequestUseCase
    internal val landingPageUseCase get() = acmLandingPageUseCase
    internal val airportList get() = airportListCache
    internal val _isBusy get() = mutableIsBusy

    /**
     * Tracking the edit screen runs during construction, while the airport load runs as a
     * coroutine in viewModelScope and is cancelled with it.
     */
    init {
        viewModelScope.launch { getAirportListData() }
        acmUseCase.trackScreen(AcmScreenType.editAcmScreen())
    }

    /**
     * Passes its first argument as the requestId of the suspending overload below; only that value
     * reaches it.
     */
    fun getAcmRequestData(mobileNumber: String, isRefresh: Boolean) {
        viewModelScope.launch {
            getAcmRequestData(mobileNumber)
        }
    }

    /**
     * Runs on the IO dispatcher. If the path cannot be resolved, it returns without sending any
     * status code, so the screen gets no feedback.
     */
    fun attachDocument(context: android.content.Context, uri: Uri, documentType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val resolvedPath = com.bratano.myAIApp.utils.FileHelper.getFileNameFromUri(context, uri) ?: return@launch

            val fileName = uri.getDisplayName(context) ?: ""

            // The upper limit is inclusive: 5.0 MB is accepted and 5.01 MB is refused. A negative
            // size is also refused.
            val size = com.bratano.myAIApp.utils.FileHelper.getFileSizeInMb(resolvedPath)

            // Only files up to 5 MB may be attached
            if (size < 0.0 || size > 5.0) {
                mutableDocumentFileName.send("file_size_more_than_expected")
                return@launch
            } else {
                // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 3.0
                // becomes "3" and 1.456 becomes "1.46", giving "3MB" and "1.46MB" below.
                val formatted = DecimalFormat("#.##").format(size)
                val existingDocs =
                    mutableScreenState.value.acmEditRequestUiData?.docsList?.toList() ?: listOf()

                // Duplicates are found by display name only, so two different files with the same
                // name are treated as the same file.
                val duplicateExists = existingDocs.isNotEmpty() &&
                    existingDocs.any { it.fileName == fileName }

                if (duplicateExists) {
                    mutableDocumentFileName.send("file_already_exists")
                    return@launch
                }

                // The success code goes out before the item is added and before the upload starts,
                // so it means the checks passed, not that the upload finished.
                mutableDocumentFileName.send("file_success")

                val fileUri = File(resolvedPath).toUri().toString()
                val fileSize = "${formatted}MB"
                val documentItem = DocumentDataItem(
                    uri = fileUri,
                    fileSize = fileSize,
                    isUploading = true,
                    fileName = fileName,
                    progress = 0f,
                    documentType = documentType
                )
                // The new item goes at the front of docsList. If acmEditRequestUiData is null, the
                // copy stays null and the item is not stored, but uploadDocument still runs and
                // its updates then find no list.
                val currentState = mutableScreenState.value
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
     * progress and docRefId default to the values on the item passed in, not to the stored entry.
     * An error after progress 0.6 therefore writes back the passed item's progress, which is 0f
     * for items created in attachDocument.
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
        // Matches by uri and takes the first hit. If the entry was removed in the meantime, the
        // update is dropped.
        val itemPos = updatedDocs.indexOfFirst {
            it.uri == documentItem.uri
        }
        if (itemPos == -1) return

        // isCompleted is set to true on every update.
        updatedDocs[itemPos] = updatedDocs[itemPos].copy(
            isUploading = isUploading,
            progress = progress,
            error = isError,
            documentNumber = docRefId,
            isCompleted = true
        )

        val currentState = mutableScreenState.value
        mutableScreenState.value = currentState.copy(
            acmEditRequestUiData = mutableScreenState.value.acmEditRequestUiData?.copy(docsList = updatedDocs)
        )
    }

    /**
     * The uri comes from File.toUri in attachDocument and is turned back into a file path here.
     * The MIME type is taken from the file name, or from documentType when there is no name. The
     * submit state is re-evaluated on start, on success and on error. The upload runs as long as
     * viewModelScope.
     */
    fun uploadDocument(documentItem: DocumentDataItem) {
        // File(URI) needs an absolute file: URI; the value made by File.toUri in attachDocument
        // meets that.
        val file = File(URI.create(documentItem.uri))
        // Only the start, success and error callbacks re-check the submit state, each keeping the
        // current undertaking flag. Progress ticks change the item only.
        com.bratano.myAIApp.utils.UploadFileHelper.uploadAcmFile(
            filePath = file.absolutePath,
            mimeType = getDocumentMimeType(documentItem.fileName ?: documentItem.documentType),
            useCase = reviewAcmRequestUseCase,
            onStart = {
                updateDocumentItem(documentItem, true, isError = false)
                updateSubmitState(mutableScreenState.value.acmEditRequestUiData?.allUndertakingChecked == true)
            },
            onSuccess = { documentId ->
                updateDocumentItem(
                    documentItem,
                    false,
                    isError = false,
                    docRefId = documentId
                )
                updateSubmitState(mutableScreenState.value.acmEditRequestUiData?.allUndertakingChecked == true)
            },
            onProgress = { progress ->
                updateDocumentItem(documentItem, true, progress, isError = false)
            },
            onError = {
                updateDocumentItem(documentItem, false, isError = true)
                updateSubmitState(mutableScreenState.value.acmEditRequestUiData?.allUndertakingChecked == true)
            }
        ).launchIn(viewModelScope)
    }

    /**
     * isValid requires three things: the undertaking (plus at least one document that has not failed, for international
     * requests), no document still uploading, and a primary flight on every tab. A null docsList
     * or tabsData makes it false. An empty list satisfies its none check.
     */
    fun updateSubmitState(agreementUndertaking: Boolean) {
        // If acmEditRequestUiData is null, it stays null and nothing is re-checked.
        val currentState = mutableScreenState.value
        mutableScreenState.value = currentState.copy(
            acmEditRequestUiData = mutableScreenState.value.acmEditRequestUiData?.let { tabsState ->
                val agreement = if (tabsState.isInternational == true) {
                    // error is nullable, so a document whose error is null counts as not failed.
                    // For example, an international request with a single failed document is
                    // invalid even with the undertaking checked.
                    tabsState.docsList?.any { it.error != true } == true && agreementUndertaking
                } else {
                    agreementUndertaking
                }
                val isEnable = tabsState.docsList?.none { it.isUploading } == true
                // An empty tabsData passes this check; a tab whose primaryFlight is null fails it.
                val primaryFlightSelected = tabsState.tabsData?.none { it.primaryFlight == null } == true
                tabsState.copy(
                    isValid = agreement && isEnable && primaryFlightSelected,
                    allUndertakingChecked = agreementUndertaking
                )
            }
        )
    }

    /**
     * Delegates to submitRequestCoroutine in viewModelScope on the default dispatcher.
     */
    fun submitRequest() {
        viewModelScope.launch {
            submitRequestCoroutine()
        }
    }

    /**
     * Runs viewDocumentCoroutine on the IO dispatcher.
     */
    fun viewDocument(documentItem: DocumentDataItem, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            viewDocumentCoroutine(documentItem, context)
        }
    }

    /**
     * Uses the file name, or documentType when there is no name, to decide. Images are shown in
     * the app through selectedDocument, and any other type is passed to the PDF opener outside the
     * app.
     */
    internal fun previewDocument(
        documentDataItem: DocumentDataItem,
        context: android.content.Context
    ) {
        val fileName = documentDataItem.fileName ?: documentDataItem.documentType
        if (isImage(fileName)) {
            mutableSelectedDocument.value = documentDataItem
        } else {
            val uri = URI.create(documentDataItem.uri)
            context.openPdfOutsideAppFromURI(uri)
        }
    }

    /**
     * withdraw defaults to false, and both values are passed on to withdrawRequestBody together
     * with the callback.
     */
    fun withdrawRequest(onSuccess: () -> Unit, withdraw: Boolean = false) {
        viewModelScope.launch {
            withdrawRequestBody(withdraw, onSuccess)
        }
    }

    /**
     * On success it starts one flight search per tab, using the tab's date and its pair as origin
     * and destination, with "" for missing values. Those searches run as separate coroutines and
     * can finish in any order.
     */
    suspend fun getAcmRequestData(requestId: String) {
        try {
            _screenState.update { it.copy(uiState = UIState.Loading) }
            val requestUiData = acmUseCase.loadEditRequestData(requestId, false)
            _screenState.update { it.copy(uiState = UIState.Success, acmEditRequestUiData = requestUiData) }
            screenState.value.acmEditRequestUiData?.tabsData?.forEachIndexed { i, tabsData ->
                getSearchedFlightsList(
                    tabsData.date ?: "",
                    tabsData.tab?.first ?: "",
                    tabsData.tab?.second ?: "",
                    i
                )
            }
        } catch (e: InternetException) {
            // A lost connection replaces the whole ScreenState with a new one, dropping any
            // request data and tab state loaded before. The other failures below change only
            // uiState.
            _screenState.value = AcmEditRequestScreenHandler.ScreenState(
                uiState = UIState.Offline(Label(textRes = com.bratano.myaiappcomponents.R.string.text_no_internet), Label(textRes = com.bratano.myaiappcomponents.R.string.no_internet_description), IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet))
            )
        } catch (e: ApiException) {
            setErrorState(e.message)
        } catch (e: Exception) {
            setErrorState(e.message)
        }
    }

    private fun setErrorState(errorMessage: String?) {
        _screenState.update {
            it.copy(
                uiState = UIState.Error(
                    message = Label(errorMessage.orEmpty())
                )
            )
        }
    }

    /**
     * Called once from init. If loading fails, the cache stays null, so a later call loads it
     * again.
     */
    suspend fun getAirportListData() {
        try {
            // Loads the airport list only when nothing is cached yet
            airportListCache.update { it ?: acmAirportSearchUseCase.getAirportListData() }
        } catch (e: InternetException) {
            // Sets only the tab action state; the loaded request data and uiState are kept.
            _screenState.update { it.copy(tabActionUIState = ActionUIState.Failure(Label(textRes = com.bratano.myaiappcomponents.R.string.text_no_internet), Label(textRes = com.bratano.myaiappcomponents.R.string.no_internet_description), IconData(iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet))) }
        } catch (e: ApiException) {
            setFailureState(e.message)
        } catch (e: Exception) {
            setFailureState(e.message)
        }
    }

    /**
     * A null message becomes an empty label.
     */
    private fun setFailureState(errorMessage: String?) {
        _screenState.update { it.copy(tabActionUIState = ActionUIState.Failure(message = Label(errorMessage.orEmpty()))) }
    }

    /**
     * The search date arrives in DD_MM_YY form and is sent to the use case in YYYY_MM_DD form.
     * Null origin or destination is sent as "".
     */
    fun getSearchedFlightsList(
        searchDate: String, origin: String?, destination: String?, tabIndex: Int,
    ) {
        viewModelScope.launch {
            mutableScreenState.value = mutableScreenState.value.copy(
                tabActionUIState = ActionUIState.Loading
            )


            try {
                val formattedSearchDate = reformatDate(
                    inputDate = searchDate,
                    inputFormat = DateFormat.DD_MM_YY,
                    outputFormat = DateFormat.YYYY_MM_DD
                )
                val flightList =
                    acmUseCase.getFlightInfoList(
                        origin.orEmpty(),
                        destination.orEmpty(),
                        formattedSearchDate
                    )

                // An empty or null result sets a Failure with no message and leaves the tab data
                // untouched.
                if (flightList.isNullOrEmpty()) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        tabActionUIState = ActionUIState.Failure()
                    )
                    return@launch
                }

                // These early returns leave tabActionUIState at Loading, for example when tabIndex
                // is past the end of tabsData.
                val acmRequestUiData =
                    mutableScreenState.value.acmEditRequestUiData ?: return@launch

                val tabsData = acmRequestUiData.tabsData?.toMutableList() ?: return@launch

                val editedTabData = tabsData.getOrNull(tabIndex) ?: return@launch

                // when there is only one flight then set it as the primary flight
                if (flightList.size == 1) {
                    // Pre-fills the only flight so that the fallback on the next line can pick it
                    // up; the write is then replaced at the end of this method.
                    tabsData[tabIndex] = editedTabData.copy(
                        primaryFlight = flightList[0]
                    )
                }


                // The old primary flight is looked up by flightId in the new list. For example,
                // old primary A and list [A', C] gives A'. Old primary A and list [B] gives B
                // through the single-flight rule. Old primary A and list [C, D] keeps A.
                val updatedPrimaryFlight =
                    flightList.firstOrNull { it.flightId == editedTabData.primaryFlight?.flightId }
                        ?: tabsData[tabIndex].primaryFlight

                // The secondary flight follows the same lookup but has no single-flight rule, so
                // it falls back to the old value.
                val updatedSecondaryFlight =
                    flightList.firstOrNull { it.flightId == editedTabData.secondaryFlight?.flightId }
                        ?: editedTabData.secondaryFlight

                // Taken from the last flight in the list; the list is known to be non-empty here,
                // so false only comes from a null field.
                val isDomesticFlight =
                    flightList.lastOrNull()?.isDomesticFlight ?: false

                tabsData[tabIndex] = editedTabData.copy(
                    primaryFlight = updatedPrimaryFlight,
                    secondaryFlight = updatedSecondaryFlight,
                    isDomesticFlight = isDomesticFlight
                )

                // flightInfo is replaced only when this search belongs to the tab currently shown,
                // so a search for a background tab updates its tab data without changing the
                // visible flight list.
                mutableScreenState.update { currentState ->
                    currentState.copy(
                        tabActionUIState = ActionUIState.Success(),
                        acmEditRequestUiData = if (mutableScreenState.value.acmEditRequestUiData?.currentTabIndex == tabIndex) {
                            currentState.acmEditRequestUiData?.copy(
                                tabsData = tabsData,
                                flightInfo = flightList
                            )
                        } else {
                            currentState.acmEditRequestUiData?.copy(tabsData = tabsData)
                        }
                    )
                }

            } catch (e: InternetException) {
                // Only the tab action state changes, so the loaded request data is kept.
                mutableScreenState.update { it.copy(
                    tabActionUIState = ActionUIState.Failure(
                        title = Label(resId = R.string.oops),
                        message = Label(resId = R.string.internet_error_message),
                        icon = IconData(
                            drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        )
                    )
                ) }
            } catch (e: ApiException) {
                // API and other errors show the exception message, or an empty label when it is
                // null.
                mutableScreenState.update { it.copy(
                    tabActionUIState = ActionUIState.Failure(
                        message = Label(text = e.message.orEmpty())
                    )
                ) }
            } catch (e: Exception) {
                mutableScreenState.update { it.copy(
                    tabActionUIState = ActionUIState.Failure(
                        message = Label(text = e.message.orEmpty())
                    )
                ) }
            }
        }

    }

}
