/*
 * Drives the international leave history screen. It loads financial year options and leave cards
 * through LeaveHistoryUseCase, and publishes the results as StateFlows for the UI to collect.
 * Construction computes a default April–March financial year, loads the year list, then runs
 * loadData, which loads the screen data and calls loadLeaves. loadLeaves fetches the cards for a
 * year, enriches them with return-to-work dates and re-applies the selected status tab through
 * filterByStatus. Each screen action runs through launchStateManagedAction, which turns exceptions
 * into an actionUIState failure. Screen-level failures in loadData go to uiState instead.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILHistoryScreenStateHandler.ILHistoryState
import com.bratano.myAIApp.features.leave.domain.usecase.leavehistory.LeaveHistoryUseCase
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileNotFoundException
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ILHistoryViewModel @Inject constructor(
    private val iLHistoryUseCase: LeaveHistoryUseCase,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Status tab index passed in under the "param" key; loadData consumes it on its first
     * successful pass and then clears it.
     */
    private var pendingStatusFilter: String? = savedStateHandle["param"]

    /**
     * Single source of screen state. Whole-screen status lives in uiState, and transient action
     * outcomes such as loading, toasts and failures live in actionUIState.
     */
    internal val uiStateFlow = MutableStateFlow(ILHistoryState(uiState = UIState.Idle))
    val uiState: StateFlow<ILHistoryState> = uiStateFlow

    /**
     * Holds the financial year computed at construction. loadLeaves compares against it to decide
     * whether the requested year is the current one.
     */
    private val financialYearFlow = MutableStateFlow<String?>(null)
    val financialYear: StateFlow<String?> = financialYearFlow.asStateFlow()

    /**
     * The year whose cards are shown. loadLeaves sets it on every call, and withdrawLeave uses it
     * to reload.
     */
    private val selectedFinancialYearFlow = MutableStateFlow<String?>(null)
    val selectedFinancialYear: StateFlow<String?> = selectedFinancialYearFlow.asStateFlow()

    /**
     * Year options from the use case, filled by loadFinancialYears.
     */
    private val financialYearList = MutableStateFlow<List<String>>(emptyList())
    val financialYearListState = financialYearList.asStateFlow()

    internal val isFilterActive = MutableStateFlow(false)
    val isFilterActiveState = isFilterActive.asStateFlow()

    private val isYearListLoading = MutableStateFlow(false)
    val isYearListLoadingState = isYearListLoading.asStateFlow()

    val leaveHistoryUseCase = iLHistoryUseCase

    /**
     * Month 4 or later gives "Y-(Y+1)" and months 1 to 3 give "(Y-1)-Y". Both flows must be set
     * before loadData runs, because loadLeaves reads financialYearFlow to compute isCurrentYear.
     */
    init {
        val currentDate = java.time.LocalDate.now()
        val currentYear = currentDate.year
        val currentMonth = currentDate.monthValue

        // The financial year runs from April to March
        val defaultFinancialYear = if (currentMonth >= 4) {
            "$currentYear-${currentYear + 1}"
        } else {
            "${currentYear - 1}-$currentYear"
        }

        financialYearFlow.value = defaultFinancialYear
        selectedFinancialYearFlow.value = financialYearFlow.value
        loadFinancialYears()
        loadData(financialYearFlow.value.orEmpty())

        // Runs once per ViewModel instance, so recreating the screen with the same ViewModel does
        // not track it again.
        iLHistoryUseCase.trackScreen(LeaveScreenType.leaveHistoryScreenType())
    }

    /**
     * Withdraws a request, then reloads the selected year. loadLeaves starts its own coroutine, so
     * the success toast is posted without waiting for the reload to finish.
     */
    fun withdrawLeave(leaveID: String, leaveType: String) {
        launchStateManagedAction(
            action = {
                iLHistoryUseCase.withdrawHistoryRequest(leaveID, leaveType)
                loadLeaves(selectedFinancialYearFlow.value.orEmpty())
                uiStateFlow.update {
                    // The success message comes from the withdraw screen labels already held in
                    // state; if leaveHistoryUIData is null, the label message is null.
                    it.copy(
                        actionUIState = ActionUIState.Success(
                            icon = IconData(
                                resourceId = R.drawable.ic_toast_icon
                            ),
                            message = Label(
                                message = uiStateFlow.value.leaveHistoryUIData?.withdrawScreen?.labelWithdrawSuccessMessage
                            )
                        )
                    )
                }
            },
            onLoading = {
                uiStateFlow.value =
                    uiStateFlow.value.copy(
                        actionUIState = ActionUIState.Loading
                    )
            },
        )
    }

    /**
     * Loads the full screen for a year string such as "2030-2031", resolves any pending status
     * tab, then hands off to loadLeaves for the cards.
     */
    fun loadData(selectedFinYear: String) {
        viewModelScope.launch {
            // Replaces the whole state rather than copying it, so any earlier actionUIState and ui
            // data are dropped while loading.
            uiStateFlow.value =
                ILHistoryState(
                    uiState = UIState.Loading
                )
            try {
                // A non-numeric part makes toInt throw a NumberFormatException, which ends in the
                // generic Exception branch as an Error state.
                val parse = parseYearRange(selectedFinYear)
                if (parse != null) {
                    val uiData = iLHistoryUseCase.clearLeaveHistory()
                    uiStateFlow.value =
                        ILHistoryState(
                            uiState = UIState.Success,
                            leaveHistoryUIData = uiData
                        )
                }

                // Apply the status tab passed in as a navigation argument once
                pendingStatusFilter?.let { statusParam ->
                    val tabIndex =
                        statusParam.toIntOrNull()
                            ?: uiStateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus
                    filterByStatus(statusFilterName(tabIndex))
                    // Mutates the existing ui data in place instead of copying it. A non-numeric
                    // param filters using the current index but stores 0.
                    uiStateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus =
                        pendingStatusFilter?.toIntOrNull() ?: 0
                    // Clearing the param stops later loadData calls from re-applying the
                    // navigation tab.
                    pendingStatusFilter = null
                }

                // Card loading runs in a separate coroutine, so its failures surface through
                // actionUIState, not uiState.
                loadLeaves(selectedFinYear)
            } catch (e: InternetException) {
                // Copies the current state, so ui data from a successful earlier step survives
                // alongside the offline view.
                uiStateFlow.value = uiState.value.copy(
                    uiState =
                        UIState.Offline(
                            icon = IconData(
                                resourceId = R.drawable.icon_no_internet
                            ),
                            title = Label(
                                resourceID = R.string.header_no_internet
                            ),
                            message = Label(
                                resourceID = R.string.message_no_internet
                            )
                        )
                )
            } catch (e: ApiException) {
                uiStateFlow.value =
                    uiState.value.copy(
                        uiState = UIState.Error(message = Label(e.message))
                    )
            } catch (e: Exception) {
                uiStateFlow.value = uiState.value.copy(
                    uiState =
                        UIState.Error(message = Label(e.message))
                )
            }
        }
    }

    /**
     * A failure from getLeaveHistoryOptions still reaches launchStateManagedAction after the
     * finally block runs, and is reported as an action failure.
     */
    fun loadFinancialYears() {
        // isYearListLoading is true while the year options load and is set back to false once
        // the load ends, whether or not it succeeded.
        launchStateManagedAction(
            action = {
                try {
                    val listYears = iLHistoryUseCase.getLeaveHistoryOptions()
                    financialYearList.value = listYears
                } finally {
                    isYearListLoading.value = false
                }
            },
            onLoading = { isYearListLoading.value = true },
        )
    }

    /**
     * Fetches the cards for one financial year, stores them both as the unfiltered list and the
     * visible list, and re-filters by the current tab. When any cards come back, it submits a
     * return-to-work request and merges the returned dates into the cards.
     */
    fun loadLeaves(selectedFinYear: String) {
        launchStateManagedAction(
            action = {
                selectedFinancialYearFlow.value = selectedFinYear
                val parse = parseYearRange(selectedFinYear)
                if (parse != null) {
                    // Case-insensitive match against the default year, so only the year computed
                    // at construction counts as current.
                    val isCurrentYear =
                        financialYearFlow.value.orEmpty().equals(selectedFinYear, true)
                    val getFilterLeaveHistory = iLHistoryUseCase.filterLeaveHistory(
                        parse.first, parse.second, isCurrentYear
                    )

                    // tempLeaveHistoryCardList keeps the unfiltered result that filterByStatus
                    // filters from. leaveHistoryCardList is what the screen shows. If
                    // leaveHistoryUIData is null, both stay null.
                    uiStateFlow.update {
                        it.copy(
                            actionUIState = ActionUIState.Idle,
                            leaveHistoryUIData = it.leaveHistoryUIData?.copy(
                                leaveHistoryCardList = getFilterLeaveHistory,
                                tempLeaveHistoryCardList = getFilterLeaveHistory,
                                shimmerLeaveStatusCards = false
                            )
                        )
                    }
                    val statusIndex =
                        uiStateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus
                    // Writing the fresh list replaced any earlier filtered view, so the tab filter
                    // has to be applied again.
                    filterByStatus(statusFilterName(statusIndex))
                    if (getFilterLeaveHistory.isNullOrEmpty().not()) {
                        // Nested action with no loading callback, so the cards stay visible
                        // without shimmer while return-to-work dates load. Its request uses only
                        // the first card's returnToWorkRequest.
                        launchStateManagedAction(
                            action = {
                                val requestModel = uiStateFlow.value.leaveHistoryUIData?.tempLeaveHistoryCardList?.firstOrNull()?.returnToWorkRequest
                                val response = iLHistoryUseCase.submitReturnToWork(requestModel)
                                uiStateFlow.update {
                                    // Cards are matched to response entries by leaveId against
                                    // leaveDetails.id; unmatched cards pass through unchanged.
                                    val updatedList = it.leaveHistoryUIData?.tempLeaveHistoryCardList?.map { leaveItem ->
                                        val returnData = response.returnToWorkData?.find { rtwItem -> rtwItem?.leaveId == leaveItem.leaveDetails.id }
                                        if (returnData != null) {
                                            // A date returned as year-month-day is rewritten in
                                            // the DD_MM_YY format before it is stored on the card.
                                            val updatedDateFormat = reformatDate(returnData.returnToWorkDate.orEmpty(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                            leaveItem.copy(leaveDetails = leaveItem.leaveDetails.copy(returnToWork = updatedDateFormat))
                                        } else {
                                            leaveItem
                                        }
                                    }
                                    // Both lists are replaced, so the enriched cards are also the
                                    // base for later filtering.
                                    it.copy(
                                        leaveHistoryUIData = it.leaveHistoryUIData?.copy(
                                            leaveHistoryCardList = updatedList,
                                            tempLeaveHistoryCardList = updatedList
                                        )
                                    )
                                }

                                filterByStatus(statusFilterName(uiStateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus))
                            },
                            onLoading = {}
                        )
                    }
                }
            },
            onLoading = {
                uiStateFlow.update {
                    // Turns on the card shimmer and clears any action state before the fetch
                    // starts.
                    it.copy(
                        actionUIState = ActionUIState.Idle,
                        leaveHistoryUIData = it.leaveHistoryUIData?.copy(
                            shimmerLeaveStatusCards = true
                        )
                    )
                }
            }
        )
    }

    /**
     * Always filters from tempLeaveHistoryCardList, so switching tabs never loses cards hidden by
     * an earlier filter. For example, "Pending" keeps cards whose leaveStatus equals it ignoring
     * case, and "all" in any case restores the full list.
     */
    internal fun filterByStatus(status: String) {
        uiStateFlow.update { currentState ->
            currentState.copy(
                leaveHistoryUIData = currentState.leaveHistoryUIData?.let { uiData ->
                    uiData.copy(
                        leaveHistoryCardList =
                            if (status.equals("all", ignoreCase = true))
                                uiData.tempLeaveHistoryCardList // Use temp list when status is "all"
                            else uiData.tempLeaveHistoryCardList
                                ?.filter { leaveItem: LeaveCardDetail ->
                                    leaveItem.leaveStatus.equals(status, ignoreCase = true)
                                })
                }
            )
        }
    }

    /**
     * Reads the document through the use case and publishes it on downloadFileData. Only
     * FileNotFoundException is turned into a not-found failure message.
     */
    fun saveFileToCache(fileData: DocumentFileData) {
        viewModelScope.launch {
            try {
                downloadFileData.value = iLHistoryUseCase.readDocumentFile(fileData)
                uiStateFlow.value = uiStateFlow.value.copy(actionUIState = ActionUIState.Idle)
            } catch (fileNotFoundException: FileNotFoundException) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            resourceID = R.string.error_document_not_found_on_device
                        )
                    )
                )
            }
        }
    }

    /**
     * Lets the UI clear a shown toast, failure or loader once it has handled it.
     */
    fun resetActionState() {
        uiStateFlow.value = uiState.value.copy(actionUIState = ActionUIState.Idle)
    }

    internal val isFileLoading = MutableStateFlow(false)
    val isFileLoadingState = isFileLoading.asStateFlow()


    /**
     * Written by viewAttachment and saveFileToCache for the UI to observe.
     */
    internal val downloadFileData = MutableStateFlow<DocumentFileData?>(null)
    val downloadFileDataFlow: StateFlow<DocumentFileData?> = downloadFileData

    fun viewAttachment(attachmentId: String) {
        // The millisecond prefix gives each download a distinct file name. The path is the
        // standard Downloads directory name, with "Leaves" as the folder.
        launchStateManagedAction(
            action = {
                val document = iLHistoryUseCase.getDocumentFile(attachmentId)
                downloadFileData.value = document.copy(
                    fileName = "${System.currentTimeMillis()}_${document.fileName}",
                    filePath = Environment.DIRECTORY_DOWNLOADS,
                    folderName = "Leaves"
                )
                uiStateFlow.update { it.copy(actionUIState = ActionUIState.Idle) }
            },
            onLoading = { uiStateFlow.update { state -> state.copy(actionUIState = ActionUIState.Loading) } }
        )
    }

    /**
     * Maps tab index to the status text compared in filterByStatus: 1, 2 and 3 map to a status
     * name; null, 0 and any other value give "All".
     */
    internal fun statusFilterName(statusIndex: Int?): String {
        return when (statusIndex) {
            1 -> "Pending"
            2 -> "Approved"
            3 -> "Rejected"
            else -> "All"
        }
    }


    /**
     * Shared runner for screen actions. onLoading runs inside the coroutine before action, and any
     * exception from action becomes an actionUIState Failure with an icon and message.
     */
    private fun launchStateManagedAction(
        action: suspend () -> Unit,
        onLoading: () -> Unit
    ) {
        viewModelScope.launch {
            onLoading()
            try {
                // ApiException and InternetException are caught before the general Exception, so
                // they get their own message and icon.
                action()
            } catch (e: ApiException) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(
                        icon = IconData(resourceId = R.drawable.ic_warning),
                        message = Label(e.message)
                    )
                )
            } catch (_: InternetException) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(
                        icon = IconData(resourceId = R.drawable.icon_no_internet),
                        message = Label(
                            resourceID = R.string.message_no_internet
                        )
                    )
                )
            } catch (e: Exception) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    actionUIState = ActionUIState.Failure(
                        icon = IconData(resourceId = R.drawable.ic_warning),
                        message = Label(e.message)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Turns "start-end" into the April 1 to March 31 span, or null when the shape is wrong.
         * "2030-2031" gives 1 April of 2030 to 31 March of 2031. "2030-2032" and "2030" return
         * null, and non-numeric parts make toInt throw.
         */
        fun parseYearRange(yearRange: String): Pair<LocalDate, LocalDate>? {
            val years = yearRange.split("-").map { it.toInt() }
            // Only exactly two numeric parts are accepted.
            if (years.size != 2) return null
            val startYear = years[0]
            val endYear = years[1]
            // The end year must follow the start year directly, so each range covers a single
            // financial year.
            if (endYear != startYear + 1) return null
            val startDate = LocalDate.of(startYear, 4, 1)
            val endDate = LocalDate.of(endYear, 3, 31)
            return Pair(startDate, endDate)
        }
    }
}
