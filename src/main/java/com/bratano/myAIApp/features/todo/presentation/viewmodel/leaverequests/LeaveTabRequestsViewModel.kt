/*
 * Holds the state of a leave-requests list and applies the actions taken on it.
 * fetchLeaveRequestsUiData loads the first page of ten items into the screen state.
 * loadAdditionalData then adds each item's return-to-work date and team-absence count.
 * approveRequest hides an item at once, waits three seconds, then sends the status. If that call
 * fails, the item is shown again. When every listed item is hidden and the server reports a next
 * page, approveRequest loads that page. Most list changes mutate the SnapshotStateList inside the
 * screen state in place, so they reach observers through that list even when the state object
 * itself is unchanged.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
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
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveTabRequestsActionHandler.LeaveRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use case. The approval methods share state across calls: approvedReqId,
 * pendingLeaveStatus, approveJob, and pageNumber, which tracks the next page to request.
 */
@HiltViewModel
class LeaveTabRequestsViewModel @Inject constructor(
    useCaseImpl: LeaveRequestsScreenUseCase,
) : ViewModel() {

    private val leaveRequestsUseCase = useCaseImpl

    val isLoading = MutableStateFlow(false)

    /**
     * The state's leaveRequestsUIData.listItems is a mutable list that several methods change in
     * place.
     */
    val mutableScreenState = MutableStateFlow(LeaveRequestsScreenState())
    val screenStateFlow = mutableScreenState.asStateFlow()

    val requestCount = mutableIntStateOf(0)
    val selectedItem = mutableStateOf<Any?>(null)
    private var approveJob: Job? = null

    /**
     * Set to (true, true) when an approval starts and to (true, false) when sending a status
     * fails.
     */
    val mutableApprovalFlags = MutableStateFlow(Pair(false, false))
    val approvalFlags = mutableApprovalFlags.asStateFlow()

    val searchText = MutableStateFlow("")
    /**
     * The next page index to request. A fresh fetch loads page 0 and then sets this to 1.
     */
    val pageNumber = mutableIntStateOf(1)

    /**
     * Exposes the same use case instance that is stored privately above.
     */
    val screenUseCase = useCaseImpl

    /**
     * Builds the request for return-to-work dates from the loaded cards, using userDetail.sapValue
     * as the employee id. A null list gives null, which callers replace with an empty list.
     */
    private fun SnapshotStateList<ToDoCommonCardItem>?.toReturnDateTodoList(): List<ReturnDateTodoList>? =
        this?.map { item ->
            ReturnDateTodoList(
                requestId = item.requestId,
                employeeId = item.userDetail?.sapValue,
                endDate = item.endDate,
                startDate = item.startDate
            )
        }

    /**
     * Same mapping as above, but shaped as Reportees for the team-absence request.
     */
    private fun SnapshotStateList<ToDoCommonCardItem>?.toReporteesList(): List<Reportees>? =
        this?.map { item ->
            Reportees(
                requestId = item.requestId,
                reporteeId = item.userDetail?.sapValue,
                endDate = item.endDate,
                startDate = item.startDate
            )
        }

    /**
     * Enriches the loaded cards with two values, each fetched once for the whole batch.
     */
    fun loadAdditionalData(returnDateItems: List<ReturnDateTodoList>, reportees: List<Reportees>) {
        // Nothing is requested if either batch is empty, so items keep their existing details.
        if (returnDateItems.isEmpty() || reportees.isEmpty()) return

        viewModelScope.launch {
            val returnToWorkList = getReturnToWorkMap(returnDateItems)
            val teamAbsenceCounts = getTeamAbsenceCountMap(reportees)

            mutableScreenState.update { currentState ->
                val updatedItems = currentState.leaveRequestsUIData?.listItems?.map { item ->
                    if (returnDateItems.none { it.requestId == item.requestId }) return@map item
                    // A failed or missing lookup falls back to 0 absences and a "-" return date.
                    val teamAbsenceCount = teamAbsenceCounts.find { it.requestId == item.requestId }?.teamAbsenceCount ?: 0
                    val returnDate = returnToWorkList.find { it.requestId == item.requestId }?.returnDate ?: "-"

                    val updatedDetails = item.details.map { labelValuePair ->
                        when (labelValuePair.first.label) {
                            // The date arrives as YYYY_MM_DD and is rewritten in DD_MM_YY form.
                            OtherConstants.returningToWork -> {
                                labelValuePair.copy(
                                    second = reformatDate(
                                        inputDate = returnDate,
                                        inputFormat = DateFormat.YYYY_MM_DD,
                                        outputFormat = DateFormat.DD_MM_YY,
                                    )
                                )
                            }

                            // Pads single digits to two characters. For example, 7 becomes "07"
                            // and 12 stays "12".
                            OtherConstants.teamAbsences -> {
                                labelValuePair.copy(
                                    second = if (teamAbsenceCount > 9) teamAbsenceCount.toString() else "0$teamAbsenceCount",
                                )
                            }

                            else -> labelValuePair
                        }
                    }
                    item.copy(details = updatedDetails)
                }
                // Replaces the list contents rather than the list object, so observers of the same
                // SnapshotStateList see the change.
                if (updatedItems != null) {
                    val leaveRequestItems = currentState.leaveRequestsUIData?.listItems
                    leaveRequestItems?.clear()
                    updatedItems.let { items ->
                        currentState.leaveRequestsUIData?.listItems?.addAll(items)
                    }
                }
                // Returns the same state instance, so the StateFlow does not emit again. Only the
                // in-place list change signals the update.
                currentState
            }
        }
    }

    /**
     * Exceptions are swallowed into an empty list, so a failed lookup only leaves the default
     * values in place.
     */
    suspend fun getReturnToWorkMap(returnDateItems: List<ReturnDateTodoList>): List<ReturnToWorkDate> {
        return try {
            if (returnDateItems.isEmpty()) emptyList()
            else leaveRequestsUseCase.mapReturnToWorkDates(returnDateItems)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Fetches team-absence counts and, like the return-date lookup, yields an empty list on empty
     * input or on any exception.
     */
    suspend fun getTeamAbsenceCountMap(reportees: List<Reportees>): List<TeamAbsenceCountList> {
        return try {
            if (reportees.isEmpty()) emptyList()
            else leaveRequestsUseCase.submitLeaveSelections(reportees)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Sets isItemRemoved back to false, so an item whose status call failed shows again. An
     * unknown requestId leaves the list untouched.
     */
    private fun markRequestRemoved(requestId: String) {
        mutableScreenState.update { currentState ->
            val itemIndex =
                currentState.leaveRequestsUIData?.listItems?.indexOfFirst { it.requestId == requestId } ?: -1
            if (currentState.leaveRequestsUIData?.listItems != null && itemIndex != -1) {
                currentState.leaveRequestsUIData.listItems[itemIndex] =
                    currentState.leaveRequestsUIData.listItems[itemIndex].copy(isItemRemoved = false)
            }
            currentState
        }
    }

    /**
     * The status of the approval still waiting on its timer. A later approval uses it to send that
     * earlier request with its own status.
     */
    private var pendingLeaveStatus: String? = null

    /**
     * Example: approve A, then approve B within three seconds. A's timer is cancelled and A is
     * sent at once with A's status. B is then hidden and gets its own three-second timer.
     */
    fun approveRequest(requestId: String?, userName: String, currentLeaveStatus: String) {
        mutableApprovalFlags.value = Pair(true, true)
        val currentListItems = mutableScreenState.value.leaveRequestsUIData?.listItems
        // Cancels the waiting timer of the previous approval. That approval is sent just below
        // instead.
        approveJob?.cancel()

        // A non-null approvedReqId means an earlier approval has not been sent yet.
        screenStateFlow.value.approvedReqId?.let { approvedReqId ->
            val approvedLeaveStatus = pendingLeaveStatus ?: currentLeaveStatus
            viewModelScope.launch {
                try {
                    leaveRequestsUseCase.checkLeaveRequestStatus(approvedReqId, approvedLeaveStatus)
                    mutableScreenState.update { currentState ->
                        currentState.leaveRequestsUIData?.listItems?.removeIf { it.requestId == approvedReqId }
                        currentState
                    }
                } catch (e: java.lang.Exception) {
                    mutableApprovalFlags.value = Pair(true, false)
                    markRequestRemoved(approvedReqId)
                }
            }
        }
        // Stored after the earlier approval is sent, so that send used the older status.
        pendingLeaveStatus = currentLeaveStatus

        // Hides the newly approved card and records its id and userName as the approval now
        // pending.
        mutableScreenState.update { currentState ->
            val itemIndex = currentListItems?.indexOfFirst { it.requestId == requestId } ?: -1
            if (currentListItems != null && itemIndex != -1) {
                currentListItems[itemIndex] = currentListItems[itemIndex].copy(
                    isItemRemoved = true
                )
            }
            currentState.copy(
                approvedReqId = requestId,
                userName = userName
            )
        }

        // True only when every card in the list is hidden and the server reports another page. For
        // example, 10 of 10 cards are hidden and hasNextPage is true.
        val hasMoreItems =
            currentListItems?.filter { it.isItemRemoved == false }?.isEmpty() == true && mutableScreenState.value.leaveRequestsUIData?.hasNextPage == true
        if (hasMoreItems) {
            mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
            viewModelScope.launch {
                try {
                    // Requests the page at pageNumber using the current search text, then advances
                    // pageNumber only if items came back.
                    val resp = leaveRequestsUseCase.getLeaveRequestsPage(
                        searchTerm = searchText.value,
                        pageNumber = pageNumber.intValue,
                        pageSize = 10
                    )

                    mutableScreenState.value = mutableScreenState.value.let {
                        it.copy(leaveRequestsUIData = it.leaveRequestsUIData?.copy(hasNextPage = resp.hasNextPage))
                    }

                    // Appends to the existing list rather than replacing it, so the hidden cards
                    // stay in the list.
                    resp.listItems?.let { data ->
                        mutableScreenState.value.leaveRequestsUIData?.listItems?.addAll(data)
                        pageNumber.intValue += 1
                    }

                    mutableScreenState.value = mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Success(),
                    )

                    // Only the newly loaded items are enriched.
                    val returnDateItems = resp.listItems.toReturnDateTodoList() ?: emptyList()
                    val reportees = resp.listItems.toReporteesList() ?: emptyList()

                    loadAdditionalData(returnDateItems, reportees)

                } catch (e: InternetException) {
                    mutableScreenState.value = mutableScreenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            Label(value = R.string.alert_no_internet),
                            message = Label(value = R.string.no_internet),
                            icon = IconData(
                                iconRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet,
                            )
                        )
                    )
                } catch (e: Exception) {
                    mutableScreenState.value = mutableScreenState.value.copy(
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

        // Sends the pending approval after a delay, then clears it from the state.
        approveJob = viewModelScope.launch {
            // Gives a three-second window in which a newer approval sends this one at once
            // instead.
            delay(3000)
            // The send runs on viewModelScope, not under approveJob, so cancelling approveJob
            // after this point does not stop it.
            screenStateFlow.value.approvedReqId?.let { approvedReqId ->
                viewModelScope.launch {
                    try {
                        // On success, the card is removed from the list for good.
                        leaveRequestsUseCase.checkLeaveRequestStatus(approvedReqId, currentLeaveStatus)
                        mutableScreenState.update { currentState ->
                            currentState.leaveRequestsUIData?.listItems?.removeIf { it.requestId == approvedReqId }
                            currentState
                        }
                    } catch (e: Exception) {
                        mutableApprovalFlags.value = Pair(true, false)
                        markRequestRemoved(approvedReqId)
                    }
                }
            }
            // Clearing the id stops a later approval from sending this request a second time.
            // pendingLeaveStatus stays set but is only read while an id is pending.
            mutableScreenState.update { currentState ->
                currentState.copy(
                    approvedReqId = null,
                    userName = null
                )
            }
        }
    }

    /**
     * Replaces all loaded data with the first page for the given search, and shows Loading until
     * the request ends.
     */
    fun fetchLeaveRequestsUiData(searchString: String) {
        viewModelScope.launch {
            mutableScreenState.update { currentState ->
                currentState.copy(uiState = UIState.Loading)
            }

            try {
                val resp = leaveRequestsUseCase.getLeaveRequestsPage(
                    searchTerm = searchString,
                    pageNumber = 0,
                    pageSize = 10
                )
                mutableScreenState.update { currentState ->
                    currentState.copy(
                        uiState = UIState.Success,
                        leaveRequestsUIData = resp
                    )
                }
                // Page 0 is now loaded, so the next request asks for page 1.
                pageNumber.intValue = 1

                val returnDateItems = resp.listItems.toReturnDateTodoList() ?: emptyList()
                val reportees = resp.listItems.toReporteesList() ?: emptyList()
                loadAdditionalData(returnDateItems, reportees)

            } catch (e: InternetException) {
                // A connectivity error shows the offline state. Any other failure shows the
                // generic error state.
                mutableScreenState.update { it.copy(uiState = UIState.Offline()) }
            } catch (e: Exception) {
                mutableScreenState.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    /**
     * Normalises the query before searching. For example, "  Leave " becomes "leave". The fetch
     * starts its own coroutine.
     */
    fun setSearchText(query: String) {
        viewModelScope.launch {
            searchText.value = query.lowercase(Locale.US).trim()
            fetchLeaveRequestsUiData(searchText.value)
        }
    }

    companion object
}
