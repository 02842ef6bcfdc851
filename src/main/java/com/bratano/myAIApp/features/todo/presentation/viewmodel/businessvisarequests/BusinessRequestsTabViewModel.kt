package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    private var jobAutoRemoveItem: Job? = null

    private val _isTabBehindVisible = MutableStateFlow(false)

    private val _businessRequestsScreenState = MutableStateFlow(
        BusinessVisaTabRequestsActionHandler
        .BusinessRequestsScreenState()
    )
    val businessRequestsScreenState : StateFlow<BusinessVisaTabRequestsActionHandler.BusinessRequestsScreenState> =
        _businessRequestsScreenState.asStateFlow()

    private val _actionHandled = MutableStateFlow(Pair(false,false))
    val actionHandled : StateFlow<Pair<Boolean,Boolean>> = _actionHandled.asStateFlow()

    private var searchString = MutableStateFlow("")
    val requestPageNo = mutableIntStateOf(1)

    private var businessApprovalsScreenUseCase = useCaseImpl

    private var selectedPageNumberListPosition = mutableIntStateOf(0)
    val rowPerPage = mutableStateOf<String?>(null)

    fun g(
        requestID: String?,
        userName: String
    ) {
        // The pair is true and true for a removal that has started; a failed approval later turns
        // the second value to false.
        _actionHandled.value = Pair(true,true)

        val requestList = _businessRequestsScreenState.value.requestsData?.requestList
        jobAutoRemoveItem?.cancel()
        _businessRequestsScreenState.value.lastRequestId?.let { lastItemToRemove ->
            callApproveRequestApi(lastItemToRemove)
        }

        // mark the item as removed and remember it as the last action
        _businessRequestsScreenState.update { currentState ->
            val index = requestList?.indexOfFirst { it.requestId == requestID }
            // Nothing is marked if no list is loaded yet or the id is not in it (index -1), but
            // the last request is still recorded.
            if(requestList!=null && index!=null && index!=-1) {
                requestList[index] = requestList[index].copy(isItemRemoved = true)
            }
            currentState.copy(
                lastRequestId = requestID,
                lastUserName = userName
            )
        }


        // load the next page once every loaded item has been removed
        if (requestList?.count { it.isItemRemoved==false }==0) {
            if(_businessRequestsScreenState.value.requestsData?.hasNextPage==true) {
                _businessRequestsScreenState.value =
                    _businessRequestsScreenState.value.copy(
                        actionUIState = ActionUIState.Loading
                    )
                viewModelScope.launch {
                    try {
                        val data =
                            businessApprovalsScreenUseCase
                                .getBusinessRequestsScreenData(
                                    searchString.value,
                                    (requestPageNo.intValue),
                                    10
                                )
                        // Only hasNextPage is taken from the response; the new rows are appended
                        // to the existing list below.
                        _businessRequestsScreenState.value =
                            _businessRequestsScreenState.value.copy(
                                requestsData = _businessRequestsScreenState.value.requestsData?.copy(
                                    hasNextPage = data.hasNextPage
                                )
                            )
                        data.requestList?.let {
                            _businessRequestsScreenState.value.requestsData?.requestList?.addAll(it)
                            // The page counter moves on only when the response carried a list, so
                            // a response with a null list leaves the same page to be fetched next
                            // time.
                            requestPageNo.intValue++
                        }

                        _businessRequestsScreenState.update {
                            _businessRequestsScreenState.value.copy(
                                actionUIState = ActionUIState.Success()
                            )
                        }
                    } catch (e: InternetException) {
                        _businessRequestsScreenState.value =
                            _businessRequestsScreenState.value.copy(
                                actionUIState = ActionUIState.Failure(
                                    Label(null, R.string.approvals_offline_error_message),
                                    Label(null, 2131821014),
                                    IconData(null, R.drawable.icon_no_internet)
                                )
                            )
                    } catch (e: Exception) {
                        _businessRequestsScreenState.value =
                            _businessRequestsScreenState.value.copy(
                                actionUIState = ActionUIState.Failure(
                                    title = Label(
                                        e.message,
                                        2131821190
                                    )
                                )
                            )
                    }
                }
            }
        }

        // after a short delay, confirm the last removal with the API
        jobAutoRemoveItem = viewModelScope.launch {
            // The removed row can still be restored for 3 seconds before the approval is sent;
            // another call in that window cancels this job, and the previous request is then
            // approved at once.
            delay(3000L)
            _businessRequestsScreenState.value.lastRequestId?.let { lastItemToRemove ->
                callApproveRequestApi(lastItemToRemove)

            }
            // Clearing the last request here keeps the next call from approving the same request a
            // second time.
            _businessRequestsScreenState.update {
                _businessRequestsScreenState.value.copy(
                    lastRequestId = null,
                    lastUserName = null
                )
            }

        }
    }


   fun h(searchableString: String) {
        viewModelScope.launch {
            try {
                this@BusinessRequestsTabViewModel._businessRequestsScreenState.update { currentState ->
                    currentState.copy(uiState = UIState.Loading)
                }
                // A search always loads page 0 with 10 rows and replaces the whole list. The page
                // counter starts at 1, so paging continues after this first page.
                val data =
                    businessApprovalsScreenUseCase.getBusinessRequestsScreenData(
                        searchableString, 0, 10
                    )
                this@BusinessRequestsTabViewModel._businessRequestsScreenState.update { currentState ->
                    currentState.copy(
                        uiState = UIState.Success,
                        requestsData = data
                    )
                }
            } catch (e: InternetException) {
                this@BusinessRequestsTabViewModel._businessRequestsScreenState.update { currentState ->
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
                this@BusinessRequestsTabViewModel._businessRequestsScreenState.update { currentState ->
                    currentState.copy(
                        uiState =
                        UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            } catch (e: Exception) {
                this@BusinessRequestsTabViewModel._businessRequestsScreenState.update { currentState ->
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

    fun i(inputTest: String) {
        viewModelScope.launch {
            // Locale.US keeps lowercasing the same on every device locale. Trimming means "abc "
            // and "abc" search the same.
            searchString.value = inputTest.lowercase(Locale.US).trim()
            h(searchString.value)

        }
    }

    private fun callApproveRequestApi(
        requestID: String

    ) {
        viewModelScope.launch {
            try {
                businessApprovalsScreenUseCase.approveRequest(requestID)
                while (true) {
                    val oldState = _businessRequestsScreenState.value
                    oldState.requestsData?.requestList
                        ?.removeIf {
                            it.requestId == requestID
                        }

                    // The list is changed in place, so the state object stays the same; the loop
                    // repeats until no new state replaced it during the removal, so the removal
                    // lands in the list that is current.
                    if (_businessRequestsScreenState.compareAndSet(
                            oldState, oldState
                        )
                    )
                        break
                }

            } catch (e: Exception) {

                // The second value false reports a failed approval, while the first value, true,
                // still marks the action as handled.
                _actionHandled.value = Pair(true,false)
                // If the approval fails, the row is shown again by clearing its removed flag.
                restoreItem(requestID)
            }
        }
    }

    private fun restoreItem(requestID: String) {
        while (true) {
            val oldState = _businessRequestsScreenState.value
            val requestList =  oldState.requestsData?.requestList
            val index =requestList?.indexOfFirst { it.requestId == requestID }
            if(requestList!=null && index!=null && index!=-1) {
                requestList[index] =  requestList[index].copy(isItemRemoved = false)
            }
            // The same retry as in the approval call: the row is updated in place and the loop
            // ends once the state was not replaced in the meantime.
            if (_businessRequestsScreenState.compareAndSet(
                    oldState, oldState
                )
            )
                break
        }
    }


}
