/*
 * Runs a paged, searchable list of personal visa requests in which approval can be undone for a
 * short time. On creation it loads page 0 of 20 items and starts collecting the search text after
 * a debounce; each new query reloads page 0 and resets the page counter, and loadNextPage appends
 * later pages to the same mutable list. Approving marks an item as removed and holds its id in the
 * state for 3 seconds before calling the approve API. A successful call drops the item and a
 * failed one restores it. Initial-load errors become UIState values, while search and paging
 * errors show toasts.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PersonalVisaRequestsActionHandler.PersonalVisaRequestsScreenState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalVisaRequestsViewModel @Inject constructor(
    useCaseImpl: PersonalVisaRequestsScreenUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(){

    /**
     * Holds the same instance as useCase and is used for all loads and approvals in this class.
     */
    private val screenUseCase                               = useCaseImpl

    /**
     * Tracks the request of the latest search, so that an older request can be cancelled before a
     * newer one starts.
     */
    private var searchJob                                   : Job? = null

    val isLoading                                   = MutableStateFlow(false)

    /**
     * All updates in this class replace the value with a copy, except the list edits, which change
     * listItems in place.
     */
    val mutableUiState                              = MutableStateFlow(PersonalVisaRequestsScreenState())

    val uiState: StateFlow<PersonalVisaRequestsScreenState> = mutableUiState.asStateFlow()

    /**
     * Holds the normalized query from setSearchText; the init collector reacts to it and
     * loadNextPage uses it as the current filter.
     */
    private val searchText                                  = MutableStateFlow("")

    /**
     * Holds the number of the next page to request; pages start at 0 and the first load takes page
     * 0, so it starts at 1. For example, loadNextPage fetches page 1 and then 2, and a new search
     * sets it back to 1.
     */
    private val pageIndex                                   = mutableIntStateOf(1)

    /**
     * -1 means no row; deselectRequest resets it to -1, while deselectApprovedRequest leaves it on
     * the restored row.
     */
    val selectedIndex                               = mutableIntStateOf(-1)

    val useCase                                     = useCaseImpl

    private var approveJob                                  : Job? = null

    /**
     * Set to true after a successful approve call; nothing in this class sets it back to false.
     */
    val approvalSuccess                             = mutableStateOf(false)

    /**
     * String?.toBoolean() is true only for "true" in any case, so a missing argument gives false.
     */
    val isSpecifiedLeaveSelected : Boolean                       = savedStateHandle.get<String>("isSpecifiedLeaveSelected").toBoolean()

    init {

        // The first load goes through fetchRequests, so its failures show as full-screen Offline
        // or Error states rather than toasts.
        fetchRequests(searchText.value)

        // Track Screen View Event
        useCaseImpl.trackScreen(
            screenType      = ToDoScreenType.personalVisaRequestsScreen(),
        )

        mutableUiState.value = mutableUiState.value.copy(
            actionUIState   = ActionUIState.Loading
        )

        viewModelScope.launch {

            try {

                // The flow also emits its starting value once 500 ms have passed, so one search
                // runs at startup and moves actionUIState out of Loading. distinctUntilChanged
                // skips a query equal to the previous one, and collectLatest drops work for an
                // outdated value.
                searchText
                    .debounce(500)
                    .distinctUntilChanged()
                    .collectLatest {
                        // launch here runs in the outer coroutine's scope rather than in
                        // collectLatest's block, so collectLatest does not cancel the previous
                        // request; this explicit cancel does.
                        searchJob?.cancel()
                        searchJob = launch {
                          try {
                            val uiData = screenUseCase.getScreenData(
                                filterString        = it,
                                pageNo              = 0,
                                pageSize            = 20,
                                isSpecifiedLeave    = isSpecifiedLeaveSelected
                            )
                            // Only items and hasNextPage are replaced on existing data. If the
                            // first load has not filled personalVisaRequestsUIData, the search
                            // result is stored whole.
                            mutableUiState.value = mutableUiState.value.copy(
                                actionUIState                   = ActionUIState.Success(),
                                personalVisaRequestsUIData      = mutableUiState.value.personalVisaRequestsUIData?.copy(
                                    hasNextPage = uiData.hasNextPage,
                                    listItems   = uiData.listItems
                                ) ?: uiData
                            )
                            // After a new page 0, the next loadNextPage must ask for page 1.
                            pageIndex.intValue = 1
                          } catch (e: CancellationException) {
                            // Rethrown so that a search cancelled by a newer one is not caught
                            // below as a generic Exception and shown as an error toast.
                            throw e
                          } catch (e: InternetException) {
                            ToastManager.showDefault(Toast.Error(
                                iconData    = IconData(resId = R.drawable.icon_no_internet),
                                message     = Label(resId = R.string.lbl_offline_error_message),
                            ))
                            // dismissToast sets actionUIState to Idle and sets
                            // ToastManager.visibleState to false.
                            dismissToast()
                          } catch (e: Exception) {
                            ToastManager.showDefault(Toast.Error(
                                iconData    = IconData(resId = R.drawable.ic_warning),
                                message     = Label(text = e.message),
                            ))
                            dismissToast()
                          }
                        }
                    }

            } catch (e: InternetException) {

                // Reached only for failures of the flow itself, since each request catches its own
                // errors inside the launch.
                ToastManager.showDefault(Toast.Error(
                    iconData    = IconData(resId = R.drawable.icon_no_internet),
                    message     = Label(resId = R.string.lbl_offline_error_message),
                ))
                dismissToast()

            } catch (e: Exception) {

                ToastManager.showDefault(Toast.Error(
                    iconData    = IconData(resId = R.drawable.ic_warning),
                    message     = Label(text = e.message),
                ))
                dismissToast()
            }

        }
    }

    /**
     * Runs when an approve call fails. It writes into the list held by the current state instead
     * of copying the state, so uiState emits no new value. selectedIndex takes the row index and
     * goes back to -1 in the same call.
     */
    fun deselectRequest(requestId: String) {
        val listItems = mutableUiState.value.personalVisaRequestsUIData?.listItems
        listItems?.let { list ->
            val index = list.indexOfFirst { it.requestId == requestId }
            if (index != -1) {
                // Update the selected item
                list[index] = list[index].copy(isItemRemoved = false)
                selectedIndex.intValue = index

                // Reset the index
                selectedIndex.intValue = -1
            }
        }
    }

    /**
     * For example, approving A and then B within 3 seconds cancels A's timer, sends A at once,
     * hides B and holds B. After 3 seconds B is sent and the held id and userName are cleared.
     */
    fun approveRequest(requestId: String, userName: String) {

        // Cancel any pending job
        approveJob?.cancel()

        // Approve the previously pending request right away
        uiState.value.approvedReqId?.let {id ->
            viewModelScope.launch {
                // The timer of the held request was just cancelled, so its approval is sent now
                // instead of being lost.
                callApproveRequestApi(requestId = id)
            }}

        // Update the UI state to reflect the selected request
        val listItems = mutableUiState.value.personalVisaRequestsUIData?.listItems
        listItems?.let { list ->
            val index = list.indexOfFirst { it.requestId == requestId }
            if (index != -1) {
                // Update the selected item
                list[index] = list[index].copy(isItemRemoved = true)
            }
        }

        // Update the state with the approved request ID
        mutableUiState.value = mutableUiState.value.copy(
            approvedReqId   = requestId,
            userName        = userName
        )

        // Call the approval API with a delay of 3 seconds
        approveJob = viewModelScope.launch {
            // This delay is the undo window; deselectApprovedRequest clears approvedReqId during
            // it, so the check below then finds null and sends nothing.
            delay(3000)
            uiState.value.approvedReqId?.let {
                // Launched in viewModelScope rather than as a child of approveJob, so a later
                // approveJob cancel cannot stop a call already in flight.
                viewModelScope.launch { callApproveRequestApi(requestId = it)}
            }
            mutableUiState.value = mutableUiState.value.copy(
                approvedReqId   = null,
                userName        = null
            )
        }
    }

    /**
     * Calls the API to approve a request with the given ID.
     *
     * @param requestId The ID of the request to be approved.
     */
    private suspend fun callApproveRequestApi(requestId: String) {

        try {

            // Any exception, including one from the list update, leads to deselectRequest
            // restoring the item.
            screenUseCase.approveRequest(requestId = requestId)

            // The row is removed from the state's list in place, with no state copy.
            mutableUiState.value.personalVisaRequestsUIData?.listItems?.let { list ->
                // Remove the selected item
                list.removeIf{ it.requestId == requestId }
            }


            approvalSuccess.value = true

        } catch (e: Exception) {

            deselectRequest(requestId = requestId)
        }
    }

    /**
     * Replaces the whole personalVisaRequestsUIData with page 0 and reports progress through
     * uiState, not actionUIState. InternetException maps to Offline, and all other failures map to
     * Error. It does not reset pageIndex.
     */
    fun fetchRequests(searchString: String) {

        viewModelScope.launch {

            try {

                mutableUiState.value = mutableUiState.value.copy(
                    uiState                         = UIState.Loading
                )

                val uiData = screenUseCase.getScreenData(
                    filterString        = searchString,
                    pageNo              = 0,
                    pageSize            = 20,
                    isSpecifiedLeave    = isSpecifiedLeaveSelected
                )

                mutableUiState.value = mutableUiState.value.copy(
                    uiState                         = UIState.Success,
                    personalVisaRequestsUIData      = uiData,
                )

            } catch (e: InternetException) {

                mutableUiState.value = mutableUiState.value.copy(
                    uiState                 = UIState.Offline()
                )

            } catch (e: ApiException) {

                mutableUiState.value = mutableUiState.value.copy(
                    uiState                 = UIState.Error()
                )

            } catch (e: Exception) {

                mutableUiState.value = mutableUiState.value.copy(
                    uiState                 = UIState.Error()
                )
            }
        }

    }

    /**
     * For example, with pageIndex at 2 it fetches page 2 with the current query, updates
     * hasNextPage, appends up to 20 items to the existing list, and moves pageIndex to 3.
     */
    fun loadNextPage() {

        mutableUiState.value = mutableUiState.value.copy(
            actionUIState = ActionUIState.Loading
        )

        viewModelScope.launch {

            try {

                val uiData = screenUseCase.getScreenData(
                    filterString        = searchText.value,
                    pageNo              = pageIndex.intValue,
                    pageSize            = 20,
                    isSpecifiedLeave    = isSpecifiedLeaveSelected
                )

                mutableUiState.value = mutableUiState.value.copy(
                    personalVisaRequestsUIData = mutableUiState.value.personalVisaRequestsUIData?.copy(
                        hasNextPage = uiData.hasNextPage,
                    )
                )

                // pageIndex advances whenever the response has items, even if the existing data is
                // null and the append is skipped.
                uiData.listItems?.let {
                    mutableUiState.value.personalVisaRequestsUIData?.listItems?.addAll(it)

                    pageIndex.intValue = pageIndex.intValue + 1
                }

                mutableUiState.value = mutableUiState.value.copy(
                    actionUIState = ActionUIState.Success()
                )

            } catch (e: InternetException) {

                ToastManager.showDefault(Toast.Error(
                    iconData    = IconData(resId = R.drawable.icon_no_internet),
                    message     = Label(resId = R.string.lbl_offline_error_message),
                ))
                dismissToast()

            } catch (e: Exception) {

                ToastManager.showDefault(Toast.Error(
                    iconData    = IconData(resId = R.drawable.ic_warning),
                    message     = Label(text = e.message),
                ))
                dismissToast()
            }
        }
    }

    /**
     * Called after every toast in this class to end the action state.
     */
    fun dismissToast() {

        mutableUiState.value= mutableUiState.value.copy(
            actionUIState = ActionUIState.Idle
        )
        ToastManager.visibleState.value = false
    }

    /**
     * Lowercasing with Locale.US and trimming make "ABC " and "abc" the same query, which
     * distinctUntilChanged then skips.
     */
    fun setSearchText(text: String) {

        viewModelScope.launch {
            searchText.value = text.lowercase(Locale.US).trim()
        }
    }

    /**
     * Undoes the held approval by restoring its row and clearing approvedReqId and userName.
     * approveJob keeps running, but it finds no id when its delay ends.
     */
    fun deselectApprovedRequest() {
        // Deselect the pending approved request
        val listItems = mutableUiState.value.personalVisaRequestsUIData?.listItems
        listItems?.let { list ->
            val index = list.indexOfFirst { it.requestId == uiState.value.approvedReqId }
            if (index != -1) {
                // Update the selected item
                list[index] = list[index].copy(isItemRemoved = false)
                selectedIndex.intValue = index
            }
        }

        // Reset the selected request ID
        mutableUiState.value = mutableUiState.value.copy(
            approvedReqId   = null,
            userName        = null
        )
    }

    companion object
}
