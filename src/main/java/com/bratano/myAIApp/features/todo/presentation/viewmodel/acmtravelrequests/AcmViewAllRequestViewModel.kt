package com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmViewAllRequestScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// actual business logic layer, it derives all state like UI state ,Action UI state etc and put it into Screen state
// and UI directly renders the state based on to stateflow of ScreenState
@HiltViewModel
class AcmViewAllRequestViewModel @Inject constructor(
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val acmRequestsScreenUseCase: AcmRequestsScreenUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private var job: Job? = null

    private var requestsJob: Job? = null

    /**
     * A missing argument becomes an empty string and is passed on as is.
     */
    private val baseManagerId = savedStateHandle.get<String>("baseManagerId") ?: ""

    private val _screenState = MutableStateFlow(AcmViewAllRequestScreenHandler.AcmViewAllRequestScreenState())
    val screenState = _screenState.asStateFlow()

    // Paging data shown in the UI, filtered locally
    private val _filteredPagingData = MutableStateFlow<PagingData<AcmTravelRequestsCardUIData>>(PagingData.empty())
    // Complete data from paging source
    private val sourcePagingData = MutableStateFlow<PagingData<AcmTravelRequestsCardUIData>>(PagingData.empty())
    val pagingData: StateFlow<PagingData<AcmTravelRequestsCardUIData>> = _filteredPagingData // linked to Ui
    val searchQuery = MutableStateFlow("")
    val timerJob get() = job
    val refreshTrigger get() = _filteredPagingData
    val lastRefreshValue get() = sourcePagingData
    val mutableState get() = _screenState
    val locationId get() = baseManagerId
    fun setRefresh(locationId: String) = getScreenData(locationId)

    /** The full list from the paging source, before any local filtering. */
    val requestsData: PagingData<AcmTravelRequestsCardUIData> get() = sourcePagingData.value

    /**
     * Shows the cards of [data] whose requester name, staff id or request number holds the search
     * query, ignoring case; an empty query shows them all.
     */
    fun filterRequests(data: PagingData<AcmTravelRequestsCardUIData>) {
        val query = searchQuery.value.trim()
        _filteredPagingData.value = if (query.isEmpty()) data else data.filter { card ->
            listOf(
                card.acmApprovalsFlightCardData.userName,
                card.acmApprovalsFlightCardData.sapValue,
                card.acmCard.requestId
            ).any { it?.contains(query, ignoreCase = true) == true }
        }
    }
    fun acceptRequest(reqId: String, fullName: String, requesterSapId: String) {
        // Own requests skip the delay and the optimistic removal and are sent immediately.
        if (requesterSapId == employeeInfoSecure.getEmployee().employeeId) { // own request - direct api call
            viewModelScope.launch {
                try {
                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Loading)
                    }
                    acmRequestsScreenUseCase.submitRequestAction(reqId, "", true)
                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Idle)
                    }
                } catch (_: InternetException) {
                    _screenState.update { it.copy(actionUIState = ActionUIState.Failure()) }
                } catch (e: Exception) {
                    _screenState.update {
                        it.copy(
                            actionUIState = ActionUIState.Failure(
                                message = Label(e.message)
                            )
                        )
                    }
                }

            }
        } else {    // local update - optimistic
            // Cancelling only stops the pending timer. Any earlier approval still held in
            // approvedReqId is sent right away by the branch below.
            job?.cancel()
            val approvedRequestId = screenState.value.approvedReqId
            // With nothing pending, this card is removed from the currently shown list, so cards
            // whose calls are still in flight stay hidden.
            if (approvedRequestId == null) { // if no approve is present in local state that means there is no scheduled api call
                // Update local state - optimistic update
                val filteredData = _filteredPagingData.value.filter {
                    it.acmCard.requestId != reqId

                }
                _filteredPagingData.value = filteredData
            }
            // Filters the currently shown list, not the source, so the earlier card stays hidden.
            // Its call has only just been started and it is still in the source.
            if (approvedRequestId != null) {    // if an approve is already scheduled, call its api first and then proceed
                // call API of previous approve and remove that item from list
                viewModelScope.launch {
                    callApproveRequestApi(approvedRequestId)
                }
                // Update local state returning a filtered list without the newly approved card
                val filteredData = _filteredPagingData.value.filter {
                    it.acmCard.requestId != reqId

                }
                // second update which removes the newly approved card from the list
                _filteredPagingData.value = filteredData
            }
            // Only one approval is held at a time. A later accept flushes the earlier one before
            // taking its place.
            _screenState.update {
                it.copy(
                    approvedReqId = reqId,
                    userName = fullName
                )
            }

            // Schedule the API call
            job = viewModelScope.launch {
                // 3000 ms window before the approval is actually sent.
                delay(3000)
                // Re-read rather than captured, so nothing is sent if the pending id was cleared
                // during the delay.
                val approveReqId = screenState.value.approvedReqId
                if (approveReqId != null) {
                    // Separate child of viewModelScope, not of job, so a later job?.cancel()
                    // cannot cancel a call already in flight.
                    viewModelScope.launch {
                        callApproveRequestApi(approveReqId)
                    }
                }
                // Cleared as soon as the call is launched, so the next accept sees nothing
                // pending.
                _screenState.update {
                    it.copy(approvedReqId = null , userName = null)
                }
            }
        }
    }

    /**
     * On success the card leaves the source, so later rebuilds from the source don't bring it
     * back. On failure the visible list is reset to the source, which restores every card whose
     * call has not yet succeeded.
     */
    private suspend fun callApproveRequestApi(reqId: String) {
        // Mark as loading before API call
        _screenState.update {
            it.copy(actionUIState = ActionUIState.Loading)
        }
        try {
            acmRequestsScreenUseCase.submitRequestAction(reqId, "", true)
            _screenState.update {
                it.copy(
                    actionUIState = ActionUIState.Idle
                )
            }
            val filteredSourcePagingData = sourcePagingData.value.filter {
                it.acmCard.requestId != reqId
            }
            // remove the item from the source paging data
            sourcePagingData.value = filteredSourcePagingData
        } catch (_: Exception) {
            _screenState.update {
                it.copy(
                    actionUIState = ActionUIState.Failure()
                )
            }
            // restore the list shown in the UI from the source paging data
            _filteredPagingData.value = sourcePagingData.value
        }
    }


    /**
     * Each emission replaces both the source and the visible list, dropping any local removals
     * made so far. The search query is read once when this is called.
     */
    private fun getAcmRequestsData(baseManagerId: String) {
        requestsJob?.cancel()
        requestsJob = viewModelScope.launch {
            try {
                acmRequestsScreenUseCase.getFilteredTravelRequests(
                    status = "PENDING",
                    baseManagerId = baseManagerId,
                    searchQuery = searchQuery.value
                ).cachedIn(this)
                    .collect { pagingData ->
                        _filteredPagingData.value = pagingData
                        sourcePagingData.value = pagingData
                    }
            } catch (_: InternetException) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(null, com.bratano.myAIApp.R.string.available_offline_title),
                            message = Label(
                                null,
                                com.bratano.myAIApp.R.string.please_check_your_network_connection
                            ),
                            icon = IconData(
                                res = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                            )
                        )
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }


    /**
     * The list is only requested after the header data loads. A failure there leaves the list
     * unloaded and shows the offline or error state instead.
     */
    fun getScreenData(baseManagerId: String) {
        viewModelScope.launch {
            try {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Loading
                    )
                }
                _screenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        acmViewAllRequestsUIData = acmRequestsScreenUseCase.getViewAllRequests()
                    )
                }
                // Returns immediately; list errors are reported from the coroutine inside
                // getAcmRequestsData.
                getAcmRequestsData(baseManagerId)
            } catch (_: InternetException) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(
                                null,
                                com.bratano.myAIApp.R.string.available_offline_title
                            ),
                            message = Label(
                                null,
                                com.bratano.myAIApp.R.string.please_check_your_network_connection
                            ),
                            icon = IconData(
                                res = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(e.message)
                        )
                    )
                }
            }
        }
    }

    // Function to update local state when an item is removed by user nor approved or rejected
    fun updateIsItemRemoved(requestId: String) {
        // Removal is applied to the source first, then mirrored. This also un-hides any card that
        // was hidden only in the visible list.
        val filteredData = sourcePagingData.value.filter {
            it.acmCard.requestId != requestId
        }
        // remove the item from the source paging data
        sourcePagingData.value = filteredData
        // update the filtered paging data with the filtered source paging data
        _filteredPagingData.value = sourcePagingData.value
    }

    /**
     * Loads on creation; getScreenData stays public so the screen can reload.
     */
    init {
        getScreenData(baseManagerId)
    }


}
