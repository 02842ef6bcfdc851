/*
 * Keeps the screen state for the personal visa requests tab, loading pages and sending approvals
 * through the injected use case. fetchPersonalVisaRequestsUiData replaces the list with the first
 * page and the chosen tab, and setSearchText reloads it with a normalized filter. approveRequest
 * hides an item at once and holds its id in screenState, sending it after a delay or sooner if
 * another approval comes in. callApproveRequestApi then removes the item for good or restores it
 * through restoreItemState. All paths read and change the same mutable list inside screenState, so
 * they depend on that list being shared in place.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PersonalVisaRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PersonalVisaTabRequestsActionHandler.PersonalVisaRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalVisaRequestsTabViewModel @Inject constructor(
    private val useCaseImpl: PersonalVisaRequestsScreenUseCase
) : ViewModel() {

    private val loadingState = MutableStateFlow(false)

    /**
     * Starts as Loading until the first fetch succeeds; approval, paging and search paths all
     * write to it.
     */
    val screenState = MutableStateFlow(
        PersonalVisaRequestsScreenState(uiState = UIState.Loading)
    )

    val screenStateFlow = screenState.asStateFlow()

    private val pageLoading = MutableStateFlow(false)
    val pageLoadingFlow = pageLoading.asStateFlow()

    /**
     * Set to (true, true) when an approval starts and to (true, false) when a send fails.
     */
    val approvalState = MutableStateFlow(Pair(false,false))
    val approvalStateFlow = approvalState.asStateFlow()
    /**
     * Holds the delayed send for the latest approval so that a new approval can cancel it.
     */
    private var approveJob: Job? = null

    private val searchQuery = MutableStateFlow("")

    /**
     * Next page to ask for when the visible list runs out; fetch sets it to 1 and each appended
     * page adds one.
     */
    private val pageNumber = mutableIntStateOf(1)
    private val pageSize = 20

    val screenUseCase: PersonalVisaRequestsScreenUseCase = useCaseImpl
    val pageOffset = mutableIntStateOf(0)

    val pendingRequest = mutableStateOf<String?>(null)

    fun approveRequest(requestId: String?, userName: String){

        approvalState.value = Pair(true,true)

        val uiData = screenState.value.personalVisaRequestsUIData

        val listItems = uiData?.listItems

        // Cancelling the timer and sending the id it still held means a quick second approval
        // flushes the first, e.g. approving A at 0s and B at 1s sends A at 1s and B at about 4s.
        approveJob?.cancel()

        val approvedId = screenStateFlow.value.approvedReqId

        if(approvedId!= null){
            viewModelScope.launch{
                callApproveRequestApi(approvedId)
            }
        }

        screenState.update {
            // The item is only flagged and the shared list is changed in place, so
            // restoreItemState can clear the flag if the send fails; an unknown id leaves the list
            // unchanged.
            val index = listItems?.indexOfFirst { listItem -> listItem.requestId == requestId}
            if(index != null && index != -1){
                listItems.set(index, listItems.get(index).copy(
                    isItemRemoved = true
                )
                )
            }
            it.copy(
                approvedReqId = requestId,
                userName = userName
            )
        }

        // Flagged items still count toward the list size, so only unflagged ones are counted; e.g.
        // 20 items with all 20 approved and hasNextPage true loads the next page so the tab does
        // not go blank.
        val totalCount = listItems?.count { it.isItemRemoved == false }
        if(totalCount == 0 && screenState.value.personalVisaRequestsUIData?.hasNextPage == true){
            screenState.value = screenState.value.copy(
                actionUIState = ActionUIState.Loading
            )
            viewModelScope.launch {
                try{
                    val personalVisaRequestsScreenUIData =  screenUseCase
                        .getScreenData(
                            filterString = searchQuery.value,
                            pageNo = pageNumber.intValue,
                            pageSize = pageSize,
                            isSpecifiedLeave = screenState.value.personalVisaRequestsUIData?.currentPersonalVisaTab == 0,
                        )
                    // Only the paging fields are replaced here; the existing list object is kept
                    // so the new items can be appended to it below.
                    screenState.value = screenState.value.copy(
                        personalVisaRequestsUIData = screenState.value.personalVisaRequestsUIData?.copy(
                            hasNextPage = personalVisaRequestsScreenUIData.hasNextPage,
                            currentPage = 0,
                        ),
                    )
                    // pageNumber moves forward only when the response carries a list, so a null
                    // list asks for the same page next time.
                    personalVisaRequestsScreenUIData.listItems?.let { newItems ->
                        screenState.value.personalVisaRequestsUIData?.listItems?.addAll(newItems)
                        pageNumber.intValue = pageNumber.intValue + 1
                    }
                    screenState.value = screenState.value.copy(
                        actionUIState = ActionUIState.Success()
                    )
                }catch (e: InternetException){
                    // A connectivity failure gets its own title and icon, while the other failures
                    // show the exception message with a refresh hint.
                    screenState.value = screenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            title = Label(textResId = R.string.error_title),
                            message = Label(textResId = R.string.no_internet),
                            icon = IconData(resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        )
                    )
                }catch (e: ApiException){
                    screenState.value = screenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(text = e.message, textResId = R.string.refresh_to_try_again)
                        )
                    )
                }catch (e: Exception){
                    screenState.value = screenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            message = Label(text = e.message, textResId = R.string.refresh_to_try_again)
                        )
                    )
                }
            }
        }

        // Sends the pending approval after 3 seconds unless a newer approval replaces this job.
        approveJob = viewModelScope.launch {
            delay(3000)
            // The id is read again when the timer fires; clearing it afterwards stops a later
            // approveRequest from sending it a second time.
            val approvedId = screenStateFlow.value.approvedReqId

            if(approvedId != null){
                viewModelScope.launch {
                    callApproveRequestApi(approvedId)
                }
            }

            screenState.update {
                it.copy(
                    approvedReqId = null,
                    userName = null
                )
            }
        }
    }
    /**
     * On success every item with this id is removed from the shared list, and the same state
     * object is returned from update. Any exception marks the approval as failed and clears the
     * item's hidden flag.
     */
    private suspend fun callApproveRequestApi(requestId: String){
        try{
            useCaseImpl.approveRequest(requestId = requestId)
            screenState.update {
                it.personalVisaRequestsUIData?.listItems?.removeIf { items ->
                    items.requestId == requestId
                }
                it
            }
        }catch(_: InternetException){
            approvalState.value = Pair(true, false)
            restoreItemState(requestId)
        }catch(_: ApiException){
            approvalState.value = Pair(true, false)
            restoreItemState(requestId)

        }catch(_: Exception){
            approvalState.value = Pair(true, false)
            restoreItemState(requestId)
        }
    }
    /**
     * Replaces the whole UI data with page 0 for the given tab and search text; pageLoading is
     * true while the request runs and is reset whether it succeeds or fails.
     */
    fun fetchPersonalVisaRequestsUiData(currentTabIndex: Int, searchString: String){
        viewModelScope.launch {
            try {
                pageLoading.value = true
                // The first page is requested as page 0, so the next page asked for is page 1
                // again. currentPersonalVisaTab stores the tab index, where 0 means the open tab.
                val getScreenData = useCaseImpl.getScreenData(
                    filterString = searchString,
                    pageNo = 0,
                    pageSize = pageSize,
                    isSpecifiedLeave = currentTabIndex == 0,
                )
                // The returned data replaces any earlier list, so items appended by paging and
                // flags set by approvals are dropped.
                screenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        personalVisaRequestsUIData = getScreenData.copy(
                            currentPersonalVisaTab = currentTabIndex,
                        ),

                    )
                }
                pageNumber.intValue = 1
            }  catch  (_ : InternetException){
                // Connectivity errors show the offline state, and all other failures show the
                // generic error state.
                screenState.update {
                    it.copy(uiState = UIState.Offline())
                }
            }  catch  (_ : ApiException){
                screenState.update {
                    it.copy(uiState = UIState.Error())
                }
            } catch  (_ : Exception){
                screenState.update {
                    it.copy(uiState = UIState.Error())
                }
            }
            pageLoading.value = false
        }
    }

    /**
     * Lowercases with the US locale and trims the text, e.g. " Visa " becomes "visa". Stores it
     * for later page loads and reloads tab 0.
     */
    fun setSearchText(searchText: String) {
        viewModelScope.launch {
            this@PersonalVisaRequestsTabViewModel.searchQuery.value = searchText.lowercase(Locale.US).trim()
            fetchPersonalVisaRequestsUiData(0, this@PersonalVisaRequestsTabViewModel.searchQuery.value)
        }
    }

    /**
     * Clears isItemRemoved on the first item with this id so it shows again; an id that is not
     * found changes nothing.
     */
    private fun restoreItemState(reqId: String) {
        screenState.update { screenState ->
            val listItems = screenState.personalVisaRequestsUIData?.listItems
            val index = listItems?.indexOfFirst { it.requestId == reqId }
            if (index != null && index != -1) {
                listItems.set(index, listItems.get(index).copy(isItemRemoved = false))
            }
            screenState
        }
    }

    companion object{
    }
}
