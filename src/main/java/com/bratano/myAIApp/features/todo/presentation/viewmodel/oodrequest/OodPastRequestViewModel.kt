/*
 * Loads past requests for a list screen and a detail view, keeping everything in one screen state
 * flow. A first-page fetch, optionally filtered by search text, replaces the list, and
 * getNewPageData appends later pages to the same snapshot list. After each load, a second lookup
 * fetches return-to-work dates and rewrites the return-date and duration rows of the affected
 * cards. The detail fetch loads one request and then enriches its card the same way. Paging
 * depends on fetchOodRequestsUiData having run first, because it resets pageNumber and supplies
 * the list that later pages are appended to.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.PastOodRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.PastOodRequestsActionHandler.PastOodRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * List cards live in a SnapshotStateList inside the state and are changed in place, so the UI sees
 * those changes through the snapshot list rather than through a new state value.
 */
@HiltViewModel
class OodPastRequestViewModel @Inject constructor(
    private val useCaseImpl: PastOodRequestsScreenUseCase
) : ViewModel() {

    val isLoading = MutableStateFlow(false)
    /**
     * Every coroutine in this class writes through this flow, some with update and some by copying
     * value directly.
     */
    val mutableScreenState = MutableStateFlow(PastOodRequestsScreenState())
    val screenState: StateFlow<PastOodRequestsScreenState> = mutableScreenState.asStateFlow()
    /**
     * Holds the normalized query, which only setSearchText sets, so that later pages are fetched
     * with the same filter as the first page.
     */
    private val searchText = MutableStateFlow("")
    /**
     * Holds the next page index to request. After the first load asks for page 0 it is set to 1,
     * and then a page load asks for page 1 and moves it to 2.
     */
    private val pageNumber = mutableIntStateOf(1)
    /**
     * Holds the latest first-page load, which is cancelled on each new call so that an older
     * search cannot overwrite newer results.
     */
    private var fetchJob: Job? = null
    /**
     * Holds the running page load, which getNewPageData checks to avoid starting overlapping page
     * requests.
     */
    private var pageJob: Job? = null
    /**
     * Both this and adobeAnalyticsEventTrack refer to the same injected use case instance.
     */
    private val requestsUseCase = useCaseImpl
    val adobeAnalyticsEventTrack = useCaseImpl

    /**
     * Replaces the list with the first page, at most 20 records, and drives uiState rather than
     * actionUIState.
     */
    fun fetchOodRequestsUiData(searchString: String) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                mutableScreenState.update {
                    it.copy(uiState = UIState.Loading)
                }

                // The first page is always index 0, whatever pageNumber held before.
                val oodRequestUiData = requestsUseCase.getScreenData(
                    searchString = searchString,
                    pageNumber = 0,
                    maxRecords = 20
                )

                // Resets paging so that the next page load asks for page 1, however far a previous
                // search had paged.
                pageNumber.intValue = 1
                mutableScreenState.update {
                    it.copy(
                        oodRequestsUIData = oodRequestUiData,
                        uiState = UIState.Success
                    )
                }

                // A null item list becomes an empty list, and the empty list makes the enrichment
                // return without a lookup.
                val returnToWorkRequests = oodRequestUiData.listItems.toReturnToWorkRequests()
                getAdditionalDataForAllRequests(returnToWorkRequests ?: emptyList())
            } catch (e: InternetException) {
                // Offline and error states replace uiState only, so the previously loaded list
                // data stays in the state.
                mutableScreenState.update {
                    it.copy(uiState = UIState.Offline())
                }
            } catch (e: ApiException) {
                mutableScreenState.update {
                    it.copy(uiState = UIState.Error())
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the general catch, so a fetch cancelled by a
                // newer search does not show an Error state.
                throw e
            } catch (e: Exception) {
                mutableScreenState.update {
                    it.copy(uiState = UIState.Error())
                }
            }
        }
    }

    /**
     * Reports progress through actionUIState, so the list's uiState is left alone. These calls are
     * not tracked by a job, so repeated calls each run to completion.
     */
    fun fetchOodRequestDetailUiData(requestId: String) {
        viewModelScope.launch {
            try {
                mutableScreenState.update {
                    it.copy(actionUIState = ActionUIState.Loading)
                }

                // The detail card is published before enrichment, so Success shows while its
                // return date and duration are still being fetched.
                val oodRequestDetailsUiData = requestsUseCase.getOodDetail(requestID = requestId)

                mutableScreenState.update {
                    it.copy(
                        oodDetailUIData = oodRequestDetailsUiData,
                        actionUIState = ActionUIState.Success()
                    )
                }
                // A missing start or end date is turned into an empty string before reformatting.
                val requestStartDate = oodRequestDetailsUiData.cardDetails?.startDate.orEmpty()
                    .reformatDate(
                        sourceDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        targetDateFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS
                    )
                val requestEndDate = oodRequestDetailsUiData.cardDetails?.endDate.orEmpty()
                    .reformatDate(
                        sourceDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        targetDateFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS
                    )
                // Builds a one-element request list so that the same lookup used by the list can
                // serve the detail view.
                val returnToWorkRequestsTemp = listOf(
                    OodReturnToWorkRequest(
                        requestId = requestId,
                        startDate = requestStartDate,
                        endDate = requestEndDate
                    )
                )
                // Launches its own coroutine, so this coroutine ends without waiting for the
                // lookup.
                getAdditionalDataForParticularRequest(returnToWorkRequestsTemp)
            } catch (e: InternetException) {
                // The no-internet failure uses fixed resource labels and an icon instead of the
                // exception text.
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(labelResId = R.string.label_no_internet_msg),
                        message = Label(labelResId = R.string.oops),
                        icon = IconData(resourceId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: Exception) {
                // Any other failure, API errors included, shows the exception's message text.
                mutableScreenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Appends the next page of at most 20 records to the existing list, using the stored
     * searchText and pageNumber.
     */
    fun getNewPageData() {
        // While a page load is running, further calls return at once, so repeated scroll triggers
        // send only one request.
        if (pageJob?.isActive == true) return
        // Loading is set before launching, and only after the running-job check has passed.
        mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Loading)
        pageJob = viewModelScope.launch {
            try {
                val paginatedOodRequestsUiUiData = requestsUseCase.getScreenData(
                    searchString = searchText.value,
                    pageNumber = pageNumber.intValue,
                    maxRecords = 20
                )
                // Only hasNextPage is copied into the existing data. If no first page has been
                // loaded, oodRequestsUIData stays null.
                mutableScreenState.value = mutableScreenState.value.copy(
                    oodRequestsUIData = mutableScreenState.value.oodRequestsUIData?.copy(
                        hasNextPage = paginatedOodRequestsUiUiData.hasNextPage
                    )
                )
                // New items are added to the existing snapshot list, and the page index advances
                // only when the response carried a list.
                paginatedOodRequestsUiUiData.listItems?.let { it ->
                    screenState.value.oodRequestsUIData?.listItems?.addAll(it)
                    pageNumber.intValue += 1
                }
                mutableScreenState.value = mutableScreenState.value.copy(actionUIState = ActionUIState.Success())

                // Only the new page's items are sent for enrichment, and cards from earlier pages
                // keep their rows.
                val returnToWorkRequests = paginatedOodRequestsUiUiData.listItems.toReturnToWorkRequests()

                getAdditionalDataForAllRequests(returnToWorkRequests ?: emptyList())
            } catch (e: InternetException) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(labelResId = R.string.label_no_internet_msg),
                        message = Label(labelResId = R.string.oops),
                        icon = IconData(resourceId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // The exception message is shown when present, with a generic resource string
                // alongside it as a fallback.
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message, R.string.something_wrong_try_again_later)
                    )
                )
            } catch (e: Exception) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(e.message, R.string.something_wrong_try_again_later)
                    )
                )
            }
        }
    }

    /**
     * Normalizes the query with a US-locale lowercase and a trim, so "  Leave " becomes "leave",
     * and then restarts the first-page fetch.
     */
    fun setSearchText(text: String) {
        viewModelScope.launch {
            searchText.value = text.lowercase(Locale.US).trim()
            fetchOodRequestsUiData(searchString = searchText.value)
        }
    }

    companion object

    /**
     * A null list gives null, which callers replace with an empty list.
     */
    private fun SnapshotStateList<ToDoCommonCardItem>?.toReturnToWorkRequests(): List<OodReturnToWorkRequest>? {
        return this?.map {
            OodReturnToWorkRequest(
                requestId = it.requestId,
                startDate = it.startDate,
                endDate = it.endDate
            )
        }
    }

    /**
     * Looks up return-to-work data for the given requests and rewrites the matching list cards. It
     * returns at once and does its work in a launched coroutine.
     */
    private fun getAdditionalDataForAllRequests(returnToWorkRequests: List<OodReturnToWorkRequest>) {

        if (returnToWorkRequests.isEmpty()) return

        viewModelScope.launch {
            // The network lookup runs before update, so the update lambda itself does no
            // suspending work.
            val returnToWorkList = getReturnToWorkMap(returnToWorkRequests)

            mutableScreenState.update { state ->
                // The list items are replaced in place; the state object itself is kept.
                state.oodRequestsUIData?.listItems?.let { listItems ->
                    val list = listItems.map { uiCardItem ->
                        // An item with no match in the lookup (an earlier page's) keeps its values.
                        val match = returnToWorkList.find { it.requestId == uiCardItem.requestId } ?: return@map uiCardItem
                        // A missing return date becomes an empty string and a missing duration
                        // becomes 0.
                        val returnDate = match.returnDate.orEmpty()
                        val duration = match.duration ?: 0
                        // Only the detail rows whose label matches the return-to-office or
                        // duration constant are replaced, and all other rows pass through
                        // unchanged.
                        uiCardItem.copy(details = uiCardItem.details.map { item ->
                            when (item.first.label) {
                                // The date is converted from YYYY_MM_DD to DD_MM_YY for display.
                                OtherConstants.returnToOffice -> {
                                    item.copy(
                                        second = returnDate.reformatDate(
                                            sourceDateFormat = DateFormat.YYYY_MM_DD,
                                            targetDateFormat = DateFormat.DD_MM_YY
                                        )
                                    )
                                }

                                // The duration is zero-padded to two digits and is singular below
                                // 2, so 1 gives "01 Day", 0 gives "00 Day" and 12 gives "12 Days".
                                OtherConstants.duration -> {
                                    item.copy(second = "${
                                        String.format(
                                            locale = Locale.US,
                                            "%02d",
                                            duration
                                        )
                                    } ${if (duration < 2) "Day" else "Days"}")
                                }

                                else -> item
                            }
                        })
                    }
                    // The new list is built before clear, so clearing loses nothing. The whole
                    // list, earlier pages included, is rewritten.
                    listItems.clear()
                    listItems.addAll(list)
                }
                // The same state object is returned, so the flow emits nothing and the UI sees the
                // change through the snapshot list.
                state
            }
        }
    }

    /**
     * Enriches the detail card's return-date and duration rows with the looked-up values.
     */
    private fun getAdditionalDataForParticularRequest(returnToWorkRequests: List<OodReturnToWorkRequest>) {

        if (returnToWorkRequests.isEmpty()) return
        // Captures which request is on the detail view before the lookup starts.
        val loadedRequestId = mutableScreenState.value.oodDetailUIData?.cardDetails?.requestId

        viewModelScope.launch {
            val returnToWorkList = getReturnToWorkMap(returnToWorkRequests)
            // If another detail was loaded during the lookup, the result is dropped so it is not
            // written onto the wrong card.
            if (mutableScreenState.value.oodDetailUIData?.cardDetails?.requestId != loadedRequestId) return@launch

            // Both lookups match against the current detail id. With no match, the date is empty
            // and the duration is 0.
            val returnDate = returnToWorkList.find {
                it.requestId == mutableScreenState.value.oodDetailUIData?.cardDetails?.requestId
            }?.returnDate.orEmpty()
            val duration = returnToWorkList.find {
                it.requestId == mutableScreenState.value.oodDetailUIData?.cardDetails?.requestId
            }?.duration ?: 0
            // The detail data is read before update, and the copy is built from this snapshot
            // rather than from the state inside the lambda.
            val detailUiData = mutableScreenState.value.oodDetailUIData
            val cardDetails = detailUiData?.cardDetails
            val details = cardDetails?.details

            mutableScreenState.update { state ->
                state.copy(
                    oodDetailUIData = detailUiData?.copy(
                        cardDetails = if (details != null) {
                            cardDetails?.copy(details = details.map { item ->
                                when (item.first.label) {
                                    // The date and duration formatting matches the list cards, for
                                    // example a duration of 5 gives "05 Days".
                                    OtherConstants.returnToOffice -> {
                                        item.copy(
                                            second = returnDate.reformatDate(
                                                sourceDateFormat = DateFormat.YYYY_MM_DD,
                                                targetDateFormat = DateFormat.DD_MM_YY
                                            )
                                        )
                                    }

                                    OtherConstants.duration -> {
                                        item.copy(second = "${
                                            String.format(
                                                locale = Locale.US,
                                                "%02d",
                                                duration
                                            )
                                        } ${if (duration < 2) "Day" else "Days"}")
                                    }

                                    else -> item
                                }
                            })
                        } else {
                            // With no details present, cardDetails is kept as it is.
                            cardDetails
                        }
                    )
                )
            }
        }
    }

    /**
     * Any failure in the lookup becomes an empty list. Lookup errors never reach the UI state, and
     * list cards keep their values while the detail gets an empty date and a zero duration.
     */
    private suspend fun getReturnToWorkMap(returnToWorkRequests: List<OodReturnToWorkRequest>): List<ReturnToWorkDate> {
        return try {
            if (returnToWorkRequests.isEmpty()) {
                emptyList()
            } else {
                // Callers find entries by requestId, so the order of the returned list does not
                // matter.
                requestsUseCase.getReturnToWorkDates(returnToWorkRequests)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
