/*
 * Drives a screen that lists requests split into status tabs, with paging, downloading a request
 * document, saving and opening it, and withdrawing a request. The init block loads the screen
 * data, then the tab chosen by the saved "index" argument. loadRequests restarts paging, and
 * loadMoreRequests appends pages of five. Each operation runs in viewModelScope and writes its
 * result into the shared _state, so fields set by one call are seen by the next. The per-request
 * UI state uses separate flows: the open details sheet, the withdraw dialog, the duplicate-file
 * flag and the current document.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.data.model.requestStatusLabel
import com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.landing.AcmLandingPageUseCase
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmViewAllScreenHandler.AcmViewAllState
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.pdfviewer.openPdfOutsideAppFromURI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Whole-screen status lives in uiState, tab list loading in loadTabData, and one-off actions such
 * as download, save, load more and withdraw in actionUIState. This keeps an action failure from
 * hiding the list.
 */
@HiltViewModel
class AcmViewAllViewModel @Inject constructor(
    private val acmLandingPageUseCase: AcmLandingPageUseCase,
    private val acmFileDownloadUseCase: AcmFileDownloadUseCase,
    val savedStateHandle: SavedStateHandle,
): ViewModel(){
    /**
     * Starts Idle; init switches it to Loading straight away.
     */
    private val _state = MutableStateFlow(AcmViewAllState(uiState = UIState.Idle))
    val state: StateFlow<AcmViewAllState> = _state
    /**
     * The same flow as state, but typed as MutableStateFlow, so holders of this reference can
     * write to it directly.
     */
    val mutableState = _state

    /**
     * This is the same instance as acmLandingPageUseCase.
     */
    val landingUseCase = acmLandingPageUseCase

    private val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    /**
     * Set to true only by savePayslipsToLocal on a DuplicateFileException; nothing in this class
     * sets it back to false.
     */
    val _duplicateFound = MutableStateFlow(false)
    val duplicateFound = _duplicateFound.asStateFlow()

    /**
     * Holds the last downloaded or saved document; savePayslipsToLocal replaces it with the saved
     * copy marked as opened externally.
     */
    private val _document = MutableStateFlow<DocumentFileData?>(null)
    val document = _document

    /**
     * True while the withdraw confirmation dialog is shown; showWithdrawConfirmation raises it and
     * withdrawRequest lowers it.
     */
    private val _withdrawing = MutableStateFlow(false)
    val withdrawing  = _withdrawing.asStateFlow()

    private val _loadingMore = MutableStateFlow(false)
    /**
     * Only written by loadRequests, which clears it to false after a successful fetch.
     */
    val loadingMore = _loadingMore

    /**
     * Next page index for loadMoreRequests, with pages of five rows; loadRequests resets it and
     * then sets it from the number of rows fetched.
     */
    private val page = mutableStateOf(0)
    val currentPage = page

    // Request number whose details sheet is open; null while it is closed.
    private val _tripDetails = MutableStateFlow<String?>(null)
    val tripDetails = _tripDetails.asStateFlow()

    init {
        viewModelScope.launch {
            _state.update {
                it.copy(uiState = UIState.Loading)
            }
            try {
                val data = acmLandingPageUseCase.fetchViewAllData()
                // The screen is marked Success before the tab list loads; the tab's own progress
                // is then tracked through loadTabData.
                _state.value = _state.value.copy(uiState = UIState.Success, acmVIewAllUiData =  data)

                // A missing argument falls back to tab 0; 0, 1 and 2 map to all, pending and
                // approved, and any other value maps to rejected.
                val index = savedStateHandle.get<Int>("index") ?: 0
                loadRequests(index,when (index) {
                    0 -> "all"
                    1 -> "pending"
                    2 -> "approved"
                    else -> "rejected"
                },)
            }  catch (e: InternetException) {
                 // Replaces the whole state with a fresh object, so any screen data already loaded
                 // is dropped.
                 _state.value = AcmViewAllState(
                     uiState = UIState.Offline(
                         Label(resId = R.string.connection_problem),
                         Label(resId = R.string.on_this_page),
                         IconData(resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                     )
                 )
             } catch (e: ApiException){
                 _state.value = AcmViewAllState(
                     uiState = UIState.Error(
                         message = Label(text = e.message ?: "")
                     )
                 )

             } catch (e: Exception){
                 _state.value = AcmViewAllState(
                     uiState = UIState.Error(
                         message = Label(text = e.message ?: "")
                     )
                 )
             }
        }
        // Called right after the launch, without waiting for the load to finish.
        acmLandingPageUseCase.trackScreen(AcmScreenType.requestStatusScreen())
    }

    // With silent set, the list is reloaded without showing the loading state
    fun loadRequests(currentTab: Int, status: String, size: Int = 5, silent: Boolean = false) {
        // Reset before launching, so fetchPage below always asks for page 0 with the given size.
        page.value = 0

        viewModelScope.launch {
            try {
                // A silent reload keeps the current rows and tab on screen until the new list
                // arrives; otherwise the list is cleared and shown as loading.
                if (!silent) {
                    _state.update {
                        it.copy(
                            loadTabData = UIState.Loading,
                            acmVIewAllUiData = it.acmVIewAllUiData?.copy(currentTab = currentTab),
                            acmFlights = emptyList()
                        )
                    }
                }

                val statusValue = requestStatusLabel(status)
                val (totalCount, list) = acmLandingPageUseCase.fetchPage(statusValue,page.value,size)

                _state.update {
                    _state.value.copy(loadTabData = UIState.Success, acmFlights = list, totalCount = totalCount)
                }
                // Rounds the row count up to whole pages of five, so the next loadMoreRequests
                // continues after these rows: size 5 gives page 1, and size 12 gives (12 + 4) / 5
                // = 3.
                page.value = (size + 4) / 5
                _loadingMore.value = false
            } catch (e: InternetException) {
                // Unlike the load-more errors, a failure here replaces the whole state and drops
                // the list and the screen data.
                _state.value = AcmViewAllState(
                    uiState = UIState.Offline(
                        Label(resId = R.string.connection_problem),
                        Label(resId = R.string.on_this_page),
                        IconData(resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                _state.value = AcmViewAllState(
                    uiState = UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
            } catch (e: Exception) {
                _state.value = AcmViewAllState(
                    uiState = UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
            }
        }
    }

    fun downloadRequest(requestNo: String) {
        viewModelScope.launch {
            try {
                _state.value = _state.value.copy(actionUIState = ActionUIState.Loading)

                // The result is copied with the Downloads directory and an "acm" folder, then
                // published in document; nothing is written to disk here.
                val downloadedFile = acmFileDownloadUseCase.downloadAcmDocument(requestNo, false)
                val copy = downloadedFile.copy(
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "acm"
                )
                _document.value = copy

                _state.value = _state.value.copy(actionUIState = ActionUIState.Idle)

            }catch (e: InternetException){
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.connection_problem)
                    )
                )

            } catch (e: ApiException){
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label( text =e.message)
                    )
                )
            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(text =e.message)
                    )
                )
            }
        }
    }

    /**
     * Both updates run synchronously before the fetch starts, so the loader and the selected tab
     * show up at once.
     */
    fun loadMoreRequests(currentTab: Int, status: String) {
        _state.update {
            _state.value.copy(actionUIState = ActionUIState.Loading)
        }
        _state.update {
            it.copy(acmVIewAllUiData = it.acmVIewAllUiData?.copy(currentTab = currentTab))
        }

        viewModelScope.launch {
            try {
                val statusValue = requestStatusLabel(status)
                // Uses the page reached by the earlier loads. After an initial load of five rows,
                // page is 1, so this asks for the second block of five.
                val (totalCount, list) = acmLandingPageUseCase.fetchPage(statusValue,page.value,5)
                // Retries until Idle is written over a snapshot that no other writer changed in
                // between.
                while (true) {
                    val currentState = _state.value
                    val updatedState = _state.value.copy(
                        actionUIState = ActionUIState.Idle
                    )
                    if (_state.compareAndSet(currentState, updatedState)) {
                        break
                    }
                }
                // Appends the new rows to the existing list, and takes the total from the
                // response.
                _state.update {
                    _state.value.copy(
                        uiState = UIState.Success,
                        acmFlights = it.acmFlights + list,
                        totalCount = totalCount
                    )
                }

                // Advanced only after a successful fetch, so a failed load-more asks for the same
                // page again next time.
                page.value = page.value+1

            } catch (e: InternetException) {
                // Only actionUIState is changed, so the rows already loaded stay visible.
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure( message = Label(resId = R.string.connection_problem)))
                }
            } catch (e: ApiException) {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure(
                        message = Label(text =e.message))
                    )
                }
            } catch (e: Exception) {
                _state.update {
                    it.copy(actionUIState = ActionUIState.Failure(
                        message = Label(text =e.message))
                    )
                }
            }
        }
    }

    /**
     * renameIfExists is passed as checkForDuplicateFile and replaceExisting as
     * overWriteIfDuplicate. The saved file is opened outside the app before document is updated.
     */
    fun savePayslipsToLocal(
        context: Context,
        resolver: ContentResolver,
        data: DocumentFileData,
        renameIfExists: Boolean,
        replaceExisting: Boolean
    ) {
        viewModelScope.launch {
            try {
                val fileObj = acmFileDownloadUseCase.saveDocumentFile(
                    data = data,
                    overWriteIfDuplicate = replaceExisting,
                    checkForDuplicateFile = renameIfExists
                )
                val finalDocumentData = fileObj.copy(openedExternally=true)
                val acmFileObj = finalDocumentData.fileUri

                // URI.create throws IllegalArgumentException on a malformed string; the general
                // Exception branch below reports that as a failure.
                val uri = URI.create(acmFileObj)

                openPdfOutsideAppFromURI(
                    context = context,
                    uri = uri
                )

                _document.value = finalDocumentData
                _state.value = _state.value.copy(actionUIState = ActionUIState.Idle)

            } catch (e: FileNotFoundException) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.pdf_error)
                    )
                )
            } catch (duplicate: DuplicateFileException) {
                // actionUIState is left unchanged here; the flag alone signals the duplicate.
                _duplicateFound.value = true
            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(text =e.message)
                    )
                )
            }
        }
    }

    /**
     * Repeats the current tab's query for as many rows as are shown, so the list refreshes in
     * place. For example, 12 rows refetch page 0 with size 12 and leave page at 3.
     */
    fun silentUpdate() {
        viewModelScope.launch {
            try {
                // With no rows there is nothing to refresh, and a size of 0 would be passed on.
                if (_state.value.acmFlights.isEmpty()) return@launch
                val currentTab = _state.value.acmVIewAllUiData?.currentTab ?: 0
                val currentStatus = when (currentTab) {
                    0 -> "all"
                    1 -> "pending"
                    2 -> "approved"
                    else -> "rejected"
                }
                // loadRequests launches its own coroutine and handles its own errors, so the catch
                // below only sees failures from the code before this call.
                loadRequests(currentTab,currentStatus,_state.value.acmFlights.size, silent = true)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * result is the dialog outcome. The dialog flag is cleared on both paths, and only a confirmed
     * result goes on to the API call.
     */
    fun withdrawRequest(result: Boolean){
        viewModelScope.launch {
            _withdrawing.value = false

            if (!result) return@launch

            _state.value = _state.value.copy(actionUIState = ActionUIState.Loading)
            try {
                // Call withdraw API
                val requestId = _state.value.acmVIewAllUiData
                    ?.labelsWithdrawRequestConfirmationDialog?.flightData?.requestId
                val (message, isSuccess) = acmLandingPageUseCase
                    .fetchLandingPage(requestId ?: "")

                if (!isSuccess) {
                    _state.value = _state.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(text = message)
                        )
                    )

                } else {
                    // Drops the withdrawn request from the list on the current state object, and
                    // the copy made next carries that filtered list.
                    _state.value.acmFlights = _state.value.acmFlights.filter {
                        it.requestId != requestId
                    }

                    _state.value = _state.value.copy(
                        actionUIState = ActionUIState.Success(
                            title = Label(text = message)
                        )
                    )
                }
            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(text = "Unexpected error: ${e.message}")
                    )
                )
            }
        }
    }

    /**
     * Opening a details sheet replaces any request number already open.
     */
    fun setViewDetails(requestId: String) {
        _tripDetails.value = requestId
    }

    fun hideViewDetails() {
        _tripDetails.value = null
    }

    fun showWithdrawConfirmation() {
        _withdrawing.value = true
    }

    /**
     * Used to dismiss a finished action, such as a Success or Failure result, by returning
     * actionUIState to Idle.
     */
    fun hideLoader() {
        _state.value = _state.value.copy(actionUIState = ActionUIState.Idle)
    }
}
