/*
 * Drives the leave-requests to-do screen. It loads paged leave requests from
 * LeaveRequestsScreenUseCase, searches them as the user types, appends further pages, and adds
 * return-to-work dates and team absence counts to each loaded batch. All screen data lives in one
 * MutableStateFlow of LeaveRequestsScreenState, exposed as uiState. Most updates copy that state,
 * but enrichment, paging and approvals change its listItems list in place. An approval gets a
 * three-second undo window: the row is flagged as removed, and the status call runs only if
 * clearHighlight has not cleared approvedReqId before the timer ends, while a newer approval sends
 * the previous pending one at once.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.LeaveRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveRequestsActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LeaveRequestsViewModel @Inject constructor(
    useCaseImpl: LeaveRequestsScreenUseCase,
) : ViewModel() {

    /**
     * useCase and screenUseCase hold the same injected instance; search, paging and enrichment use
     * this one, and approvals use screenUseCase.
     */
    private val useCase = useCaseImpl
    val isLoading = MutableStateFlow(false)
    /**
     * uiState inside this state tracks the initial load from fetchLeaveRequests, while
     * actionUIState tracks search and pagination progress and failures.
     */
    val _mutableState =
        MutableStateFlow(LeaveRequestsActionHandler.LeaveRequestsScreenState())
    val uiState = _mutableState.asStateFlow()

    /**
     * Holds the fetch for the latest debounced query; it is cancelled before the next query's
     * fetch starts.
     */
    private var searchJob: Job? = null
    /**
     * Normalized search text written by setSearchText; loadNextPage also reads it, so further
     * pages follow the current query.
     */
    private val _searchQuery = MutableStateFlow("")

    /**
     * Zero-based index of the next page to ask for. The first page is fetched as 0, after which
     * this is 1; each loadNextPage that gets items requests this index and then increments it,
     * e.g. 1 becomes 2.
     */
    val pageNumber = mutableIntStateOf(1)

    init {
        fetchLeaveRequests(searchString = _searchQuery.value)
        useCase.trackScreen(ToDoScreenType.leaveRequestsScreen())
        _mutableState.value = _mutableState.value.copy(
            actionUIState = ActionUIState.Loading
        )

        // A StateFlow hands its current value to a new collector, so the empty initial query also
        // arrives here after 500 ms, fetching page 0 again through the search path and replacing
        // the Loading actionUIState with Success.
        viewModelScope.launch {
            try {
                // Only a query left unchanged for 500 ms passes, so typing "ann" quickly yields
                // one fetch; distinctUntilChanged drops a query equal to the one before.
                _searchQuery
                    .debounce(500)
                    .distinctUntilChanged()
                    .collectLatest { query ->
                        searchJob?.cancel()
                        // This launch uses the scope of the outer viewModelScope coroutine, so
                        // each fetch runs as a child of the collecting coroutine.
                        searchJob = launch {
                            val pagedRequests = useCase.getLeaveRequestsPage(query, 0, 10)
                            // Page 0 was just loaded, so the next page loadNextPage asks for is 1.
                            pageNumber.intValue = 1
                            // Keeps any existing leaveRequestsUIData object but swaps in this
                            // page's items and hasNextPage; the whole page object is used only
                            // when nothing is loaded yet.
                            _mutableState.value = _mutableState.value.copy(
                                actionUIState = ActionUIState.Success(),
                                leaveRequestsUIData = _mutableState.value.leaveRequestsUIData?.copy(
                                    hasNextPage = pagedRequests.hasNextPage,
                                    listItems = pagedRequests.listItems
                                ) ?: pagedRequests
                            )
                            // Both lists come from the same items, so they are empty together, and
                            // launchAdditionalData then does nothing.
                            val returnDate = pagedRequests.listItems?.toReturnDateList() ?: emptyList()
                            val reportees = pagedRequests.listItems?.toReportees() ?: emptyList()
                            launchAdditionalData(returnDate, reportees)
                        }
                    }
            } catch (e: InternetException) {
                // Reaching any of these catches ends the search collection, so later setSearchText
                // calls start no fetch; a lost connection gets the no-internet title, message and
                // icon.
                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(labelResId = R.string.oops),
                        message = Label(labelResId = R.string.no_internet_connection),
                        icon = IconData(iconResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // API and other exceptions show the generic message with the exception's own text
                // attached.
                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            labelResId = R.string.something_went_wrong,
                            extractedText = e.message
                        )
                    )
                )
            } catch (e: Exception) {
                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            labelResId = R.string.something_went_wrong,
                            extractedText = e.message
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds one return-date lookup per row, using userDetail's sapValue as employeeId; a null
     * userDetail gives a null id.
     */
    private fun List<ToDoCommonCardItem>.toReturnDateList() = map {
        ReturnDateTodoList(
            requestId = it.requestId,
            employeeId = it.userDetail?.sapValue,
            endDate = it.endDate,
            startDate = it.startDate,
        )
    }

    /**
     * Builds the team absence lookup for each row the same way, with sapValue as reporteeId.
     */
    private fun List<ToDoCommonCardItem>.toReportees() = map {
        Reportees(
            requestId = it.requestId,
            reporteeId = it.userDetail?.sapValue,
            endDate = it.endDate,
            startDate = it.startDate,
        )
    }


    /**
     * Adds details to one batch of rows, either a fresh first page or an appended page. It runs in
     * its own coroutine, so the rows show before the lookups end.
     */
    private fun launchAdditionalData(returnDatesList: List<ReturnDateTodoList>, reporteesList: List<Reportees>) {
        if(returnDatesList.isNotEmpty() && reporteesList.isNotEmpty()){
            viewModelScope.launch {
                // The two lookups run one after the other, and each falls back to an empty list on
                // failure, so one failed lookup still lets the other's values be applied.
                val additionalReturnToWorkResult = getReturnToWorkMap(returnDatesList)
                val additionalTeamLeaveResult = getTeamAbsenceCountMap(reporteesList)
                // The rows are rewritten in place with clear then addAll, and the same state
                // object is returned rather than a copy.
                _mutableState.update { originalState ->
                    val originalList = originalState.leaveRequestsUIData?.listItems
                    // With no list loaded the whole map and let are skipped and state stays as it
                    // is.
                    originalList?.map { item ->
                        // Rows outside this batch keep their current details.
                        if (returnDatesList.none { it.requestId == item.requestId }) return@map item
                        val additionalTeamLeaveData =
                            additionalTeamLeaveResult.find { it.requestId == item.requestId }
                        // A row with no matching entry, or a null count, shows a count of 0.
                        val teamLeaveCount = if(additionalTeamLeaveData?.teamAbsenceCount != null) additionalTeamLeaveData.teamAbsenceCount else 0
                        val additionalReturnToWorkData =
                            additionalReturnToWorkResult.find { it.requestId == item.requestId }

                        // A missing return date becomes "-" before it is handed to reformatDate.
                        val returnToWorkDate = additionalReturnToWorkData?.returnDate ?: "-"

                        val updatedDetails = item.details.map { label ->
                            when (label.first.label) {
                                // Counts below 10 are padded to two digits: 3 becomes "03" and 0
                                // becomes "00", while 12 stays "12".
                                OtherConstants.teamAbsences -> label.copy(second = if(teamLeaveCount > 9) teamLeaveCount.toString() else "0$teamLeaveCount")

                                // The date is converted from the DateFormat.YYYY_MM_DD layout to
                                // DateFormat.DD_MM_YY.
                                OtherConstants.returningToWork -> label.copy(
                                    second = reformatDate(returnToWorkDate, inputFormat = DateFormat.YYYY_MM_DD,
                                        outputFormat = DateFormat.DD_MM_YY
                                    )
                                )
                                else -> label
                            }
                        }
                        // Only the details change; every other field of the row is kept.
                        item.copy(details = updatedDetails)
                    }?.let { updatedList ->
                        originalList.clear()
                        originalList.addAll(updatedList)
                    }
                    originalState
                }
            }
        }
    }

    /**
     * Gives no dates for empty input and turns any exception from the use case into an empty list,
     * so a failed lookup never reaches the screen's error states.
     */
    private suspend fun getReturnToWorkMap(it: List<ReturnDateTodoList>): List<ReturnToWorkDate> {
        return if (it.isNotEmpty()) {
            try {
                useCase.mapReturnToWorkDates(it)
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * Same fallback for the team absence counts returned by submitLeaveSelections.
     */
    private suspend fun getTeamAbsenceCountMap(it: List<Reportees>): List<TeamAbsenceCountList> {
        return if (it.isNotEmpty()) {
            try {
                useCase.submitLeaveSelections(it)
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }

    }

    /**
     * The three-second timer of the approval now waiting for undo; each approveRequest cancels and
     * replaces it.
     */
    var approveJob: Job? = null
    /**
     * Compose state with the index of the row to highlight, -1 when none.
     */
    var highlightedIndex by mutableIntStateOf(-1)

    /**
     * Runs when the status call fails. The row is found again by id, since indexes may have
     * shifted, and its isItemRemoved flag is cleared so it shows again; highlightedIndex ends at
     * -1.
     */
    private fun resetApprovalState(approvedReqId: String) {
        _mutableState.update { state ->
            val updatedLeaveRequests =
                state.leaveRequestsUIData?.listItems

            val targetIndex =
                updatedLeaveRequests?.indexOfFirst { it.requestId == approvedReqId }

            if (updatedLeaveRequests != null && targetIndex != null && targetIndex != -1) {
                updatedLeaveRequests[targetIndex] =
                    updatedLeaveRequests[targetIndex].copy(isItemRemoved = false)

                highlightedIndex = targetIndex
                highlightedIndex = -1
            }
            state
        }
    }

    val screenUseCase = useCaseImpl
    /**
     * Set to true when a still-pending approval is sent early because a newer one started.
     */
    val approvingState = mutableStateOf(false)
    /**
     * Status given with the approval now waiting, so a later approveRequest can send that approval
     * with its own status rather than the new one.
     */
    private var pendingLeaveStatus: String? = null

    fun approveRequest(requestId: String, userName: String, currentLeaveStatus: String) {
        approveJob?.cancel()
        // Sends the status for one request. Success removes the row from the list; any exception
        // restores it through resetApprovalState.
        fun callApproveRequestApi(approvedReqId: String, currentLeaveStatus: String) {
            viewModelScope.launch {
                try {
                    screenUseCase.checkLeaveRequestStatus(requestId = approvedReqId, approvalStatus = currentLeaveStatus)
                    _mutableState.update { state ->
                        val updatedLeaveRequests =
                            state.leaveRequestsUIData?.listItems

                        updatedLeaveRequests?.removeIf { it.requestId == approvedReqId }
                        state
                    }
                } catch (e: InternetException) {
                    resetApprovalState(approvedReqId)
                } catch (e: ApiException) {
                    resetApprovalState(approvedReqId)
                } catch (e: Exception) {
                    resetApprovalState(approvedReqId)
                }
            }
        }
        // A non-null approvedReqId means an earlier approval's timer was still running and was
        // cancelled above, so that approval is sent now. Example: approve A, then B within 3 s,
        // and A is sent at once while B starts its own timer.
        uiState.value.approvedReqId?.let {
            callApproveRequestApi(it, pendingLeaveStatus ?: currentLeaveStatus)
            approvingState.value = true
        }
        // Must come after the early send above, which still needs the previous status.
        pendingLeaveStatus = currentLeaveStatus

        _mutableState.update { state ->
            state.leaveRequestsUIData?.listItems?.let { list ->
                val index = list.indexOfFirst { it.requestId == requestId }
                if (index != -1) {
                    // The row is flagged rather than removed so undo can bring it back; removal
                    // happens only after the status call succeeds.
                    list[index] = list[index].copy(isItemRemoved = true)
                }
            }
            // approvedReqId marks the request waiting for undo, with userName kept beside it.
            state.copy(approvedReqId = requestId, userName = userName)
        }

        approveJob = viewModelScope.launch {
            delay(3000)
            // clearHighlight sets approvedReqId to null, so an undo within the 3 s makes this skip
            // the status call.
            uiState.value.approvedReqId?.let { reqId ->
                callApproveRequestApi(reqId, currentLeaveStatus)
            }
            // Clears the pending request whether or not it was sent, closing the undo window.
            _mutableState.update { state ->
                state.copy(
                    approvedReqId = null,
                    userName = null
                )
            }
        }
    }

    /**
     * Full load for searchString. It drives the screen-level uiState through Loading, Success,
     * Offline or Error and replaces leaveRequestsUIData with page 0; pageNumber is left as it is.
     */
    fun fetchLeaveRequests(searchString: String) {
        viewModelScope.launch {
            try {
                _mutableState.update {
                    it.copy(uiState = UIState.Loading)
                }
                val pagedRequests = useCase.getLeaveRequestsPage(searchString, 0, 10)
                _mutableState.update {
                    it.copy(
                        uiState = UIState.Success,
                        leaveRequestsUIData = pagedRequests
                    )
                }
                // Enrichment starts only after the rows are in state, because it finds them there
                // by requestId.
                val returnDate = pagedRequests.listItems?.toReturnDateList() ?: emptyList()
                val reportees = pagedRequests.listItems?.toReportees() ?: emptyList()
                launchAdditionalData(returnDate, reportees)
            } catch (e: InternetException) {
                // A lost connection shows the offline state; every other exception shows the
                // generic error state.
                _mutableState.update {
                    it.copy(
                        uiState = UIState.Offline()
                    )
                }
            } catch (e: ApiException) {
                _mutableState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            } catch (e: Exception) {
                _mutableState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            }
        }
    }

    /**
     * Appends the page at pageNumber to the current list. Progress and failures go to
     * actionUIState, leaving the screen-level uiState alone.
     */
    fun loadNextPage() {
        _mutableState.value = _mutableState.value.copy(
            actionUIState = ActionUIState.Loading
        )

        viewModelScope.launch {
            try {
                val nextPage = useCase.getLeaveRequestsPage(
                    searchTerm = _searchQuery.value,
                    pageNumber = pageNumber.intValue,
                    pageSize = 10
                )

                // hasNextPage is stored before the new items are appended.
                _mutableState.value = _mutableState.value.copy(
                    leaveRequestsUIData = _mutableState.value.leaveRequestsUIData?.copy(
                        hasNextPage = nextPage.hasNextPage
                    )
                )

                // pageNumber advances only when the page has items, so after null items or a
                // failure the next call asks for the same page.
                nextPage.listItems?.let { newItems ->
                    _mutableState.value.leaveRequestsUIData?.listItems?.addAll(newItems)
                    pageNumber.intValue++
                }

                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Success()
                )
                // Only the new items are enriched; earlier rows keep their details because
                // launchAdditionalData skips rows outside the batch.
                val returnDate = nextPage.listItems?.toReturnDateList() ?: emptyList()
                val reportees =  nextPage.listItems?.toReportees() ?: emptyList()
                launchAdditionalData(returnDate, reportees)
            } catch (e: InternetException) {
                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(labelResId = R.string.oops),
                        message = Label(labelResId = R.string.no_internet_connection),
                        icon = IconData(iconResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            labelResId = R.string.something_went_wrong,
                            extractedText = e.message
                        )
                    )
                )
            } catch (e: Exception) {
                _mutableState.value = _mutableState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            labelResId = R.string.something_went_wrong,
                            extractedText = e.message
                        )
                    )
                )
            }
        }
    }


    /**
     * Lowercases with Locale.US and trims, so "  Ann " and "ann" become the same query and
     * distinctUntilChanged ignores the second.
     */
    fun setSearchText(text: String) {
        viewModelScope.launch {
            _searchQuery.value = text.lowercase(Locale.US).trim()
        }
    }

    /**
     * Dismissing the success toast acts as undo for the pending approval.
     */
    fun dismissSuccessToast() = clearHighlight()

    /**
     * Undo for the pending approval: the row matching approvedReqId gets isItemRemoved false and
     * becomes the highlighted row, and clearing approvedReqId stops the running timer from sending
     * the status call.
     */
    fun clearHighlight() {
        _mutableState.update { state ->
            val updatedList =
                state.leaveRequestsUIData?.listItems
            val targetIndex =
                updatedList?.indexOfFirst { it.requestId == uiState.value.approvedReqId }
            if (updatedList != null && targetIndex != null && targetIndex != -1) {
                updatedList[targetIndex] =
                    updatedList[targetIndex].copy(isItemRemoved = false)
                highlightedIndex = targetIndex
            }
            state.copy(approvedReqId = null, userName = null)
        }
    }

    companion object
}
