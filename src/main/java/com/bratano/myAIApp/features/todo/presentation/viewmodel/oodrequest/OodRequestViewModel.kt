/*
 * Drives a screen that lists OOD requests: it loads them in pages of 20 through the use case,
 * filters them by a normalised search text, and lets the user approve requests with a delayed
 * send. Screen data lives in one StateFlow whose card list is a SnapshotStateList that several
 * coroutines change in place, while the page position sits in Compose int state. Each freshly
 * loaded batch of cards is then enriched with return-to-work dates and durations from a separate
 * call. Approving a card hides it at once, waits three seconds, then calls the approve API; a
 * newer approval sends the pending one straight away, and a failed call brings the card back.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodRequestScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodRequestsActionHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OodRequestViewModel @Inject constructor(
    val oodUseCase: OodRequestScreenUseCase
): ViewModel() {

    /**
     * Holds the whole screen state; its card list is changed in place by the methods below, so
     * several updates return the same state object and the visible change comes through the list
     * itself.
     */
    val mutableScreenState = MutableStateFlow(OodRequestsActionHandler.OodRequestsScreenState())
    val screenState = mutableScreenState.asStateFlow()

    private val mutableSearchText = MutableStateFlow("")
    /**
     * Starts as (false, false); approveRequest sets both flags true, and a failed approve call
     * drops the second to false while leaving the first true.
     */
    val mutableProgress = MutableStateFlow(Pair(false, false))
    val progress = mutableProgress.asStateFlow()

    /**
     * Index of the next page to request: the first fetch asks for page 0 and then sets this to 1,
     * and each successful next-page load that returns a list adds one.
     */
    val pageNumber = mutableIntStateOf(1)
    val pageCount= mutableIntStateOf(0)
    val selectedItem = mutableStateOf<String?>(null)
    /**
     * Delayed send of the newest approval; cancelling it during its three-second wait stops that
     * send.
     */
    var approveJob : Job? = null
    /**
     * Status belonging to the approval held in approvedReqId, kept so that approval goes out with
     * its own status when a newer one displaces it.
     */
    private var pendingOodStatus: String? = null
    /**
     * Current first-page fetch; a new fetch cancels it so only the latest search result lands in
     * the state.
     */
    private var fetchJob: Job? = null

    init {

        // Loads page 0 with no filter, matching the empty initial search text.
        fetchOodRequestsUiData("")
        oodUseCase.trackScreen(ToDoScreenType.OOD_REQUEST)

    }

    /**
     * Builds the return-to-work request body from each card's id and date range, in list order.
     */
    private fun SnapshotStateList<ToDoCommonCardItem>.toReturnToWorkRequests(): List<OodReturnToWorkRequest> {
        return this.map {
            OodReturnToWorkRequest(
                requestId = it.requestId,
                startDate = it.startDate,
                endDate = it.endDate
            )
        }
    }

    private fun getAdditionalData(returnToWorkDetails: List<OodReturnToWorkRequest>) {
        if (returnToWorkDetails.isNotEmpty()) {
            // The lookup runs in its own viewModelScope coroutine, so cancelling fetchJob does not
            // stop it.
            viewModelScope.launch {

                val returnToWorkMap = getReturnToWorkMap(returnToWorkDetails)

                mutableScreenState.update {
                   // Each card is matched to a return-to-work entry by requestId; only the details
                   // labelled as return-to-office or duration are rewritten, and every other
                   // detail pair is kept unchanged.
                   val updatedList =  it.oodRequestsUIData?.listItems?.map { item ->
                    val returnToWorkItem = returnToWorkMap.find { map -> map.requestId == item.requestId } ?: return@map item
                    // A request with no matching return-to-work entry keeps its current details.
                    val returnDate = returnToWorkItem?.returnDate ?: ""
                    val durationTime = returnToWorkItem?.duration ?: 0
                    val updateDetails = item.details.map { detail ->
                        when (detail.first.label) {
                            // The date arrives as year-month-day and is shown as day-month-year
                            // through reformatDate.
                            OtherConstants.returnToOffice ->
                                detail.copy(
                                    second = reformatDate(
                                        date = returnDate,
                                        inputFormat = DateFormat.YYYY_MM_DD,
                                        outputFormat = DateFormat.DD_MM_YY
                                    )
                                )

                            // The duration is zero-padded to two digits and takes the singular
                            // word below 2: 1 gives "01 Day", 0 gives "00 Day", 12 gives "12
                            // Days".
                            OtherConstants.duration ->
                                detail.copy(
                                    second = "${
                                        String.format(
                                            Locale.US, "%02d", durationTime
                                        )
                                    } ${if (durationTime < 2) "Day" else "Days"}"
                                )

                            else ->
                                detail
                        }
                    }
                    item.copy(
                        details = updateDetails
                    )

                }

                    // The list is cleared and refilled rather than replaced, so the
                    // SnapshotStateList instance held by the state stays the same object.
                    it.oodRequestsUIData?.listItems?.clear()

                    it.oodRequestsUIData?.listItems?.addAll(updatedList ?: emptyList())

                    // Returns the unchanged state object; the update becomes visible through the
                    // snapshot list change.
                    it
                }

            }
        }

    }

    /**
     * Any failure yields an empty list, so the cards keep their current details.
     */
    private suspend fun getReturnToWorkMap(
        returnToWorkDetails: List<OodReturnToWorkRequest>
    ): List<ReturnToWorkDate> {
        return try {
            if(returnToWorkDetails.isNotEmpty()) {
                oodUseCase.getReturnToWorkDates(
                    body = returnToWorkDetails
                )
            } else {
                emptyList()
            }
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /**
     * Clears the hidden flag on the first card with the given id so it shows again; nothing
     * changes if the list is null or no card matches.
     */
    private fun revertItemRemoved(requestId: String) {
        mutableScreenState.update {
            val mutableList = it.oodRequestsUIData?.listItems
            val index = mutableList?.indexOfFirst { item -> item.requestId == requestId }
            if (mutableList != null) {
                if (index != null) {
                    if (index != -1) {
                        mutableList[index] = mutableList[index].copy(
                            isItemRemoved = false
                        )
                    }
                }
            }
            it
        }
    }

    /**
     * Runs the approve call in its own coroutine; on success every card with that id is dropped
     * from the list, and on any failure the progress pair becomes (true, false) and the card is
     * unhidden.
     */
    private fun callApproveRequestApi(approvedReqId: String, currentOodStatus: String) {
        viewModelScope.launch {
            try {
                oodUseCase.approveRequest(
                    requestId = approvedReqId,
                    currentOodStatus = currentOodStatus
                )

                mutableScreenState.update {
                    it.oodRequestsUIData?.listItems?.removeIf { item -> item.requestId == approvedReqId }
                    it
                }

            } catch (ignored: Exception) {
                mutableProgress.value = Pair(true, false)
                revertItemRemoved(approvedReqId)
            }
        }

    }

    /**
     * Marks the chosen card as removed without deleting it, records its id and userName in the
     * state, and schedules the real approve call; the card leaves the list only after the API
     * succeeds.
     */
    fun approveRequest(requestId: String?, userName: String, currentOodStatus: String) {
        mutableProgress.value = Pair(true, true)

        // Same list instance as in the state, so the removed-count check below sees the flag set
        // during the update.
        val listitems = mutableScreenState.value.oodRequestsUIData?.listItems
        // Cancelling first keeps the earlier delayed job from also sending the approval that is
        // dispatched right below.
        approveJob?.cancel()

        // Read before the update below overwrites it, so this is the previous approval still
        // waiting out its delay, not the new one.
        val approvedReqId = screenState.value.approvedReqId

        // A previously pending approval is sent right away
        if (approvedReqId != null)
            // The earlier pending approval is sent with its own status.
            callApproveRequestApi(approvedReqId, pendingOodStatus ?: currentOodStatus)
        // Overwritten only after the pending approval above has used the old value.
        pendingOodStatus = currentOodStatus

        mutableScreenState.update {
            val index = listitems?.indexOfFirst { item -> item.requestId == requestId }
            if (listitems != null) {
                if (index != null) {
                    if (index != -1) {
                        listitems[index] = listitems[index].copy(
                            isItemRemoved = true
                        )
                    }
                }
            }

            it.copy(
                approvedReqId = requestId,
                userName = userName
            )
        }

        // Flagged cards stay in the list, so this counts only the visible ones; with three cards,
        // two flagged earlier and the third flagged just now, the count is 0 and the next page is
        // loaded.
        val unRemovedCount = listitems?.count { it.isItemRemoved == false }

        // Load the next page once every item on screen has been removed
        if ((unRemovedCount != null) && unRemovedCount == 0) {
            if (mutableScreenState.value.oodRequestsUIData?.hasNextPage == true) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Loading
                )

                viewModelScope.launch {
                    try {
                        // Uses the stored search text, so the extra page follows the last filter
                        // set through setSearchText.
                        val model = oodUseCase.getScreenData(
                            searchString = mutableSearchText.value,
                            pageNumber = pageNumber.intValue,
                            pageSize = 20
                        )
                        mutableScreenState.value = mutableScreenState.value.copy(
                            oodRequestsUIData = mutableScreenState.value.oodRequestsUIData?.copy(
                                hasNextPage = model.hasNextPage
                            )
                        )
                        // New cards are appended to the existing list, and pageNumber advances
                        // only when the response carries a list; with a null list the same page is
                        // asked for again next time.
                        model.listItems?.let {
                            mutableScreenState.value.oodRequestsUIData?.listItems?.addAll(
                                it
                            )

                            pageNumber.intValue++
                        }

                        mutableScreenState.value = mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Success()
                        )

                        // Only the newly appended cards are sent for return-to-work enrichment.
                        getAdditionalData(
                            returnToWorkDetails = model.listItems?.toReturnToWorkRequests() ?: emptyList()
                        )

                    } catch (ex: InternetException) {
                        mutableScreenState.value = mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Failure(
                                title = Label(null, com.bratano.myAIApp.R.string.title_no_internet),
                                message = Label(null, R.string.message_no_internet),
                                icon = IconData(resId = R.drawable.icon_no_internet)
                            )
                        )
                    } catch (ex: Exception) {
                        mutableScreenState.value = mutableScreenState.value.copy(
                            actionUIState = ActionUIState.Failure(
                                message = Label(ex.message, R.string.error_connecting)
                            )
                        )
                    }
                }

            }
        }

        // The new approval is sent after a 3 second delay unless another approval replaces it
        approveJob = viewModelScope.launch {
            delay(3000)

            // Reads the id from the state when the delay ends rather than using the requestId
            // argument.
            screenState.value.approvedReqId?.let {
                callApproveRequestApi(it, currentOodStatus)
            }

            // Clearing the id and userName means the next approveRequest finds no pending approval
            // to send early.
            mutableScreenState.update {
                it.copy(
                    approvedReqId = null, userName = null
                )
            }
        }
    }

    /**
     * Replaces the list with page 0 of results for the search string, moving uiState from Loading
     * to Success, Offline or Error.
     */
    fun fetchOodRequestsUiData(searchString: String) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Loading
                    )
                }

                val oodRequestsUIData = oodUseCase.getScreenData(
                    searchString = searchString,
                    pageNumber = 0,
                    pageSize = 20
                )
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Success, oodRequestsUIData = oodRequestsUIData
                    )
                }

                // Page 0 was just loaded, so the next page to request is 1.
                pageNumber.intValue = 1

                getAdditionalData(
                    returnToWorkDetails = oodRequestsUIData.listItems?.toReturnToWorkRequests() ?: emptyList()
                )

            } catch (ex: CancellationException) {
                // Rethrown so a fetch cancelled by a newer search ends quietly instead of being
                // shown as an error by the generic catch below.
                throw ex
            } catch (ex: InternetException) {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Offline()
                    )
                }
            } catch (ex: Exception) {
                mutableScreenState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            }
        }
    }


    fun setSearchText(newSearchText: String) {

        viewModelScope.launch {
            // Normalised so "  Leave " is stored and searched as "leave"; the stored value is also
            // reused by next-page loads.
            mutableSearchText.value = newSearchText.lowercase(Locale.US).trim()
            fetchOodRequestsUiData(mutableSearchText.value)
        }

    }

}
