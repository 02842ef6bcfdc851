/*
 * Drives the ACM history screen by keeping a single screen state in a flow that every method
 * changes through copy, so each method alters only its own fields. On creation it loads the
 * screen's UI data and then the first page of "domestic" history. fetchRequests replaces the list
 * with page 0 and viewMore appends the next page; both share pageNumber, so fetchRequests has to
 * run before viewMore for paging to start from the top. downloadAcm fetches document data into
 * documentFile. downloadDocument saves a file, opens it outside the app, and raises showPopup when
 * the save reports a duplicate.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.acm.data.model.tripTypeLabel
import com.bratano.myAIApp.features.acm.domain.usecase.AcmFileDownloadUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.history.AcmHistoryUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmHistoryScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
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
 * AcmHistoryViewModel
 *
 * ViewModel responsible for managing the UI state of the ACM History screen.
 *
 * It interacts with [AcmHistoryUseCase] to fetch the ACM history list
 * and updates the [AcmHistoryScreenHandler.AcmHistoryState] accordingly.
 *
 * Handles:
 * - Initializing history data on ViewModel creation
 * - Fetching and updating ACM history list
 * - Managing UI states such as loading, success, and error
 *
 * @property historyUseCase Use case used to retrieve ACM history data.
 */
@HiltViewModel
class AcmHistoryViewModel @Inject constructor(
    private val acmHistoryUseCase: AcmHistoryUseCase,
    private val acmFileDownloadUseCase: AcmFileDownloadUseCase,
) : ViewModel() {

    /**
     * Starts Idle; every method below rebuilds this value with copy, so fields that one method
     * does not touch keep whatever the previous method left.
     */
    private val _acmHistoryState = MutableStateFlow(
        AcmHistoryScreenHandler.AcmHistoryState(uiState = UIState.Idle)
    )
    /**
     * Same flow instance as _acmHistoryState, so collectors see every update made in this class.
     */
    val uiState = _acmHistoryState

    /**
     * Starts null; tripType is a read-only view of this same flow.
     */
    val viewDetailsRequestId = MutableStateFlow<String?>(null)
    val tripType: StateFlow<String?> = viewDetailsRequestId.asStateFlow()

    /**
     * Set to true by downloadDocument when the save throws DuplicateFileException; showDetails is
     * its read-only view.
     */
    val showPopup = MutableStateFlow(false)
    val showDetails: StateFlow<Boolean> = showPopup.asStateFlow()

    /**
     * Filled by downloadAcm, then replaced by the saved copy in downloadDocument once that file
     * has been opened.
     */
    private val _documentFileData = MutableStateFlow<DocumentFileData?>(null)
    val documentFile = _documentFileData


    private val _isRefreshing = MutableStateFlow(false)
    val refreshing = _isRefreshing

    /**
     * Index of the next page to request, shared by fetchRequests and viewMore;
     * each successful call moves it forward by one.
     */
    val pageNumber = mutableStateOf(0)

    /**
     * Refers to the same instance as acmHistoryUseCase.
     */
    private val historyUseCase: AcmHistoryUseCase = acmHistoryUseCase

    /**
     * Initializes the ViewModel by fetching initial data
     * and starting screen tracking for analytics.
     */
    init {
        // Launched so that loading does not block construction; uiState goes Loading, then Success
        // with the loaded UI data, before the first history page is requested.
        viewModelScope.launch {
            try {
                _acmHistoryState.update { it.copy(uiState = UIState.Loading) }
                val data = acmHistoryUseCase.getAcmHistoryUiData()
                _acmHistoryState.update {
                    it.copy(uiState = UIState.Success, acmHistoryUiData = data)
                }
                // fetchRequests starts its own coroutine, so failures of this first page land in
                // actionUIState and do not reach the catch blocks here.
                fetchRequests("domestic")
            } catch (io: InternetException) {
                // Catch order matters: InternetException and ApiException must come before
                // Exception, or the generic branch would swallow them.
                _acmHistoryState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(
                                stringResId = R.string.no_internet_user
                            )
                        )
                    )
                }
            } catch (api: ApiException) {
                // toString on a null message yields the text "null", which becomes the label.
                _acmHistoryState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(api.message.toString())
                        )
                    )
                }
            } catch (e: Exception) {
                _acmHistoryState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
        // Runs as soon as launch returns, without waiting for the history data to finish loading.
        acmHistoryUseCase.trackScreen(AIScreenType("Past Trips"))
    }

    /**
     * Marks actionUIState Loading, fetches the document for requestNo, and on success returns
     * actionUIState to Idle; each failure type maps to its own Failure label.
     */
    fun downloadAcm(requestNo: String) {
        viewModelScope.launch {
            try {
                _acmHistoryState.value = _acmHistoryState.value.copy(actionUIState = ActionUIState.Loading)

                val data = acmFileDownloadUseCase.downloadAcmDocument(requestNo,true)
                // fileUri is overwritten with the Downloads directory name and fileType is set to
                // "acm" before the result is published.
                val documentData = data.copy(
                    fileUri = Environment.DIRECTORY_DOWNLOADS,
                    fileType = "acm"
                )
                _documentFileData.value = documentData

                _acmHistoryState.value = _acmHistoryState.value.copy(actionUIState = ActionUIState.Idle)

            } catch (io: InternetException) {
                _acmHistoryState.value = _acmHistoryState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.no_internet_user)
                    )
                )
            } catch (api: ApiException) {
                _acmHistoryState.value = _acmHistoryState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(api.message)
                    )
                )
            } catch (e: Exception) {
                _acmHistoryState.value = _acmHistoryState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }


    /**
     * Sets tabsUiStateData to Loading before launching, so the UI shows loading at once, even
     * before the coroutine runs.
     */
    fun fetchRequests(requestType: String) {
        _acmHistoryState.update {
            it.copy(tabsUiStateData = ActionUIState.Loading)
        }

        viewModelScope.launch {
            try {
                // Clears the current list so rows from the previous tab are not shown while the
                // new tab loads.
                _acmHistoryState.update {
                    it.copy(
                        tabsUiStateData = ActionUIState.Loading,
                        acmHistory = emptyList()
                    )
                }
                // The request type passes through tripTypeLabel before it is sent as the state
                // filter.
                val apiType = tripTypeLabel(requestType)
                // Paging restarts here: page 0 with 10 rows, e.g. totalCount 35 and 10 rows shown
                // after this call.
                pageNumber.value = 0
                val (totalCount, data) = acmHistoryUseCase.getAcmHistory(
                    state = apiType,
                    page = pageNumber.value,
                    pageSize = 10,
                )
                _acmHistoryState.update {
                    it.copy(
                        uiState = UIState.Success,
                        tabsUiStateData = ActionUIState.Idle,
                        acmHistory = data,
                        totalCount = totalCount
                    )
                }
                // Raised only after a successful call, so after page 0 loads pageNumber is 1; if
                // the call fails it stays at 0.
                pageNumber.value++

            } catch (io: InternetException) {
                // Errors clear the tab loading flag and are reported through actionUIState, while
                // uiState and the emptied list are left as they are.
                _acmHistoryState.update {
                    it.copy(
                        tabsUiStateData = ActionUIState.Idle,
                        actionUIState = ActionUIState.Failure(
                            message = Label(stringResId = R.string.no_internet_user)
                        )
                    )
                }
            } catch (api: ApiException) {
                _acmHistoryState.update {
                    it.copy(
                        tabsUiStateData = ActionUIState.Idle,
                        actionUIState = ActionUIState.Failure(
                            message = Label(api.message)
                        )
                    )
                }
            } catch (e: Exception) {
                _acmHistoryState.update {
                    it.copy(
                        tabsUiStateData = ActionUIState.Idle,
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message)
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the page at the current pageNumber and appends it, e.g. 10 rows shown with pageNumber
     * 1 gives 20 rows and pageNumber 2.
     */
    fun viewMore(requestType: String){
        _acmHistoryState.update {
            it.copy(actionUIState = ActionUIState.Loading)
        }
        viewModelScope.launch {
            try {
                val apiType = tripTypeLabel(requestType)
                val (totalCount, data) = acmHistoryUseCase.getAcmHistory(
                    state = apiType,
                    page = pageNumber.value,
                    pageSize = 10,
                )
                // Two separate updates, so a collector can briefly see Idle before the appended
                // rows arrive.
                _acmHistoryState.update { it.copy(actionUIState = ActionUIState.Idle) }
                _acmHistoryState.update {
                    it.copy(
                        uiState = UIState.Success,
                        acmHistory = (it.acmHistory + data),
                        totalCount = totalCount
                    )
                }
                // Raised only on success, so a failed call followed by a retry asks for the same
                // page again.
                pageNumber.value++

            } catch (io: InternetException) {
                _acmHistoryState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(stringResId = R.string.no_internet_user)
                        )
                    )
                }
            } catch (api: ApiException) {
                _acmHistoryState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(api.message)
                        )
                    )
                }
            } catch (e: Exception) {
                _acmHistoryState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message)
                        )
                    )
                }
            }
        }
    }

    /**
     * Saves the file, marks it to show a toast, opens it with an outside app, and only then
     * publishes it and sets actionUIState to Idle.
     */
    fun downloadDocument(
        context: Context,
        contentResolver: ContentResolver,
        file: DocumentFileData,
        allowDuplicate: Boolean,
        overwrite: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Arguments are passed as (file, overwrite, allowDuplicate), which differs from
                // this method's own parameter order.
                val uri = acmFileDownloadUseCase.saveDocumentFile(
                    file,
                    overwrite,
                    allowDuplicate
                )
                val documentFileData = uri.copy(
                    showToast = true
                )
                // URI.create throws IllegalArgumentException on malformed text, which reaches the
                // generic catch; in that case documentFile keeps its previous value.
                val fileUri = URI.create(documentFileData.fileUri)
                openPdfOutsideAppFromURI(context, fileUri)

                _documentFileData.value = documentFileData
                _acmHistoryState.value = _acmHistoryState.value.copy(actionUIState = ActionUIState.Idle)
            } catch (notFound: FileNotFoundException) {
                // A missing file gets the fixed file_not_found label instead of the exception
                // message.
                _acmHistoryState.value = _acmHistoryState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.file_not_found)
                    )
                )
            } catch (duplicate: DuplicateFileException) {
                // A duplicate only raises showPopup; actionUIState is not changed.
                showPopup.value = true
            } catch (e: Exception) {
                // Any other failure, including one from opening the file, is shown with the
                // exception's own message.
                _acmHistoryState.value = _acmHistoryState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message)
                    )
                )
            }
        }
    }
}
