/*
 * Runs the screen that lists learning requests for approval. It loads summary data first, then
 * streams paged request cards, and approves a request only after a short delay. Load and action
 * status live in one screen-state flow. Two PagingData flows hold the full list and the shown
 * list, and the shown list can drop items before the server confirms. getScreenData must run
 * first, and init calls it, because paging starts only after the summary loads. At most one
 * approval waits at a time: a new tap sends the waiting one at once and waits 3 s itself.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningViewAllRequestScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LearningViewAllRequestsViewModel @Inject constructor(
    private val learningRequestsScreenUseCase: LearningRequestsScreenUseCase
) : ViewModel() {

    /**
     * Holds the load status (uiState), the status of the approval call (actionUIState), and the
     * request that is waiting to be approved with its user name.
     */
    private val _screenState = MutableStateFlow(LearningViewAllRequestScreenHandler.LearningViewAllRequestRequestState())
    val screenState = _screenState.asStateFlow()

    /**
     * The list the screen shows. It can be _allRequests minus the items that were just tapped for
     * approval.
     */
    private val _visibleRequests = MutableStateFlow<PagingData<ToDoCommonCardItem>>(PagingData.empty())
    /**
     * The list as loaded from paging, minus only the approvals the server has accepted. Failed
     * approvals reset the shown list back to this one.
     */
    private val _allRequests = MutableStateFlow<PagingData<ToDoCommonCardItem>>(PagingData.empty())
    /**
     * Only read when getLearningRequests starts, so a new query takes effect only after paging
     * restarts.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * Turns true after any successful approval and is never reset here.
     */
    val isRequestApproved = mutableStateOf(false)
    var approveJob: Job? = null
    private var pagingJob: Job? = null
    /**
     * The value sent as pernr for the approval that is waiting. It is kept apart from screen state
     * because it is not shown.
     */
    private var pendingPernr: String? = null
    /**
     * Set by the timed approval so that its success reloads the whole screen, and cleared after
     * that reload starts.
     */
    private val isRefreshPending = mutableStateOf(false)
    val visibleRequests: StateFlow<PagingData<ToDoCommonCardItem>> = _visibleRequests
    val learningRequestsUseCase get() = learningRequestsScreenUseCase
    /**
     * These getters hand out the mutable flows and the use case themselves, so outside code can
     * write state here without going through the methods below.
     */
    val mutableVisibleRequests get() = _visibleRequests
    val mutableAllRequests get() = _allRequests
    val mutableScreenState get() = _screenState

    init {
        getScreenData()
    }

    fun getLearningRequests() {
        // Cancelling the old collection first means only one paging stream writes the two lists at
        // a time.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            try {
                learningRequestsScreenUseCase.getToDoCardsPaged(searchQuery.value)
                    .distinctUntilChanged()
                    .cachedIn(viewModelScope)
                    .collect {
                        // Each new PagingData replaces both lists, which drops any items hidden
                        // locally.
                        _visibleRequests.value = it
                        _allRequests.value = it
                    }
            } catch (e: InternetException) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(res = R.string.try_again),
                            message = Label(res = R.string.internet_try_again),
                            icon = IconData(res = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(value = e.message.toString())
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling pagingJob on a reload ends the coroutine quietly
                // instead of showing an error.
                throw e
            } catch (e: Exception) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error(
                            message = Label(value = e.message.toString())
                        )
                    )
                }
            }
        }
    }

    fun getScreenData() {
        viewModelScope.launch {
            try {
                _screenState.update { it.copy(uiState = UIState.Loading) }
                val data = learningRequestsScreenUseCase.getToDoRequests()
                _screenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        toDoRequestsUIData = data
                    )
                }
                // Paging starts only after the summary call succeeds. Any failure above leaves the
                // list empty and shows the error state.
                getLearningRequests()
            } catch (e: InternetException) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(res = R.string.try_again),
                            message = Label(res = R.string.internet_try_again),
                            icon = IconData(res = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                _screenState.update { it.copy(uiState = UIState.Error(message = Label(e.message))) }
            } catch (e: Exception) {
                _screenState.update { it.copy(uiState = UIState.Error(message = Label(e.message))) }
            }
        }
    }

    fun updateIsItemRemoved(removedReqID: String){
        // Filters the cached list, then copies it to the shown list, so the shown list also loses
        // any items that were hidden only locally.
        _allRequests.value = _allRequests.value.filter { it.requestId != removedReqID }
        _visibleRequests.value = _allRequests.value
    }

    fun approveAcmRequest(
        reqID : String?,
        data: ToDoUserDetailsItem?
    ){
        // Stops the 3 s timer of any earlier tap. The branch below then sends that earlier
        // approval at once instead.
        approveJob?.cancel()

        // Hide the tapped request right away; the approval itself is sent later
        if (_screenState.value.approvedReqId == null){
            // With nothing waiting, the shown list is rebuilt from the full list minus the tapped
            // item.
            _visibleRequests.value = _allRequests.value.filter { it.requestId != reqID }
        }

        // A previous approval is still pending: send it now before tracking the new one
        val approvedReqId = _screenState.value.approvedReqId
        // Captured before approvedReqId and pendingPernr are replaced below, so the immediate send
        // uses the earlier request's values. For example, tap A, then tap B within 3 s: A is sent
        // here with A's pernr, and B starts waiting.
        val approvedPernr = pendingPernr
        if (approvedReqId != null){
            viewModelScope.launch {
                _screenState.update {
                    it.copy(actionUIState = ActionUIState.Loading)
                }
                try {
                    learningRequestsScreenUseCase.approveLearningRequests(
                        requestId = approvedReqId,
                        comment = "",
                        pernr = approvedPernr ?: ""
                    )
                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Idle)
                    }
                    isRequestApproved.value = true
                    _allRequests.value = _allRequests.value.filter {
                        it.requestId != approvedReqId
                    }
                    // isRefreshPending is only set by a timed approval. So this send reloads the
                    // screen only if a timed send is still marked as pending.
                    if (isRefreshPending.value){
                        getScreenData()
                        isRefreshPending.value = false
                    }
                } catch (e : Exception){
                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Failure())
                    }
                    // On failure the shown list falls back to the full list, so hidden items,
                    // including the waiting one, reappear.
                    _visibleRequests.value = _allRequests.value
                }
            }
            // The shown list already lacks the earlier request, so filtering it again also hides
            // the new one. The result shows neither A nor B.
            _visibleRequests.value = _visibleRequests.value.filter { it.requestId != reqID }
        }

        _screenState.update {
            it.copy(approvedReqId = reqID, userName = data?.userName)
        }
        // Also captured in data for the timed send below. This field matters only if another tap
        // comes before the timer ends.
        pendingPernr = data?.sapValue

        // Send the approval after the delay unless another approval cancels this job first
        approveJob = viewModelScope.launch {
            // Cancelling the job here skips both the send and the clear-up below. The next
            // approveAcmRequest call then handles the waiting request.
            delay(3000)

            val pendingReqId = _screenState.value.approvedReqId
            // Still set unless this job was cancelled. A cancelled job would not reach this line,
            // so in practice this holds whenever the timer finishes.
            if (pendingReqId != null){
                isRefreshPending.value = true
                // Launched apart from approveJob, so a later cancel of approveJob cannot stop a
                // send that has already started.
                viewModelScope.launch {
                    _screenState.update {
                        it.copy(actionUIState = ActionUIState.Loading)
                    }
                    try {
                        learningRequestsScreenUseCase.approveLearningRequests(
                            requestId = pendingReqId,
                            comment = "",
                            pernr = data?.sapValue ?: ""
                        )
                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Idle)
                        }
                        isRequestApproved.value = true
                        _allRequests.value = _allRequests.value.filter {
                            it.requestId != pendingReqId
                        }
                        // Always true here unless another send cleared the flag first. The reload
                        // restarts paging so the list matches the server.
                        if (isRefreshPending.value){
                            getScreenData()
                            isRefreshPending.value = false
                        }
                    } catch (e : Exception){
                        _screenState.update {
                            it.copy(actionUIState = ActionUIState.Failure())
                        }
                        _visibleRequests.value = _allRequests.value
                    }
                }
            }

            // Runs right after the send is launched, not when it ends. The next tap then treats
            // nothing as waiting.
            _screenState.update {
                it.copy(
                    approvedReqId = null,
                    userName = null
                )
            }
        }
    }
}
