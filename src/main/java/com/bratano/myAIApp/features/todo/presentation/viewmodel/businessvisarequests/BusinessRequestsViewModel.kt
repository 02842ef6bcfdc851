/*
 * Runs a searchable, paged list of business requests where approvals wait three seconds and can be
 * cancelled in that time. All screen data lives in one MutableStateFlow of
 * BusinessRequestsScreenState, which is exposed read-only as uiState, plus Compose states for the
 * page counter, selected index and approval flag. Startup loads the first page and then starts a
 * debounced collector on searchText that replaces the list. Paging appends to the same list in
 * place. An approval marks its card, waits in approveJob and then calls the use case, unless
 * cancelApproval has cleared the pending id.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.BusinessRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.BusinessVisaRequestsActionHandler.BusinessRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * List items are changed in place, as in item[index] = ... and addAll, so each state copy shares
 * the same mutable list object.
 */
@HiltViewModel
class BusinessRequestsViewModel @Inject constructor(private val useCase: BusinessRequestsScreenUseCase): ViewModel() {

    val isLoading = MutableStateFlow(false)
    /**
     * Carries two separate status fields: uiState for the whole-screen load in
     * fetchBusinessRequests, and actionUIState for search and paging.
     */
    val screenState = MutableStateFlow(BusinessRequestsScreenState())
    val uiState = screenState.asStateFlow()
    /**
     * Holds the normalised query from setSearchText; the collector started in init reacts to it.
     */
    val searchText = MutableStateFlow("")
    /**
     * Index of the next page for loadNextPage to request. Page 0 is loaded by the initial fetch
     * and by each search, so this starts at 1. For example, after a search the first loadNextPage
     * asks for page 1 and the counter then becomes 2.
     */
    val pageNumber = mutableIntStateOf(STARTING_PAGE_NUMBER)
    /**
     * -1 means no card; approval-state changes write the affected card's index here.
     */
    val selectedIndex = mutableIntStateOf(-1)
    /**
     * Refers to the same instance as useCase and is used here only for screen tracking.
     */
    val backupUseCase = useCase
    /**
     * Set to true once an approval call succeeds.
     */
    val isApproved = mutableStateOf(false)
    private var searchJob: Job? = null
    /**
     * The pending delayed approval; starting a new approval cancels it.
     */
    private var approveJob: Job? = null
    /**
     * Called when the approve call fails. It finds the card by request id and sets isItemRemoved
     * back to false so the card shows normally again. selectedIndex is written with the index and
     * then with -1, so it ends at -1. Because the same state object is returned, the flow emits no
     * new value; the change exists only in the shared list.
     */
    private fun clearApprovingState(viewModel: BusinessRequestsViewModel, approvedReqId: String) {
        // Resets the approving flag on the card with the given request id
        screenState.update {
            // Evaluates to -1 when there is no list or the id is missing, and in that case nothing
            // is changed.
            val index = it.businessRequestsUIData?.listItems
                ?.indexOfFirst { item -> item.requestId == approvedReqId } ?: -1
            val item = it.businessRequestsUIData?.listItems
            if (item != null && index != -1) {
                val modifiedListItems = item[index].copy(
                    isItemRemoved = false, // Displays Approving label while true
                )
                item[index] = modifiedListItems
                selectedIndex.intValue = index
                selectedIndex.intValue = -1
            }
            it
        }
}

    init {
        // Uses the UIState path with an empty query, while the next lines switch actionUIState to
        // Loading.
        fetchBusinessRequests(searchText.value)
        backupUseCase.trackScreen(
            ToDoScreenType.businessVisaRequestsScreen()
        )
        screenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Loading
        )
        // Debounce waits 500 ms after the last change, so typing "acme" quickly yields one query.
        // The initial empty value also passes after 500 ms, so the empty query is requested here
        // as well as by fetchBusinessRequests. collectLatest cancels the previous block when a new
        // query arrives.
        viewModelScope.launch {
                searchText
                    .debounce(500)
                    .distinctUntilChanged()
                    .collectLatest { query ->
                        searchJob?.cancel() // Cancel the previous job
                        searchJob = launch {
                            try {
                                val businessRequests = useCase.getScreenData(query, 0, 10)
                                // Keeps the existing UI data and swaps only listItems and
                                // hasNextPage; if no data exists yet, the response is used whole.
                                screenState.value = screenState.value.copy(
                                    actionUIState = ActionUIState.Success(),
                                    businessRequestsUIData = screenState.value.businessRequestsUIData?.copy(
                                        listItems = businessRequests.listItems,
                                        hasNextPage = businessRequests.hasNextPage
                                    ) ?: businessRequests,
                                )
                                pageNumber.intValue = STARTING_PAGE_NUMBER
                            } catch (exception: CancellationException) {
                                throw exception
                            } catch (exception: InternetException) {
                                screenState.value = screenState.value.copy(
                                    actionUIState = ActionUIState.Failure(
                                        title = Label(stringResId = R.string.you_are_offline),
                                        message = Label(stringResId = R.string.try_again),
                                        icon = IconData(drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                                    )
                                )

                            } catch (exception: Exception) {
                                screenState.value = screenState.value.copy(
                                    actionUIState = ActionUIState.Failure(
                                        message = Label(text = exception.message, stringResId = 2131821190)
                                    )
                                )
                            }
                        }
                    }
        }
    }
        /**
         * If another approval is still pending, its delayed job is cancelled and its id is sent at
         * once. For example, approving A and then B within three seconds sends A immediately, then
         * marks B and schedules it.
         */
        fun approveRequest(requestId: String, userName: String){
            approveJob?.cancel()
            uiState.value.approvedReqId?.let { approvalReqId ->
                viewModelScope.launch {
                    callApproveRequestApi(approvalReqId)
                }
            }
            // Reads the list from screenState.value rather than the lambda argument, marks the
            // card in place and records the pending id and user name.
            screenState.update { businessRequestsScreenState ->
                val index = screenState.value.businessRequestsUIData?.listItems
                    ?.indexOfFirst { item -> item.requestId == requestId } ?: -1
                val item = screenState.value.businessRequestsUIData?.listItems
                if (item != null && index != -1) {
                    val modifiedListItems = item[index].copy(
                        isItemRemoved = true, // Displays Approving label while true
                    )
                    item[index] = modifiedListItems
                }
                businessRequestsScreenState.copy(
                    approvedReqId = requestId,
                    userName = userName
                )
            }
            // After the delay the pending id is read again; if cancelApproval has cleared it,
            // nothing is sent. The API call runs in its own coroutine, so the id is cleared
            // without waiting for the result.
            approveJob = viewModelScope.launch {
                // Gives the user three seconds to cancel before the approval is sent
                delay(3000)
                uiState.value.approvedReqId?.let { approvalReqId ->
                    viewModelScope.launch {
                        callApproveRequestApi(approvalReqId)
                    }
                }
                screenState.update { businessRequestsScreenState ->
                    businessRequestsScreenState.copy(
                        approvedReqId = null,
                        userName = null
                    )
                }
            }
        }

    /**
     * On success, removes the approved card from the shared list and sets isApproved. On any
     * exception, the card is restored through clearApprovingState.
     */
    private suspend fun callApproveRequestApi(approvalReqId: String) {
        try {
            useCase.approveRequest(approvalReqId)
            screenState.update { businessRequestsScreenState ->
                businessRequestsScreenState.businessRequestsUIData?.listItems?.removeIf{ item -> item.requestId == approvalReqId }
                businessRequestsScreenState
            }
            isApproved.value = true
        } catch (e: Exception) {
            clearApprovingState(this, approvalReqId)
        }
    }

    /**
     * Replaces businessRequestsUIData whole and reports through uiState: Loading, then Success,
     * Offline for InternetException, or Error carrying the exception message.
     */
    fun fetchBusinessRequests(searchString: String) {
        viewModelScope.launch {
            try {
                screenState.update {
                    it.copy(uiState = UIState.Loading)
                }
                val businessRequests = useCase.getScreenData(searchString, 0, 10)
                screenState.update {
                    it.copy(
                        businessRequestsUIData = businessRequests,
                        uiState = UIState.Success
                    )
                }
            } catch (exception: InternetException) {
                screenState.update {
                    it.copy(
                        uiState = UIState.Offline(message = Label(stringResId = R.string.you_are_offline))
                    )
                }
            } catch (exception: Exception) {
                screenState.update {
                    it.copy(
                        uiState = UIState.Error(message = Label(exception.message.toString()))
                    )
                }
            }
        }
    }
    /**
     * hasNextPage is updated first, then the new items are appended to the existing list.
     * pageNumber advances only when the response has a list. Offline and other errors go to
     * actionUIState and leave the counter unchanged, so a retry asks for the same page.
     */
    fun loadNextPage() {
        screenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Loading
        )
        viewModelScope.launch {
            try {
                val pagedListItems = useCase.getScreenData(searchText.value ,pageNumber.intValue, 10)
                screenState.value = screenState.value.copy(
                    businessRequestsUIData = screenState.value.businessRequestsUIData?.copy(
                        hasNextPage = pagedListItems.hasNextPage
                    )
                )
                pagedListItems.listItems?.let { list ->
                    screenState.value.businessRequestsUIData?.listItems?.addAll(list)
                    pageNumber.intValue++
                }
                screenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Success()
                )
            } catch (exception: InternetException) {
                screenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(stringResId = R.string.you_are_offline),
                        message = Label(stringResId = R.string.try_again),
                        icon = IconData(drawableResId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )

            } catch (exception: Exception) {
                screenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(text = exception.message, stringResId = R.string.something_wrong_try_again_later)
                    )
                )
            }
        }
    }


    fun setSearchText(text: String) {
        viewModelScope.launch {
            // Lowercasing with Locale.US and trimming maps " Acme " and "acme" to the same query,
            // so distinctUntilChanged drops the repeat.
            searchText.value = text.lowercase(Locale.US).trim()
        }
    }

    /**
     * Restores the pending card, stores its index in selectedIndex and clears approvedReqId.
     * approveJob is not cancelled here; when its delay ends it finds no id and sends nothing.
     */
    fun cancelApproval(){
        screenState.update{businessRequestsScreenState ->
            val index = businessRequestsScreenState.businessRequestsUIData?.listItems
                ?.indexOfFirst { it.requestId == uiState.value.approvedReqId } ?: -1
            val item = businessRequestsScreenState.businessRequestsUIData?.listItems
            if (item != null && index != -1) {
                val modifiedListItems = item[index].copy(
                    isItemRemoved = false, // Displays Approving label while true
                )
                item[index] = modifiedListItems
                selectedIndex.intValue = index
            }
            businessRequestsScreenState.copy(
                approvedReqId = null,
                userName = null,
            )
        }
    }

    companion object {
        /**
         * The first page requested by loadNextPage, since page 0 comes from the initial or search
         * fetch.
         */
        private const val STARTING_PAGE_NUMBER = 1
    }

}
