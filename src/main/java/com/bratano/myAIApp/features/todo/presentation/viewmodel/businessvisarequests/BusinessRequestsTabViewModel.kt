/*
 * Loads pages of business visa requests through the injected use case and holds them in one screen
 * state flow that the UI reads. A search normalizes the text, replaces the whole list with page 0
 * and resets the page counter. Approving an item first only flags it as removed and schedules the
 * approval call three seconds later. A newer approval sends any still-pending one at once. When
 * the call succeeds the item is dropped from the list. When it fails, approvalFlags reports the
 * error and the item is unflagged again.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.BusinessVisaTabRequestsActionHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessRequestsTabViewModel @Inject constructor(
    private var useCaseImpl: BusinessRequestsScreenUseCase
):ViewModel() {

    /**
     * Timer job for the delayed approval call. Each new approval cancels it, so only the most
     * recent request waits out its own delay.
     */
    private var jobAutoRemoveItem: Job? = null
    /**
     * Cancelled at the start of every fetch, so only the newest search can write its result into
     * the state.
     */
    private var jobFetchRequests: Job? = null

    private val _isTabBehindVisible = MutableStateFlow(false)

    val screenState = MutableStateFlow(
        BusinessVisaTabRequestsActionHandler
        .BusinessRequestsScreenState()
    )
    val businessRequestsScreenState : StateFlow<BusinessVisaTabRequestsActionHandler.BusinessRequestsScreenState> =
        screenState.asStateFlow()

    /**
     * The first value is set to true on each approval. The second is true while an approval is in
     * progress and becomes false after an approval call fails, for example (true,true) followed by
     * (true,false).
     */
    val approvalFlags = MutableStateFlow(Pair(false,false))
    val actionHandled : StateFlow<Pair<Boolean,Boolean>> = approvalFlags.asStateFlow()

    private var searchString = MutableStateFlow("")
    /**
     * The next page index to request when paging. A search sets it to 1 after loading page 0, and
     * each appended page advances it.
     */
    val requestPageNo = mutableIntStateOf(1)

    var requestsUseCase = useCaseImpl
    /**
     * The same use case instance, exposed through its AdobeBaseUseCase type.
     */
    val navigationData: AdobeBaseUseCase = useCaseImpl

    var pendingRequestCount = mutableIntStateOf(0)
    val pendingAction = mutableStateOf<String?>(null)

    fun approveRequest(
        requestID: String?,
        userName: String
    ) {
        approvalFlags.value = Pair(true,true)

        val listItems = screenState.value.businessRequestsUIData?.listItems
        // Cancelling the old timer and sending its stored id right away keeps a quick second
        // approval from losing the first. For example, approving A and then B one second later
        // sends A immediately and schedules B.
        jobAutoRemoveItem?.cancel()
        screenState.value.approvedReqId?.let { lastItemToRemove ->
            callApproveRequestApi(lastItemToRemove)
        }

        // mark the item as removed and remember it as the last action
        screenState.update { currentState ->
            val index = listItems?.indexOfFirst { it.requestId == requestID }
            // The index is null when no list is loaded and -1 when the id is absent. In both cases
            // nothing is flagged, yet approvedReqId is still recorded below.
            if(listItems!=null && index!=null && index!=-1) {
                // The list is written in place, so the state copy made below still points to this
                // same list.
                listItems[index] = listItems[index].copy(isItemRemoved = true)
            }
            currentState.copy(
                approvedReqId = requestID,
                userName = userName
            )
        }


        // load the next page once every loaded item has been removed
        if (listItems?.count { it.isItemRemoved==false }==0) {
            // More items are fetched only when every loaded row is flagged and the server reported
            // another page.
            if(screenState.value.businessRequestsUIData?.hasNextPage==true) {
                screenState.value =
                    screenState.value.copy(
                        actionUIState = ActionUIState.Loading
                    )
                viewModelScope.launch {
                    try {
                        // Uses the stored normalized search text and the same page size of 10 as
                        // fetchBusinessRequests, so pages line up with the first load.
                        val data =
                            requestsUseCase
                                .getScreenData(
                                    searchString.value,
                                    (requestPageNo.intValue),
                                    10
                                )
                        screenState.value =
                            screenState.value.copy(
                                businessRequestsUIData = screenState.value.businessRequestsUIData?.copy(
                                    hasNextPage = data.hasNextPage
                                )
                            )
                        // New rows are appended to the existing list. The counter advances only
                        // when the response carries a list. For example, after a search the
                        // counter is 1, this call loads page 1, and the counter then becomes 2.
                        data.listItems?.let {
                            screenState.value.businessRequestsUIData?.listItems?.addAll(it)
                            requestPageNo.intValue++
                        }

                        screenState.update {
                            screenState.value.copy(
                                actionUIState = ActionUIState.Success()
                            )
                        }
                    } catch (e: InternetException) {
                        // Failures here set only actionUIState, so uiState and the rows already
                        // loaded stay as they were.
                        screenState.value =
                            screenState.value.copy(
                                actionUIState = ActionUIState.Failure(
                                    Label(null, R.string.approvals_offline_error_message),
                                    Label(null, R.string.message_no_internet),
                                    IconData(null, R.drawable.icon_no_internet)
                                )
                            )
                    } catch (e: Exception) {
                        screenState.value =
                            screenState.value.copy(
                                actionUIState = ActionUIState.Failure(
                                    title = Label(
                                        e.message,
                                        R.string.something_wrong_try_again_later
                                    )
                                )
                            )
                    }
                }
            }
        }

        // after a short delay, confirm the last removal with the API
        jobAutoRemoveItem = viewModelScope.launch {
            // The delay gives a three-second window before the request is actually approved.
            delay(3000L)
            // A newer approval cancels this job, so when it fires the stored id is still the one
            // set by this same call.
            screenState.value.approvedReqId?.let { lastItemToRemove ->
                callApproveRequestApi(lastItemToRemove)

            }
            // Clearing the id stops the next approveRequest from sending this request a second
            // time.
            screenState.update {
                screenState.value.copy(
                    approvedReqId = null,
                    userName = null
                )
            }

        }
    }


   fun fetchBusinessRequests(searchableString: String) {
        jobFetchRequests?.cancel()
        jobFetchRequests = viewModelScope.launch {
            try {
                this@BusinessRequestsTabViewModel.screenState.update { currentState ->
                    currentState.copy(uiState = UIState.Loading)
                }
                // A search always loads page 0 with 10 rows and replaces the whole list. The page
                // counter is set back to 1, so paging continues after this first page.
                val data =
                    requestsUseCase.getScreenData(
                        searchableString, 0, 10
                    )
                this@BusinessRequestsTabViewModel.screenState.update { currentState ->
                    currentState.copy(
                        uiState = UIState.Success,
                        businessRequestsUIData = data
                    )
                }
                // The counter is only reset after a successful load. On any failure it keeps its
                // previous value.
                requestPageNo.intValue = 1
            } catch (e: InternetException) {
                this@BusinessRequestsTabViewModel.screenState.update { currentState ->
                    currentState.copy(
                        uiState = UIState.Offline(
                            title = Label(
                                null,
                                R.string.approvals_offline_error_message
                            )
                        )
                    )
                }
            } catch (e: ApiException) {
                this@BusinessRequestsTabViewModel.screenState.update { currentState ->
                    currentState.copy(
                        uiState =
                        UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Rethrowing lets a superseded fetch stop, instead of being caught by the general
                // handler below and writing an error state.
                throw e
            } catch (e: Exception) {
                this@BusinessRequestsTabViewModel.screenState.update { currentState ->
                    currentState.copy(
                        uiState =
                        UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }

    fun setSearchText(inputTest: String) {
        viewModelScope.launch {
            // The text is lowercased with Locale.US and trimmed, so "  Smith " becomes "smith".
            // The stored value is reused when paging.
            searchString.value = inputTest.lowercase(Locale.US).trim()
            fetchBusinessRequests(searchString.value)

        }
    }

    /**
     * The item is removed from the list only after the use case call returns. Until then it is
     * just flagged as removed.
     */
    private fun callApproveRequestApi(
        requestID: String

    ) {
        viewModelScope.launch {
            try {
                requestsUseCase.approveRequest(requestID)
                while (true) {
                    val oldState = screenState.value
                    oldState.businessRequestsUIData?.listItems
                        ?.removeIf {
                            it.requestId == requestID
                        }

                    // Comparing the state with itself succeeds only if no other writer replaced it
                    // in the meantime. Otherwise the loop repeats the removal on the newer state's
                    // list.
                    if (screenState.compareAndSet(
                            oldState, oldState
                        )
                    )
                        break
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {

                // A false second flag signals that the approval call failed.
                approvalFlags.value = Pair(true,false)
                restoreItem(requestID)
            }
        }
    }

    /**
     * Clears the removed flag so the row shows again. It does nothing if no list is loaded or the
     * id is not found.
     */
    private fun restoreItem(requestID: String) {
        while (true) {
            val oldState = screenState.value
            val listItems =  oldState.businessRequestsUIData?.listItems
            val index =listItems?.indexOfFirst { it.requestId == requestID }
            if(listItems!=null && index!=null && index!=-1) {
                listItems[index] =  listItems[index].copy(isItemRemoved = false)
            }
            // The same retry-until-unchanged loop as in callApproveRequestApi, so the flag ends up
            // cleared on the list held by the current state.
            if (screenState.compareAndSet(
                    oldState, oldState
                )
            )
                break
        }
    }


}
