/*
 * Drives the past leave requests screen: a paged, searchable list of leave cards and a detail view
 * for one request, both loaded through PastLeaveRequestsScreenUseCase. Every result lands in one
 * MutableStateFlow of PastLeaveRequestsScreenState. First-page loads report progress through
 * uiState, while detail and next-page loads use actionUIState, so the list already on screen stays
 * visible. After any load that yields cards, a separate coroutine asks for return-to-work dates
 * and team absence counts and writes them into the matching card detail rows. pageNumber and
 * searchText carry the paging position and the search between calls.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.usecase.leaverequests.PastLeaveRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.PastLeaveRequestsActionHandler.PastLeaveRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.bratano.myaiappcomponents.R

/**
 * Hilt supplies the use case; all work runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
@HiltViewModel
class PastLeaveRequestsViewModel @Inject constructor(
    private val useCaseImpl: PastLeaveRequestsScreenUseCase
) : ViewModel() {

    val isLoading = MutableStateFlow(false)
    /**
     * screenState is the same MutableStateFlow under a second name, and uiState is a read-only
     * view of it, so a write through either mutable name reaches uiState collectors.
     */
    val mutableScreenState = MutableStateFlow(PastLeaveRequestsScreenState())
    val screenState = mutableScreenState
    val uiState: StateFlow<PastLeaveRequestsScreenState> = screenState.asStateFlow()

    /**
     * Holds the lowercased, trimmed search set by setSearchText; getNewPageData sends it with
     * every later page, and it starts empty.
     */
    private val searchText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * useCase and useCaseRef both name the injected instance; the methods here call it only
     * through useCase.
     */
    private val useCase = useCaseImpl
    val useCaseRef = useCaseImpl
    /**
     * Starts at 1, and goes back to 1 on each first-page load, because the first page (pageNo 0)
     * is loaded by fetchLeaveRequestsUiData, and getNewPageData continues from here.
     */
    private val pageNumber: MutableIntState = mutableIntStateOf(1)

    /**
     * Shows one request's detail, then fills its return date and team absence rows. The card's SAP
     * value and dates are wrapped in single-element lists so the same lookups used for the list
     * can be reused.
     */
    fun fetchLeaveRequestDetailUiData(requestId: String) {
        viewModelScope.launch {
            try {
                screenState.update { it.copy(actionUIState = ActionUIState.Loading) }
                val payload = PickListLeaveApprovalRequest(null)
                val leaveRequestsDetailUIData = useCase.getLeaveRequestDetail(requestId, payload)
                // Success is set before the lookups start, so the loading indicator ends while the
                // extra rows are still pending.
                screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(),
                        leaveDetailUIData = leaveRequestsDetailUIData
                    )
                }
                val item = leaveRequestsDetailUIData.cardDetails
                val sapValue = item?.userDetail?.sapValue
                // A missing date is sent as an empty string, so the lookup still gets one entry
                // for this request.
                val startDate = item?.startDate ?: ""
                val endDate = item?.endDate ?: ""
                val returnDateItem = ReturnDateTodoList(requestId, sapValue, endDate, startDate)
                val listOfReturnToWorkRequestsDetail: List<ReturnDateTodoList> = listOf(returnDateItem)
                val reportee = Reportees(requestId, sapValue, endDate, startDate)
                val listOfTeamAbsenceRequestsDetail: List<Reportees> = listOf(reportee)
                if (listOfReturnToWorkRequestsDetail.isNotEmpty() && listOfTeamAbsenceRequestsDetail.isNotEmpty()) {
                    // The lookups run in a child coroutine and catch their own exceptions, so a
                    // lookup failure never reaches the catch blocks below.
                    viewModelScope.launch {
                        getAdditionalDataForParticularRequest(
                            listOfReturnToWorkRequestsDetail,
                            listOfTeamAbsenceRequestsDetail
                        )
                    }
                }
            } catch (ex: InternetException) {
                showNoInternetFailure()
            } catch (ex: Exception) {
                // A null exception message becomes the text "null" through toString.
                screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            null,
                            Label(ex.message.toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the first page (pageNo 0, ten items) and replaces the whole list data. Because
     * progress goes through uiState, loading, offline and error cover the whole screen.
     */
    fun fetchLeaveRequestsUiData(searchString: String) {
        viewModelScope.launch {
            try {
                screenState.update { it.copy(uiState = UIState.Loading) }
                val leaveRequestsUIData = useCase.getScreenData(
                    searchString = searchString,
                    pageNo = 0,
                    pageSize = 10
                )
                screenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        leaveRequestsUIData = leaveRequestsUIData
                    )
                }
                // Reset only after a successful load, so a failed search keeps the old paging
                // position.
                pageNumber.intValue = 1
                // Null listItems become empty lists, which makes launchAdditionalData start
                // nothing.
                val listOfReturnToWorkRequests: List<ReturnDateTodoList> =
                    toReturnDateTodoList(leaveRequestsUIData.listItems) ?: emptyList()
                val listOfTeamAbsenceRequests: List<Reportees> =
                    toReportees(leaveRequestsUIData.listItems) ?: emptyList()
                launchAdditionalData(listOfReturnToWorkRequests, listOfTeamAbsenceRequests)
            } catch (_: InternetException) {
                // No connection shows the offline screen; ApiException and any other exception
                // both end in the same generic error state.
                screenState.update { it.copy(uiState = UIState.Offline()) }
            } catch (_: ApiException) {
                screenState.update { it.copy(uiState = UIState.Error()) }
            } catch (_: Exception) {
                screenState.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    /**
     * Appends the next page to the list already shown. Loading is set before the coroutine starts,
     * so the UI sees it at once.
     */
    fun getNewPageData() {
        screenState.value = screenState.value.copy(actionUIState = ActionUIState.Loading)
        viewModelScope.launch {
            try {
                val newLeaveRequestsList =
                    useCase.getScreenData(searchText.value, pageNumber.intValue, 10)
                // Only hasNextPage is taken from the new page; if no list data exists yet, the
                // safe call skips the copy.
                screenState.value = screenState.value.copy(
                    leaveRequestsUIData = screenState.value.leaveRequestsUIData?.copy(
                        hasNextPage = newLeaveRequestsList.hasNextPage
                    )
                )
                val listItems: SnapshotStateList<ToDoCommonCardItem>? =
                    newLeaveRequestsList.listItems
                if (listItems != null) {
                    // Items are added into the existing SnapshotStateList, so Compose sees the
                    // change without a new list. Example: after a first load pageNumber is 1, this
                    // call fetches page 1, and a non-null result moves it to 2.
                    screenState.value.leaveRequestsUIData?.listItems?.addAll(listItems)
                    pageNumber.intValue++
                }
                screenState.value = screenState.value.copy(actionUIState = ActionUIState.Success())
                // Only the cards of the newly fetched page are sent to the lookups.
                val listOfReturnToWorkRequests: List<ReturnDateTodoList> =
                    toReturnDateTodoList(newLeaveRequestsList.listItems) ?: emptyList()
                val listOfTeamAbsenceRequests: List<Reportees> =
                    toReportees(newLeaveRequestsList.listItems) ?: emptyList()
                launchAdditionalData(listOfReturnToWorkRequests, listOfTeamAbsenceRequests)
            } catch (_: InternetException) {
                // Failures go to actionUIState, so the cards already loaded remain on screen.
                showNoInternetFailure()
            } catch (ex: ApiException) {
                showFailure(ex.message)
            } catch (ex: Exception) {
                showFailure(ex.message)
            }
        }
    }

    /**
     * Builds the offline failure from resource ids: a message, a retry label and the no-internet
     * icon.
     */
    private fun showNoInternetFailure(
    ) {
        screenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                Label(id = R.string.you_are_not_connected_to_the_internet),
                Label(id = R.string.retry),
                IconData(imageResId = R.drawable.icon_no_internet)
            )
        )
    }

    /**
     * Passes both the exception message, which may be null, and a generic resource string to
     * Label.
     */
    private fun showFailure(message: String?) {
        screenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Failure(null, Label(message, R.string.something_wrong_try_again_later))
        )
    }

    /**
     * searchText keeps the lowercased, trimmed form used for later pages, while the first page is
     * requested with the text as passed in.
     */
    fun setSearchText(text: String) {
        viewModelScope.launch {
            searchText.value = text.lowercase(Locale.US).trim()
            fetchLeaveRequestsUiData(text)
        }
    }


    /**
     * Maps each card to its request id, SAP value, end date and start date, in list order. A null
     * list gives null, which callers turn into an empty list.
     */
    private fun toReturnDateTodoList(cardItemList: SnapshotStateList<ToDoCommonCardItem>?): ArrayList<ReturnDateTodoList>? {
        return cardItemList?.mapTo(ArrayList(cardItemList.size)) {
            ReturnDateTodoList(
                it.requestId,
                it.userDetail?.sapValue,
                it.endDate,
                it.startDate
            )
        }
    }

    /**
     * Same fields as toReturnDateTodoList, in the request type the team absence lookup takes.
     */
    private fun toReportees(cardItemList: SnapshotStateList<ToDoCommonCardItem>?): java.util.ArrayList<Reportees>? {
        return cardItemList?.mapTo(ArrayList(cardItemList.size)) {
            Reportees(
                it.requestId,
                it.userDetail?.sapValue,
                it.endDate,
                it.startDate
            )
        }
    }

    /**
     * Both lists come from the same cards, so they are empty together. The lookup coroutine is
     * started and not awaited.
     */
    private fun launchAdditionalData(
        listOfReturnToWorkRequests: List<ReturnDateTodoList>,
        listOfTeamAbsenceRequests: List<Reportees>
    ) {
        if (listOfReturnToWorkRequests.isNotEmpty() && listOfTeamAbsenceRequests.isNotEmpty()) {
            viewModelScope.launch {
                getAdditionalDataForAllRequests(
                    listOfReturnToWorkRequests,
                    listOfTeamAbsenceRequests
                )
            }
        }

    }

    /**
     * An empty request list skips the call, and any exception yields an empty list, so callers
     * fall back to default values instead of failing.
     */
    private suspend fun getReturnToWorkMap(
        listOfReturnToWorkRequests: List<ReturnDateTodoList>
    ): List<ReturnToWorkDate> {
        return try {
            if (listOfReturnToWorkRequests.isEmpty()) {
                listOf()
            } else {
                useCase.getReturnToWorkDate(listOfReturnToWorkRequests)
            }
        } catch (_: Exception) {
            listOf()
        }
    }

    /**
     * Same empty-input and exception handling as getReturnToWorkMap, for team absence counts.
     */
    private suspend fun getTeamAbsenceCountMap(listOfTeamAbsenceRequests: List<Reportees>): List<TeamAbsenceCountList> {
        return try {
            if (listOfTeamAbsenceRequests.isEmpty()) {
                listOf()
            } else {
                useCase.getTeamAbsenceCount(
                    listOfTeamAbsenceRequests
                )
            }
        } catch (_: Exception) {
            listOf()
        }
    }

    private suspend fun getAdditionalDataForAllRequests(
        listOfReturnToWorkRequests: List<ReturnDateTodoList>,
        listOfTeamAbsenceRequests: List<Reportees>
    ) {
        // Both lookups run one after the other. Either may come back empty after a failure, and
        // the cards asked about are then filled with the default values instead of leaving the
        // screen in error. Cards of earlier pages keep the values they already have.
        val returnToWorkMap = getReturnToWorkMap(listOfReturnToWorkRequests)
        val teamAbsenceMap = getTeamAbsenceCountMap(listOfTeamAbsenceRequests)
        // The card list is replaced in place; the state object itself is kept.
        screenState.update { state ->
            val cardItems = state.leaveRequestsUIData?.listItems
            if (cardItems != null) {
                // Matching is by requestId; a card outside the batch sent to the lookups is
                // returned unchanged.
                val updatedItems = cardItems.map { item ->
                    if (listOfReturnToWorkRequests.none { it.requestId == item.requestId }) return@map item
                    // A card missing from a lookup result gets 0 absences and an empty return
                    // date.
                    val absenceCount = teamAbsenceMap.find { it.requestId == item.requestId }?.teamAbsenceCount
                        ?: 0
                    val returnDate = returnToWorkMap.find { it.requestId == item.requestId }?.returnDate
                        ?: ""
                    // Only detail rows whose label text equals one of the two constants are
                    // rewritten; every other row keeps its value.
                    val updatedDetails = item.details.map { (label, value) ->
                        when (label.label) {
                            // The lookup's date arrives as YYYY_MM_DD and is shown as DD_MM_YY.
                            OtherConstants.returningToWork -> label to returnDate.reformatDate(
                                DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
                            )

                            // Counts under ten get a leading zero: 7 shows as "07", 12 as "12".
                            OtherConstants.teamAbsences -> {
                                label to
                                        (if (absenceCount > 9) absenceCount.toString()
                                        else "0$absenceCount")
                            }

                            else -> label to value
                        }
                    }
                    item.copy(details = updatedDetails)
                }
                // Clearing and refilling the same list inside update changes what the UI shows
                // while the flow keeps the same state object.
                cardItems.clear()
                cardItems.addAll(updatedItems)
            }
            state
        }
    }

    /**
     * Applies the same row rewrite to the single detail card, but builds a new detail object
     * instead of changing a list in place.
     */
    private suspend fun getAdditionalDataForParticularRequest(
        listOfReturnToWorkRequests: List<ReturnDateTodoList>,
        listOfTeamAbsenceRequests: List<Reportees>
    ) {
        val returnToWorkMap = getReturnToWorkMap(listOfReturnToWorkRequests)
        val teamAbsenceMap = getTeamAbsenceCountMap(listOfTeamAbsenceRequests)
        // The request id is read from the state after both lookups return, and the results are
        // matched against it.
        val currentRequestId = uiState.value.leaveDetailUIData?.cardDetails?.requestId
        val absenceCount =
            teamAbsenceMap.find { it.requestId == currentRequestId }?.teamAbsenceCount
                ?: 0
        // Here a missing return date defaults to "-", not to the empty string used for list cards.
        val returnDate = returnToWorkMap.find { it.requestId == currentRequestId }?.returnDate
            ?: "-"
        val detailData = uiState.value.leaveDetailUIData
        val cardDetails = detailData?.cardDetails
        val details = cardDetails?.details
        // With no detail data the result is null; if the card has no detail rows, the copy sets
        // cardDetails to null.
        val cardItems = detailData?.let { data ->
            data.copy(cardDetails = details?.let {
                cardDetails.copy(details = it.map { (label, value) ->
                    when (label.label) {
                        OtherConstants.returningToWork -> label to returnDate.reformatDate(
                            DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY
                        )

                        OtherConstants.teamAbsences -> {
                            label to
                                    (if (absenceCount > 9) absenceCount.toString()
                                    else "0$absenceCount")
                        }

                        else -> label to value
                    }
                })
            })
        }
        // The rebuilt copy replaces leaveDetailUIData, which emits a new state to uiState
        // collectors.
        screenState.update { it.copy(leaveDetailUIData = cardItems) }
    }

}
