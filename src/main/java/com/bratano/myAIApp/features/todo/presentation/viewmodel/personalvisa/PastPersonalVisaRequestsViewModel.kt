/*
 * Holds the state of a screen that lists past personal visa requests, and loads that state through
 * one injected use case. A search or first load fetches page 0 and replaces the list.
 * getNewPageData then appends later pages, using the stored search text and page counter. Opening
 * a request loads its detail, then patches the detail's leave type entry with a message fetched
 * separately. All results go into one screen state flow: uiState covers the whole list, while
 * actionUIState covers paging and detail loads, where failures mostly show a toast.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.domain.usecase.personalvisa.PastPersonalVisaRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PastPersonalVisaRequestsActionHandler.PastPersonalVisaRequestsScreenState
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.showDefault
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PastPersonalVisaRequestsViewModel @Inject constructor(
    useCaseImpl: PastPersonalVisaRequestsScreenUseCase
) : ViewModel() {

    /**
     * This is the same injected instance that adobeAnalyticsEventTrack exposes below.
     */
    private val useCase = useCaseImpl

    val isLoading = MutableStateFlow(false)

    /**
     * Every method in this class writes through this backing flow, while the UI reads screenState.
     */
    val _screenState =
        MutableStateFlow(PastPersonalVisaRequestsScreenState())

    val screenState:StateFlow<PastPersonalVisaRequestsScreenState> = _screenState.asStateFlow()

    companion object {
        // The first load and every later page both use this page size.
        const val ITEM_COUNT_PER_PAGE = 20
    }

    /**
     * Holds the last normalised search from setSearchText. Paging reads it, so later pages follow
     * that search.
     */
    private val searchText = MutableStateFlow("")

    /**
     * Index of the next page to request. The first load asks for page 0 and resets this to 1, so
     * the first getNewPageData call asks for page 1, then 2, and so on.
     */
    private val currentPage = mutableIntStateOf(1)

    val adobeAnalyticsEventTrack = useCaseImpl

    fun fetchPersonalVisaRequestsUiData(searchString: String) {
        viewModelScope.launch {
            try {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Loading
                    )
                }
                // Always page 0, whatever currentPage holds, so a new search restarts the list.
                val data = useCase.getRequests(searchString, 0,ITEM_COUNT_PER_PAGE)
                _screenState.update {
                    it.copy(
                        uiState = UIState.Success,
                        personalVisaRequestsUIData = data
                    )
                }
                // Reset only after a successful load, so on failure the counter keeps its previous
                // value.
                currentPage.intValue = 1
            } catch (e: InternetException) {
                // Catches are matched in order. Network failures show the offline state, and API
                // errors and all other errors below both end in the generic error state.
                _screenState.update {
                    it.copy(
                        uiState = UIState.Offline()
                    )
                }
            }
            catch (e: ApiException) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            } catch (e: Exception) {
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }

            }
        }
    }

    fun fetchPersonalVisaRequestDetailUiData(requestId:String) {
        viewModelScope.launch {
            try {
                _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Loading
                    )
                }
                val data = useCase.getCardDetail(requestId)
                _screenState.update {
                    it.copy(
                        actionUIState = ActionUIState.Success(),
                        personalVisaDetailUIData = data
                    )
                }
                // The leave type message is fetched with the id from the detail just stored, or an
                // empty string when none is present. getLeaveTypes catches its own failures, so
                // they never undo the success set above.
                getLeaveTypes(_screenState.value.personalVisaDetailUIData?.cardDetails?.requestId.orEmpty())
            } catch (e: InternetException) {
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
                Toast.Error(
                    iconData = IconData(
                        icon = R.drawable.icon_no_internet
                    ),
                    message = Label(
                        resID = com.bratano.myAIApp.R.string.no_internet_error
                    )
                ).showDefault(
                    duration = ToastDuration.Short
                )

            } catch (e: Exception) {
                // Non-network failures here put the whole screen's uiState into the error state,
                // not only the action.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
                _screenState.update {
                    it.copy(
                        uiState = UIState.Error()
                    )
                }
            }
        }
    }

    private suspend fun getLeaveTypes(requestId: String) {
        try {
            // Called only after the detail is already in state, because the code below reads it
            // back from the state flow.
            val message = useCase.getRequestMessage(requestId)

            // Read before the update. If the details list is null, cardDetails is kept as it was in
            // the copied detail.
            val cardDetails = _screenState.value.personalVisaDetailUIData?.cardDetails
            _screenState.update {
                it.copy(
                    personalVisaDetailUIData = screenState.value.personalVisaDetailUIData?.copy(
                        // Only the leave type entry gets the fetched message
                        cardDetails = cardDetails?.details?.map { detail ->
                            if (detail.first.label == OtherConstants.leaveType) {
                                // Example: details [(leave type label, old), (other label, x)]
                                // become [(leave type label, message), (other label, x)].
                                detail.copy(second = message)
                            } else {
                                detail
                            }
                        }?.let { details ->
                            cardDetails.copy(details = details)
                        } ?: cardDetails
                    )
                )
            }

        } catch (e: Exception) {
            // A failure is only printed, and the detail already shown stays as it was.
            println(e.message)
        }
    }

    fun getNewPageData() {
        // Set before launching, so the UI sees the loading action at once, before the request
        // starts.
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Loading,
        )
        viewModelScope.launch {
            try {
                val newPageData = useCase.getRequests(
                    searchString = searchText.value,
                    pageNo = currentPage.intValue,
                    itemCount = ITEM_COUNT_PER_PAGE
                )
                // Only hasNextPage is taken from the response here. If no list data is loaded yet,
                // this stays null.
                _screenState.value = _screenState.value.copy(
                    personalVisaRequestsUIData = _screenState.value.personalVisaRequestsUIData
                        ?.copy(
                            hasNextPage = newPageData.hasNextPage
                        )
                )
                // New items are appended in place to the list already held in state. The page
                // counter advances only when the response has a list, so a null list makes the
                // next call ask for the same page again.
                newPageData.listItems?.let {
                    _screenState.value.personalVisaRequestsUIData?.listItems?.addAll(it)
                    currentPage.intValue += 1
                }

                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Success(),
                )

            } catch (e: InternetException) {
                // uiState is left alone on paging errors, so items already loaded stay visible.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
                Toast.Error(
                    iconData = IconData(
                        icon = R.drawable.icon_no_internet
                    ),
                    message = Label(
                        resID = com.bratano.myAIApp.R.string.no_internet_error
                    )
                ).showDefault(
                    duration = ToastDuration.Short
                )
            } catch (e: Exception) {
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
                // Other errors show the exception's own message in the toast.
                Toast.Error(
                    iconData = IconData(
                        icon = R.drawable.ic_warning
                    ),
                    message = Label(
                        e.message
                    )
                ).showDefault(
                    duration = ToastDuration.Short
                )
            }
        }
    }

    fun setSearchText(text: String) {
        viewModelScope.launch {
            // Locale.US keeps lowercasing independent of the device locale. For example, "  Visa "
            // becomes "visa".
            searchText.value = text.lowercase(Locale.US).trim()
            // Starts its own coroutine that reloads from page 0 with the stored text.
            fetchPersonalVisaRequestsUiData(searchText.value)
        }
    }
}
