/*
 * Drives a tabbed, paged list of requested documents, plus downloads and withdrawals started from
 * it. Startup loads the view-all data and then the first page for the tab given in the route. Tab
 * switches and refreshes go through fetchBusinessVisaRequest, which resets paging, and
 * fetchVisaRequestsLoadMore appends further five-card pages. Both share pageNumber and
 * _viewAllState. File generation and saving report through _fileScreenState, and clearState resets
 * both action states.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.content.ContentResolver
import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.mapStatusToLabel
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCase
import com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument.MyDocsRequestDocumentUseCase
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler.MyDocsFileScreenState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.MyDocsRequestDocumentViewAllState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every loader here runs in viewModelScope and catches its own errors, turning them into UI states
 * instead of throwing to the screen.
 */
@HiltViewModel
class MyDocsNewRequestViewAllViewModel @Inject constructor(
    private val requestDocumentUseCase: MyDocsRequestDocumentUseCase,
    private val businessVisaUseCase: MyDocBusinessVisaUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Kept as a nullable pair so that null means no message is pending.
     */
    private val _messageState = MutableStateFlow<Pair<Boolean, String>?>(null)
    val messageStateFlow: StateFlow<Pair<Boolean, String>?> = _messageState.asStateFlow()

    private val _showDuplicateDialog = MutableStateFlow(false)
    val showDuplicateDialogFlow: StateFlow<Boolean> = _showDuplicateDialog.asStateFlow()

    /**
     * Holds the pending file and the action state for generating and saving documents, apart from
     * the list state.
     */
    private val _fileScreenState = MutableStateFlow(MyDocsFileScreenState())
    val fileScreenStateFlow: StateFlow<MyDocsFileScreenState> = _fileScreenState.asStateFlow()

    /**
     * Starts Idle and becomes Loading as soon as init runs, so the screen does not show the Idle
     * state for long.
     */
    private val _viewAllState =
        MutableStateFlow(MyDocsRequestDocumentViewAllState(uiState = UIState.Idle))
    val viewAllStateFlow: StateFlow<MyDocsRequestDocumentViewAllState> =
        _viewAllState

    /**
     * Only cleared by a successful tab load.
     */
    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMoreFlow: StateFlow<Boolean> = _isLoadingMore
    /**
     * The next page index that load-more will ask for. fetchBusinessVisaRequest resets it and then
     * sets it, and each successful load-more increments it.
     */
    private val pageNumber = mutableStateOf(0)
    private val _isBusy = MutableStateFlow(false)
    val isBusyFlow: StateFlow<Boolean> = _isBusy
    /**
     * Unlike the read-only flows above, these getters return the mutable flows themselves, so
     * callers can write them.
     */
    val messageState get() = _messageState
    val showDuplicateDialog get() = _showDuplicateDialog
    val isBusy get() = _isBusy


    init {
        viewModelScope.launch {
            // The screen-wide uiState covers the first load. Later tab loads use loadTabData, so
            // switching tabs does not blank the whole screen.
            _viewAllState.update { it.copy(uiState = UIState.Loading) }
            try {
                val data = requestDocumentUseCase.getViewAllRequestDocuments()
                _viewAllState.update {
                    it.copy(
                        uiState = UIState.Success,
                        requestDocumentViewAllUiData = data,
                    )
                }
                // Read the initial tab from the route arguments
                val initialTab = savedStateHandle.get<Int>("index") ?: 0
                // The tab index maps to a status word, so index 2 asks for "pending". Any index
                // outside 0 to 3 falls back to "all". silentUpdate uses the same table, and the
                // two must be kept in step.
                val initialStatus = when (initialTab) {
                    0 -> "all"
                    1 -> "approved"
                    2 -> "pending"
                    3 -> "rejected"
                    else -> "all"
                }
                // This is called only after the view-all data is stored, because
                // fetchBusinessVisaRequest records the tab through
                // requestDocumentViewAllUiData?.copy. If that data were null, the tab would not be
                // recorded. The call starts its own coroutine and handles its own errors, so the
                // catches below do not see its failures.
                fetchBusinessVisaRequest(initialTab, initialStatus)

            } catch (ex: InternetException) {
                // Failures replace the whole state with a fresh one, so any data already loaded is
                // dropped along with it.
                _viewAllState.value = MyDocsRequestDocumentViewAllState(
                    uiState = UIState.Offline(
                        title = Label(labelRes = R.string.offline_title),
                        message = Label(labelRes = R.string.offline_description),
                        icon = IconData(drawable = R.drawable.icon_no_internet)
                    )
                )
            } catch (ex: ApiException) {
                _viewAllState.value = MyDocsRequestDocumentViewAllState(
                    uiState = UIState.Error(
                        message = Label(label = ex.message ?: "")
                    )
                )
            } catch (ex: Exception) {
                _viewAllState.value = MyDocsRequestDocumentViewAllState(
                    uiState = UIState.Error(
                        message = Label(label = ex.message ?: "")
                    )
                )
            }
        }
    }

    /**
     * Loads the first `size` requests for a tab, replacing the list instead of appending to it.
     * The default size of 5 matches the page size that load-more uses.
     */
    fun fetchBusinessVisaRequest(tab: Int, status: String , size : Int = 5) {

        // Every tab switch or refresh restarts paging. The pages are counted only after they
        // arrive, so page 0 is always the first request.
        pageNumber.value = 0
        viewModelScope.launch {
            try {
                // The old tab's cards are emptied before the request, so they never show under the
                // new tab while it loads.
                _viewAllState.update {
                    it.copy(
                        loadTabData = UIState.Loading,
                        requestDocumentViewAllUiData = it.requestDocumentViewAllUiData?.copy(currentTab = tab),
                        visaRequest = emptyList()
                    )
                }
                // A status with no label is sent as an empty string. The call returns the server's
                // total count together with the cards of this page.
                val (totalCount, visaRequest) = requestDocumentUseCase.getRequestDocumentsPage(
                    mapStatusToLabel(status) ?: "", pageNumber.value,size
                )
                _viewAllState.update {
                    it.copy(
                        loadTabData = UIState.Success,
                        visaRequest = visaRequest,
                        totalCount = totalCount
                    )
                }
                // Set only on success to the five-card pages this load holds (a size of 10 is 2),
                // as load-more asks in fives; a failed load asks for the same page again next time.
                pageNumber.value = size / 5
                _isLoadingMore.value = false
            } catch (ex: InternetException) {
                // As in init, a failed tab load replaces the whole state, including the loaded
                // list and the view-all data.
                _viewAllState.value = MyDocsRequestDocumentViewAllState(
                    uiState = UIState.Offline(
                        title = Label(labelRes = R.string.offline_title),
                        message = Label(labelRes = R.string.offline_description),
                        icon = IconData(drawable = R.drawable.icon_no_internet)
                    )
                )
            } catch (ex: ApiException) {
                _viewAllState.value = MyDocsRequestDocumentViewAllState(
                    uiState = UIState.Error(
                        message = Label(label = ex.message ?: "")
                    )
                )
            } catch (ex: Exception) {
                _viewAllState.value = MyDocsRequestDocumentViewAllState(
                    uiState = UIState.Error(
                        message = Label(label = ex.message ?: "")
                    )
                )
            }
        }
    }

    /**
     * Generates the letter but does not write it. The result is held as a pending file in
     * _fileScreenState, with the Downloads directory and a folder name, until the screen saves it
     * or clearState drops it.
     */
    fun getVisaNocLetter(
        documentType: String,
        visitType: String?,
        cardData: RequestDocCardData?
    ) {
        viewModelScope.launch {
            try {
                // The state is replaced through the withX helpers, so the other fields of the file
                // screen state are kept.
                _fileScreenState.value = _fileScreenState.value.withActionState(ActionUIState.Loading)
                val fileData = requestDocumentUseCase.generateRequestDocument(documentType , visitType = visitType , cardData = cardData)
                // A personal visit that returns more than one base64 entry is packed as
                // "<requestId>.zip", for example two entries for request 42 give "42.zip".
                // Otherwise the first PDF name is used. An empty name list makes first() throw,
                // which the generic catch below reports as a Failure.
                val fileName = if (visitType == "Personal Visit"
                    && ((fileData.base64array?.size ?: 0) > 1)
                )
                    "${cardData?.requestId}.zip"
                else
                    fileData.pdfFileNames?.first() ?: ""
                _fileScreenState.value = _fileScreenState.value.withPendingFile(
                    fileData.copy(
                        fileName = fileName,
                        filePath = Environment.DIRECTORY_DOWNLOADS,
                        folderName = "VISANOC",
                        isViewFile = false
                    )
                ).withActionState(
                    ActionUIState.Idle
                )
            } catch (ex: InternetException) {
                // An offline failure gets the dedicated title and icon, while other errors carry
                // only the exception message.
                _fileScreenState.value = _fileScreenState.value.withActionState(
                    ActionUIState.Failure(
                        title = Label(labelRes = R.string.offline_title),
                        message = Label(labelRes = R.string.offline_description),
                        icon = IconData(drawable = R.drawable.icon_no_internet)
                    )
                )
            } catch (ex: Exception) {
                _fileScreenState.value = _fileScreenState.value.withActionState(
                    ActionUIState.Failure(
                        message = Label(label = ex.message)
                    )
                )
            }
        }
    }

    /**
     * Appends the next five-card page for a tab. Loading is set and the tab recorded before the
     * coroutine starts, so the screen reacts at once. With 5 cards loaded, pageNumber is 1, so
     * this asks for page 1, size 5, and then moves to page 2.
     */
    fun fetchVisaRequestsLoadMore(tab: Int, status: String) {
        _viewAllState.update { it.copy(actionUIState = ActionUIState.Loading) }
        _viewAllState.update {
            it.copy(requestDocumentViewAllUiData = it.requestDocumentViewAllUiData?.copy(currentTab = tab))
        }
        viewModelScope.launch {
            try {
                val (totalCount, newVisaList) = requestDocumentUseCase.getRequestDocumentsPage(
                    mapStatusToLabel(status) ?: "", pageNumber.value,5
                )
                // Action state goes back to Idle before the list is merged, so the spinner clears
                // with the new cards.
                _viewAllState.update { it.copy(actionUIState = ActionUIState.Idle) }

                // Update state with current list + new items
                _viewAllState.update { currentState ->
                    currentState.copy(
                        uiState = UIState.Success,
                        visaRequest = currentState.visaRequest + newVisaList,
                        totalCount = totalCount
                    )
                }

                // Incremented only on success, so a failed load-more retries the same page.
                pageNumber.value++

            } catch (ex: InternetException) {
                // Load-more failures set only actionUIState, leaving the cards already shown in
                // place. clearState returns the action state to Idle.
                _viewAllState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(message = Label(labelRes = R.string.offline_title))
                    )
                }
            } catch (ex: ApiException) {
                _viewAllState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(message = Label(label = ex.message))
                    )
                }
            } catch (ex: Exception) {
                _viewAllState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(message = Label(label = ex.message))
                    )
                }
            }
        }
    }


    /**
     * Stores the withdraw screen data inside requestDocumentViewAllUiData. If that is null because
     * the first load failed, the result is discarded.
     */
    fun getWithdrawScreenDataFromRequestDocCardData(cardData: RequestDocCardData?) {
        viewModelScope.launch {
            val data = businessVisaUseCase.openVisaWithdrawScreen(cardData)
            _viewAllState.value = _viewAllState.value.copy(
                requestDocumentViewAllUiData = _viewAllState.value.requestDocumentViewAllUiData?.copy(
                    visaWithdrawScreen = data
                )
            )

        }
    }

    /**
     * Resets the action states of both flows and drops the pending file, so the same Success or
     * Failure is not handled twice.
     */
    fun clearState() {
        _viewAllState.value = _viewAllState.value.copy(actionUIState = ActionUIState.Idle)
        _fileScreenState.value = _fileScreenState.value.withActionState(ActionUIState.Idle).withPendingFile(null)
    }

    /**
     * tabType is passed on to fetchBusinessVisaRequest as the status, so it must be one of the
     * status words used there.
     */
    fun postNocWithdrawRequest(
        request: String,
        tabType: String,
        visaType: String,
        currentTab: Int
    ) {
        viewModelScope.launch {
            try {
                _viewAllState.update { it.copy(actionUIState = ActionUIState.Loading) }
                val response = businessVisaUseCase.cancelNocLetter(request)
                // The server's response message is shown in the success toast.
                ToastManager.showDefault(
                    Toast.Success(
                        successIcon = IconData(drawable = R.drawable.ic_toast_icon),
                        successMessage = Label(label = response.message)
                    ), duration = ToastDuration.Short
                )
                // This only starts the reload in a new coroutine. Success is therefore set on the
                // next line before the refreshed list arrives.
                fetchBusinessVisaRequest(currentTab, tabType)
                _viewAllState.update { it.copy(actionUIState = ActionUIState.Success()) }
            } catch (_: InternetException) {
                // Withdraw errors are shown as toasts, and the action state goes back to Idle
                // instead of Failure.
                _viewAllState.update { it.copy(actionUIState = ActionUIState.Idle) }
                ToastManager.showDefault(
                    Toast.Error(
                        errorIcon = IconData(
                            drawable = R.drawable.ic_warning
                        ), errorMessage = Label(labelRes = R.string.offline_title)
                    ), duration = ToastDuration.Short
                )
            } catch (ex: Exception) {
                _viewAllState.update { it.copy(actionUIState = ActionUIState.Idle) }
                ToastManager.showDefault(
                    Toast.Error(
                        errorIcon = IconData(
                            drawable = R.drawable.ic_warning
                        ), errorMessage = Label(label = ex.message)
                    ), duration = ToastDuration.Short
                )
            }
        }
    }

    /**
     * Writes a document through the given ContentResolver and reports the outcome in the file
     * screen action state.
     */
    fun savePayslipsToLocal(
        contentResolver: ContentResolver,
        fileData: DocumentFileData ,
        isViewFile: Boolean,
        isSuccess: Boolean
    ) {
        viewModelScope.launch {
            try {
                val result = requestDocumentUseCase.saveDocumentToStorage(
                    contentResolver,
                    fileData,
                    isSuccess,
                    isViewFile
                )
                _fileScreenState.value = _fileScreenState.value.withActionState(
                    ActionUIState.Success(
                        icon = IconData("", R.drawable.ic_toast_icon),
                        message = Label(label = result.messageLabel.label, labelRes = result.messageLabel.labelRes)
                    )
                )
            } catch (_: FileNotFoundException) {
                // A missing file gets its own download-failure message instead of the exception
                // text.
                _fileScreenState.value = _fileScreenState.value.withActionState(
                    ActionUIState.Failure(
                        message = Label(labelRes = R.string.payslip_download_fail)
                    )
                )
            } catch (_: DuplicateFileException) {
                // A duplicate only raises the dialog flag and leaves the action state unchanged.
                // Callers reset the flag through showDuplicateDialog.
                _showDuplicateDialog.value = true
            } catch (ex: InternetException) {
                _fileScreenState.value = _fileScreenState.value.withActionState(
                    ActionUIState.Failure(
                        title = Label(labelRes = R.string.offline_title),
                        message = Label(labelRes = R.string.offline_description),
                        icon = IconData(drawable = R.drawable.icon_no_internet)
                    )
                )
            } catch (ex: Exception) {
                _fileScreenState.value = _fileScreenState.value.withActionState(
                    ActionUIState.Failure(
                        message = Label(ex.message)
                    )
                )
            }
        }

    }

    /** Pull to refresh: reloads the five-card pages shown so far. */
    fun onRefresh() = silentUpdate()

    /** Clears the busy flag that drives the refresh indicator once the screen is gone. */
    fun stopAutoRefresh() {
        _isBusy.value = false
    }

    /**
     * Reloads the current tab in place, keeping the number of cards the user had scrolled to.
     */
    fun silentUpdate() {
        viewModelScope.launch {
            try {
                // Nothing to refresh while no requests are loaded
                if (_viewAllState.value.visaRequest.isEmpty()) return@launch

                // Falls back to tab 0 when no view-all data is loaded.
                val currentTab = _viewAllState.value.requestDocumentViewAllUiData?.currentTab ?: 0
                val currentCount = _viewAllState.value.visaRequest.size

                val status = when (currentTab) {
                    0 -> "all"
                    1 -> "approved"
                    2 -> "pending"
                    3 -> "rejected"
                    else -> "all"
                }

                // Reloads the whole five-card pages shown so far as one page: with 9 cards loaded
                // this asks for page 0 with size 10. The list is emptied first, and pageNumber ends
                // at 2, so load-more asks the page after them even when more requests have come in.
                fetchBusinessVisaRequest(currentTab, status, (currentCount + 4) / 5 * 5)

            } catch (ex: Exception) {
                // fetchBusinessVisaRequest catches its own errors in its own coroutine, so this
                // catch covers only the steps before that call.
                ex.printStackTrace()
            }
        }
    }

}
