/*
 * Loads business visa requests for a searchable, paged list and for a single request's detail. All
 * results go into one screenState flow, which the UI reads through uiState. A search loads page 0
 * and replaces the list. getNewPageData then appends later pages, using pageNumber, which both
 * paths share. The first load must succeed before paging can add items, because appending needs an
 * existing businessRequestsUIData. Each failure becomes a state value instead of an exception, and
 * an InternetException gets its own no-connection message.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests.PastBusinessVisaRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.PastBusinessRequestsActionHandler.PastBusinessRequestsScreenState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PastBusinessVisaRequestsViewModel @Inject constructor(private val useCaseImpl: PastBusinessVisaRequestsScreenUseCase) :

    ViewModel() {

    val isLoading = MutableStateFlow(false)
    /**
     * Holds the whole screen state, and every method here writes it by copying. uiState is the
     * read-only view the UI collects.
     */
    val screenState = MutableStateFlow(PastBusinessRequestsScreenState())
    val uiState = screenState.asStateFlow()
    val searchText = MutableStateFlow("")
    /**
     * Index of the next page getNewPageData will request. With 10 items per page, a search loads
     * page 0 (items 1–10) and sets this to 1. Paging then loads page 1 (items 11–20) and moves it
     * to 2.
     */
    private val pageNumber = mutableIntStateOf(1)
    private val useCase = useCaseImpl
    val adobeAnalyticsEventTrack = useCaseImpl


    /**
     * Reports progress through actionUIState and leaves uiState alone, so the list screen behind
     * the detail stays as it is. The loaded detail is stored in businessDetailUIData.
     */
    fun fetchBusinessVisaRequestDetailUiData(requestId: String) {
        viewModelScope.launch {
            try {
                screenState.update { it.copy(actionUIState = ActionUIState.Loading) }
                val response = useCaseImpl.getCardDetails(requestId)
                screenState.update { it.copy(actionUIState = ActionUIState.Success(), businessDetailUIData = response) }
            } catch (e: InternetException) {
                // This catch must come before the general Exception catch, which would otherwise
                // take InternetException too.
                screenState.value = screenState.value.copy(actionUIState = ActionUIState.Failure(message = Label(null, R.string.no_internet), title = Label(null, R.string.ensure_data_connect_retry), icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)))
            } catch (e: Exception) {
                // If the exception has no message, toString on the null gives the text "null".
                screenState.update { it.copy(actionUIState = ActionUIState.Failure(message = Label(dataLabel = e.message.toString()))) }
            }
        }
    }


    /**
     * Drives the full-screen uiState. On success the list in businessRequestsUIData is replaced,
     * not appended to.
     */
    fun fetchBusinessVisaRequestsUiData(searchString: String) {
        viewModelScope.launch {
            try {
                screenState.update { it.copy(uiState = UIState.Loading) }
                // Always requests page 0, so a new search restarts from the first page, and the next
                // page asked for is page 1 again.
                val response = useCaseImpl.getScreenData(searchString, 0, ITEMS_PER_PAGE)
                screenState.update { it.copy(uiState = UIState.Success, businessRequestsUIData = response) }
                // The counter is reset only after a successful load. On a failure it keeps its
                // earlier value.
                pageNumber.intValue = 1
            }catch (e: InternetException){
                // Loss of connection shows as Offline, while API and other failures both show as
                // Error.
                screenState.update { it.copy(uiState = UIState.Offline()) }
            }catch (e: ApiException) {
                screenState.update { it.copy(uiState = UIState.Error()) }
            } catch (e: Exception) {
                screenState.update { it.copy(uiState = UIState.Error()) }
            }
        }
    }

    // Loads the next page for the current search and appends its items to the shown list.
    fun getNewPageData() {
        // Paging reports progress through actionUIState, not state, so the list already shown is
        // not swapped for a full-screen loading view. It is set before the launch so the UI sees
        // it at once.
        screenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Loading
        )
        viewModelScope.launch {
            try {
                // Page 0 is loaded by fetchBusinessVisaRequestsUiData, so this counter starts at 1
                // and moves forward only when a page returns a non-null item list.
                val result = useCaseImpl.getScreenData(searchText.value, pageNumber.intValue, ITEMS_PER_PAGE)
                // hasNextPage is copied even when the page has no item list. If no first page was
                // ever loaded, businessRequestsUIData stays null and nothing is changed.
                screenState.value = screenState.value.copy(
                    businessRequestsUIData = screenState.value.businessRequestsUIData?.copy(
                        hasNextPage = result.hasNextPage,
                    )
                )
                result.listItems?.let {
                    // Items are added to the list object already held in the state, not to a copy.
                    // The state update that follows carries the longer list to the UI.
                    screenState.value.businessRequestsUIData?.listItems?.addAll(it)
                    pageNumber.intValue++
                }
                screenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Success()
                )
            } catch (e: InternetException) {
                screenState.value =
                    screenState.value.copy(
                        actionUIState = ActionUIState.Failure(
                            Label(null, R.string.no_internet),
                            Label(null, R.string.ensure_data_connect_retry),
                            icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                        ),
                    )
            } catch (e: ApiException) {
                // An ApiException and any other exception give the same failure: the exception
                // text paired with the generic error string.
                screenState.value =
                    screenState.value.copy(actionUIState = ActionUIState.Failure(message = Label(
                        e.message,
                        R.string.something_went_wrong
                    )))

            } catch (e: Exception) {
                screenState.value = screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            e.message, R.string.something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Stores the lowercased, trimmed text, which later page requests read, then starts a new
     * first-page search.
     */
    fun setSearchText(text: String) {
        viewModelScope.launch {
            searchText.value = text.lowercase(Locale.US).trim()
            // The fetch launches its own coroutine, so this returns without waiting for the
            // result.
            fetchBusinessVisaRequestsUiData(text)
        }
    }

    companion object {
        /**
         * Page size used for both the first page and every later page.
         */
        private const val ITEMS_PER_PAGE = 10
    }

}
