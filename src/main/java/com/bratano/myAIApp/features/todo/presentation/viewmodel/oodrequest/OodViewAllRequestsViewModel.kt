/*
 * Backs a paged, searchable list of requests and a delayed approval flow, keeping all screen data
 * in one state flow whose list items are changed in place. A search loads page 0. Each page's
 * cards are then filled in with return-to-work dates and durations fetched separately, and further
 * pages are appended using the stored query and page counter. Approving a card hides it and starts
 * a three-second timer, and the approval is sent when the timer ends. A second approval sends the
 * pending one at once, while clearing the selection first restores the card and leaves the timer
 * nothing to send.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest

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
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodRequestScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodViewAllRequestActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OodViewAllRequestsViewModel @Inject constructor(
    private val oodRequestScreenUseCase: OodRequestScreenUseCase
) : ViewModel() {
    val loading = MutableStateFlow(false)
    /**
     * Single holder of screen state; screenStateFlow and mutableScreenStateFlow expose this same
     * flow, so a write through any of them is seen by all.
     */
    val _screenState = MutableStateFlow(OodViewAllRequestActionHandler.OodRequestsScreenState())
    val screenStateFlow: StateFlow<OodViewAllRequestActionHandler.OodRequestsScreenState> = _screenState.asStateFlow()
    val mutableScreenStateFlow = _screenState
    /**
     * Search text of the last successful first-page load, reused by loadNextPage.
     */
    private val query = MutableStateFlow("")
    /**
     * Index of the next page to request; fetchOodRequestsUiData sets it to 1 after loading page 0,
     * and each appended page adds 1.
     */
    private val page = mutableIntStateOf(0)
    /**
     * Position of a card in the list, with -1 meaning none.
     */
    val selectedIndex = mutableIntStateOf(-1)
    /**
     * The three-second approval timer, cancelled and replaced on each approveRequest call.
     */
    private var job: Job? = null
    /**
     * Status given with the approval still waiting on the timer, used if a later approval sends it
     * early.
     */
    private var pendingOodStatus: String? = null
    private val requestsUseCase = oodRequestScreenUseCase
    val screenUseCase = oodRequestScreenUseCase
    /**
     * Set true when a second approval forces the pending one to be sent before its timer ends.
     */
    val approveApiCalled = mutableStateOf(false)

    init {
        // Loads the first page with an empty search as soon as the view model is created.
        fetchOodRequestsUiData("")
    }

    private fun buildReturnToWorkRequests(
        items: SnapshotStateList<ToDoCommonCardItem>?
    ): List<OodReturnToWorkRequest>? {
        // Null items give null, which callers turn into an empty list, so no date lookup runs.
        return items?.map {
            OodReturnToWorkRequest(
                requestId = it.requestId,
                startDate = it.startDate,
                endDate = it.endDate
            )
        }
    }

    private fun loadAdditionalData(requests: List<OodReturnToWorkRequest>) {
        // Skips launching a coroutine when a page brought no cards.
        if (requests.isEmpty()) return
        viewModelScope.launch {
            val returnToWorkMap = getReturnToWorkMap(requests)
            // The lambda returns the same state object after editing its list in place, so the
            // flow emits nothing new and the change shows only through the observable list.
            _screenState.update { current ->
                val items = current.oodViewAllRequestsUIData?.listItems
                if (items != null) {
                    val updated = items.map { item ->
                        val data = returnToWorkMap.find { it.requestId == item.requestId } ?: return@map item
                        // Requests with no matching entry keep their current details.
                        val date = data?.returnDate.orEmpty()
                        val duration = data?.duration ?: 0
                        item.copy(details = item.details.map {
                            when (it.first.label) {
                                // The return date arrives as year-month-day and is shown as
                                // day-month-year; other detail rows pass through unchanged.
                                OtherConstants.returnToOffice -> it.copy(
                                    second = reformatDate(date, DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                )
                                // Zero-padded to two digits with a singular label below 2: 1 gives
                                // "01 Day", 0 gives "00 Day" and 12 gives "12 Days".
                                OtherConstants.duration -> it.copy(second = String.format(Locale.US,"%02d",duration)+ " "+ if(duration < 2 ) "Day" else "Days")
                                else -> it
                            }
                        })
                    }
                    // Replacing the contents rather than the list keeps the one list instance that
                    // the state and later appended pages share.
                    items.clear()
                    items.addAll(updated)
                }
                current
            }
        }
    }

    /**
     * Cards are matched to entries by requestId with the first entry found, so a repeated id in
     * the response uses its first date.
     */
    private suspend fun getReturnToWorkMap(requests: List<OodReturnToWorkRequest>): List<ReturnToWorkDate> {
        if (requests.isEmpty()) return emptyList()
        return try {
            oodRequestScreenUseCase.getReturnToWorkDates(requests)
        } catch (e: Exception) {
            // On failure no match is found, so the cards keep their current details.
            emptyList()
        }
    }

    /**
     * Hides the card at once and defers the real approval for three seconds so it can be undone;
     * at most one approval waits at a time, held in approvedReqId.
     */
    fun approveRequest(
        requestId: String, userName: String,
        currentOodStatus: String
    ) {
        // Reset the timer
        job?.cancel()

        // Approve the previously pending request right away
        screenStateFlow.value.approvedReqId?.let { pendingReqId ->
            callApproveRequestApi(pendingReqId, pendingOodStatus ?: currentOodStatus)
            approveApiCalled.value = true
        }
        // Saved after the early send so that a call arriving within the window sends this request
        // with its own status.
        pendingOodStatus = currentOodStatus

        // Mark the new request as selected and keep it pending
        _screenState.update { current ->
            val list = current.oodViewAllRequestsUIData?.listItems
            val index = list?.indexOfFirst { it.requestId == requestId }
            // An id not in the list leaves the cards alone but still becomes the pending approval.
            if (!list.isNullOrEmpty() && index != null && index != -1) {
                list[index] = list[index].copy(isItemRemoved = true)
            }
            current.copy(
                approvedReqId = requestId,
                userName = userName
            )
        }

        job = viewModelScope.launch {
            // The coroutine captured this call's status, so the timer sends the status given with
            // this request.
            delay(3000L)
            // Final API call when timer expires
            screenStateFlow.value.approvedReqId?.let { pendingReqId ->
                callApproveRequestApi(pendingReqId, currentOodStatus)
            }
            // Cleared whatever the send's outcome, since callApproveRequestApi runs in its own
            // coroutine and restores the card itself on failure.
            _screenState.update { it.copy(approvedReqId = null,
                userName = null) }
        }
    }

    /**
     * The caller doesn't wait for the result: success drops the card from the list, failure makes
     * it visible again.
     */
    private fun callApproveRequestApi(requestId: String, currentOodStatus: String) {
        viewModelScope.launch {
            try {
                oodRequestScreenUseCase.approveRequest(requestId, currentOodStatus)
                _screenState.update { current ->
                    val listItems = current.oodViewAllRequestsUIData?.listItems
                    // Removes every card with this id while returning the same state object, as in
                    // loadAdditionalData.
                    listItems?.removeIf { it.requestId == requestId }
                    current
                }
            } catch (e: Exception) {
                resetItemState(requestId)
            }
        }
    }

    /**
     * Used after a failed approval to show the hidden card again.
     */
    private fun resetItemState(requestId: String) {
        _screenState.update { current ->
            val list = current.oodViewAllRequestsUIData?.listItems
            val index = list?.indexOfFirst { request ->
                request.requestId == requestId
            }
            if (!list.isNullOrEmpty() && index != null && index != -1) {
                list[index] = list[index].copy(isItemRemoved = false)
                selectedIndex.intValue = index
                selectedIndex.intValue = -1
            }
            current
        }
    }

    fun fetchOodRequestsUiData(searchQuery: String) {
        viewModelScope.launch {
            try {
                // Loading covers the whole screen here, unlike loadNextPage, which reports only
                // through actionUIState.
                _screenState.update { it.copy(uiState = UIState.Loading) }
                val screenData = oodRequestScreenUseCase.getScreenData(searchQuery, 0, PAGE_SIZE)
                // Query and page advance only after the data arrives, so a failed search keeps
                // paging on the previous query.
                query.value = searchQuery
                page.intValue = 1
                // The new page's list replaces the old one, dropping cards from earlier pages.
                _screenState.update { it.copy(uiState = UIState.Success, oodViewAllRequestsUIData = screenData) }
                val requests = buildReturnToWorkRequests(screenData.listItems)
                loadAdditionalData(requests.orEmpty())
            } catch (e: InternetException) {
                // A missing connection gets its own offline state; any other failure becomes a
                // generic error.
                _screenState.update { it.copy(uiState = UIState.Offline()) }
            } catch (e: Exception) {
                _screenState.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    fun loadNextPage() {
        // Set before the coroutine starts so the loading indicator appears at once.
        _screenState.value = _screenState.value.copy(actionUIState = ActionUIState.Loading)
        viewModelScope.launch {
            try {
                val screenData =
                    oodRequestScreenUseCase.getScreenData(query.value, page.intValue, PAGE_SIZE)
                // Only hasNextPage is taken from the new page; the rest of the screen data is
                // kept.
                _screenState.value = _screenState.value.copy(
                    oodViewAllRequestsUIData = _screenState.value.oodViewAllRequestsUIData?.copy(
                        hasNextPage = screenData.hasNextPage
                    )
                )
                // After the first load page is 1, and a call for page 1 that returns items makes
                // it 2; a page with null items leaves the counter, so the same page is asked for
                // again.
                screenData.listItems?.let {
                    _screenState.value.oodViewAllRequestsUIData?.listItems?.addAll(it)
                    page.intValue += 1
                }
                _screenState.value = _screenState.value.copy(actionUIState = ActionUIState.Success())
                val requests = buildReturnToWorkRequests(screenData.listItems)
                // Only the newly appended cards are filled in with dates.
                loadAdditionalData(requests.orEmpty())
            } catch (e: InternetException) {
                // No connection gets a fixed no-internet message with a retry title and icon.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(resId = R.string.no_internet),
                        title = Label(resId = R.string.try_again),
                        icon = IconData(
                            icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                        )
                    )
                )
            } catch (e: Exception) {
                // Other failures show the exception message through a string resource, and the
                // page counter stays put, so a retry asks for the same page.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            text = e.message,
                            resId = R.string.brackets_string
                        )
                    )
                )
            }
        }
    }

    /**
     * Dismissing the toast also undoes a pending approval.
     */
    fun dismissSuccessToast() = clearSelection()

    /**
     * Shows the pending card again, points selectedIndex at it and clears approvedReqId; the timer
     * keeps running but then finds no id and sends nothing.
     */
    fun clearSelection() {
        _screenState.update { current ->
            val list = current.oodViewAllRequestsUIData?.listItems
            val index = list?.indexOfFirst { item ->
                item.requestId == screenStateFlow.value.approvedReqId
            }
            if (!list.isNullOrEmpty() && index != null && index != -1) {
                list[index] = list[index].copy(isItemRemoved = false)
                selectedIndex.intValue = index
            }
            current.copy(approvedReqId = null, userName = null)
        }
    }

    companion object {
        /**
         * Number of cards asked for on each page request.
         */
        private const val PAGE_SIZE = 20
    }
}
