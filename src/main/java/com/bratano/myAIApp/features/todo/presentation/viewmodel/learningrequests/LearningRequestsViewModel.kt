/*
 * Runs a screen that lists learning requests to approve. It loads summary data first, then a paged
 * list of cards, and exposes both through state flows. The list is kept twice: rawPagingItems
 * holds rows not yet known to be approved, while pagingItems is what the screen shows and can hide
 * rows ahead of the server. An approval hides its row at once and is sent three seconds later,
 * unless another approval comes first, which sends it immediately. A failed call resets the shown
 * list from the raw copy, and a successful delayed call reloads the whole screen.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.learningrequests.LearningRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningRequestScreenHandler.LearningRequestState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

@HiltViewModel
class LearningRequestsViewModel @Inject constructor(
    private val useCase: LearningRequestsScreenUseCase
): ViewModel() {

    /**
     * Every change goes through update, which copies the current value, so coroutines writing
     * different fields keep each other's changes.
     */
    private val state = MutableStateFlow(LearningRequestState())
    val uiState: StateFlow<LearningRequestState> = state.asStateFlow()

    /**
     * Rows shown on screen; these can lack a row whose approval is still waiting or in flight.
     */
    val pagingItems = MutableStateFlow(PagingData.empty<ToDoCommonCardItem>())
    /**
     * Rows leave this copy only after a successful approval or through updateIsItemRemoved;
     * failures rebuild pagingItems from it.
     */
    private val rawPagingItems = MutableStateFlow(PagingData.empty<ToDoCommonCardItem>())
    val pagingItemsFlow: StateFlow<PagingData<ToDoCommonCardItem>> = pagingItems

    /**
     * Never assigned here, so the paged query always uses an empty search string.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * An approval sets this to (true, true); a failed call sets the second value to false, and
     * success leaves it unchanged.
     */
    private val actionFlags = MutableStateFlow(false to false)

    val actionFlagsFlow = actionFlags.asStateFlow()

    /**
     * The delayed send of the latest approval; it is cancelled when another approval replaces it.
     */
    private var approveJob: Job? = null

    /**
     * Item of the approval held in approvedReqId, passed along when that approval is sent early.
     */
    private var pendingItem: ToDoUserDetailsItem? = null

    private var pagingJob: Job? = null

    val screenUseCase = useCase

    /**
     * Only the delayed send sets this, so only that path reloads the screen after success.
     */
    private val refreshPending = mutableStateOf(false)

    private val counter = mutableIntStateOf(0)

    val selectedUser: MutableState<String?> = mutableStateOf(null)
    
    init {
        // The paged list starts only after this summary load succeeds.
        getScreenData()
        screenUseCase.trackScreen(screenType = ToDoScreenType.approvalsScreen())
    }

    /**
     * Example: approving A and then B within three seconds cancels A's timer, sends A at once with
     * A's item, hides B as well, and sends B three seconds later.
     */
    fun approveAcmRequest(approvedId: String?, item: ToDoUserDetailsItem?) {
        actionFlags.value = true to true
        approveJob?.cancel()
        if (uiState.value.approvedReqId == null) {
            // With nothing pending, the shown list is rebuilt from the raw copy without this row.
            pagingItems.value = rawPagingItems.value.filter { it.requestId != approvedId }
        }
        // A still pending approval is sent right away when another request is approved
        uiState.value.approvedReqId?.let { callApproveRequestApi(approvedReqId = it, item = pendingItem) }
            ?.also {
                // callApproveRequestApi returns Unit, so this runs whenever an earlier approval
                // was pending; filtering the current list keeps that earlier row hidden too.
                pagingItems.value = pagingItems.value.filter { item ->
                    item.requestId != approvedId
                }
            }
        state.update { it.copy(approvedReqId = approvedId, userName = item?.userName) }
        pendingItem = item
        // The new approval is sent after a short delay
        approveJob = viewModelScope.launch {
            // If the job is cancelled during this wait, nothing below runs, and the next approval
            // overwrites approvedReqId.
            delay(3000)
            uiState.value.approvedReqId?.let {
                refreshPending.value = true
                callApproveRequestApi(approvedReqId = it, item = item)
            }
            // Clearing the pending id sends the next approval down the nothing-pending path.
            state.update { it.copy(approvedReqId = null, userName = null) }
        }
    }

    private fun getLearningRequests(){
        // Cancelling the earlier collection leaves a single collector writing both lists.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            try {
                useCase.getToDoCardsPaged(searchQuery.value)
                    .distinctUntilChanged()
                    .cachedIn(viewModelScope)
                    .collect { pagingData ->
                        pagingItems.value = pagingData
                        // Each emission replaces both lists, which drops any rows hidden only in
                        // pagingItems.
                        rawPagingItems.value = pagingData
                    }
                // Reached only if the paged flow completes; while it keeps emitting, the Success
                // set by getScreenData stays.
                state.update {
                    it.copy(uiState = UIState.Success)
                }
            } catch (e:InternetException) {
                // Paging network errors show the offline state, whereas getScreenData reports a
                // plain error.
                state.update {
                    it.copy(uiState = UIState.Offline(
                    Label(resId = R.string.no_internet_connection), Label(resId = R.string.networkOrServerError), IconData(drawableRes = R.drawable.icon_no_internet)))
                }
            }catch (e: ApiException) {
                state.update {
                    it.copy(uiState = UIState.Error(
                        message = Label(e.message.toString())
                    ))
                }
            } catch (e: CancellationException) {
                // This must come before the generic catch, because CancellationException is an
                // Exception and cancelling pagingJob would otherwise show an error.
                throw e
            } catch (e: Exception) {
                state.update {
                    it.copy(uiState = UIState.Error(
                        message = Label(e.message.toString())
                    ))
                }
            }
        }
    }

    fun getScreenData(){
        viewModelScope.launch {
            state.update {
                it.copy(uiState = UIState.Loading)
            }

            try {
                // If this throws, the paged list is not started.
                val items = useCase.getToDoRequests()

                state.update {
                    it.copy(uiState = UIState.Success, toDoRequestsUIData = items)
                }
                // Because paging starts here, every reload from callApproveRequestApi also
                // restarts the list.
                getLearningRequests()
            }catch (e:InternetException) {
                state.update {
                    it.copy(uiState = UIState.Error(message = Label(resId = R.string.no_internet_connection)))
                }
            }catch (e: ApiException) {
                state.update {
                    it.copy(uiState = UIState.Error(
                        message = Label(e.message)
                    ))
                }
            } catch (e: Exception) {
                state.update {
                    it.copy(uiState = UIState.Error(
                        message = Label(e.message)
                    ))
                }
            }
        }
    }

    fun updateIsItemRemoved(requestId: String) {
        // The shown list becomes the raw copy, so a row hidden only in pagingItems, such as a
        // pending approval, shows again.
        rawPagingItems.value = rawPagingItems.value.filter { item -> item.requestId != requestId }
        pagingItems.value = rawPagingItems.value
    }

    private fun callApproveRequestApi(approvedReqId: String?, item: ToDoUserDetailsItem?) {
        viewModelScope.launch {
            state.update { it.copy(actionUIState = ActionUIState.Loading) }
            try {
                // A null id or item is sent as empty strings.
                useCase.approveLearningRequests(approvedReqId.orEmpty(), "", item?.sapValue.orEmpty())
                state.update { it.copy(actionUIState = ActionUIState.Idle) }
                // Removing the row from the raw copy keeps it hidden after later rebuilds from
                // that copy.
                rawPagingItems.value = rawPagingItems.value.filter { item -> item.requestId != approvedReqId }

                if(refreshPending.value) {
                    // This reload runs once per delayed send, because the flag is cleared right
                    // after.
                    getScreenData()
                    refreshPending.value = false
                }
            } catch(ex: InternetException) {
                actionFlags.value = true to false
                state.update {
                    it.copy(actionUIState = ActionUIState.Failure())
                }
                // The raw copy still holds the failed row, so this puts it back on screen.
                pagingItems.value = rawPagingItems.value
            } catch(e: ApiException) {
                actionFlags.value = true to false
                state.update {
                    it.copy(actionUIState = ActionUIState.Failure(
                        message = Label(e.message, R.string.unable_to_update_please_try_again)
                    ))
                }
                // Same restore as the network case; the label pairs the exception message with the
                // retry string resource.
                pagingItems.value = rawPagingItems.value
            } catch(e: Exception) {
                actionFlags.value = true to false
                state.update {
                    it.copy(actionUIState = ActionUIState.Failure(
                        message = Label(e.message, R.string.unable_to_update_please_try_again)
                    ))
                }
                // Any other failure restores the shown list the same way.
                pagingItems.value = rawPagingItems.value
            }
        }
    }

}
