/*
 * Backs a travel-request history screen with two flows: a detail state (uiState plus the loaded
 * data) and a separate stream of paged trip cards. getScreenData loads the history detail and,
 * only when that succeeds, starts fetchAcmHistory, which keeps collecting paged cards into
 * tripCards. getAcmRequestData loads one request's detail into the same detail state. Both detail
 * loads set Loading first, then end in Success, Offline on InternetException or Error carrying the
 * exception message. All work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.data.model.tripTypeLabel
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmDetailScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmHistoryRequestScreenHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AcmHistoryRequestViewModel @Inject constructor(
    private val acmDetailScreenUseCase: AcmDetailScreenUseCase
) : ViewModel() {

    /**
     * Single source of the screen's detail state, shared by all three loaders; each one copies the
     * current value and replaces only the fields it owns.
     */
    val mutableDetailsState =
        MutableStateFlow(AcmHistoryRequestScreenHandler.AcmHistoryRequestDetailsState())
    val detailsState: StateFlow<AcmHistoryRequestScreenHandler.AcmHistoryRequestDetailsState> =
        mutableDetailsState.asStateFlow()

    /**
     * Starts as empty paging data so collectors of tripCards get a value before any fetch has run.
     */
    private val mutableTripCards =
        MutableStateFlow<PagingData<AcmTripCardItem>>(PagingData.empty())
    val tripCards: StateFlow<PagingData<AcmTripCardItem>> = mutableTripCards

    val screenUseCase: AcmDetailScreenUseCase = acmDetailScreenUseCase

    /**
     * Maps type through tripTypeLabel, then collects the use case's paging flow for as long as
     * viewModelScope lives, so this coroutine stays suspended rather than returning. Unlike the
     * detail loaders, it never sets Loading or Success; it only touches the detail state on
     * failure.
     */
    fun fetchAcmHistory(type:String,workFlowTripType: String?) {
        viewModelScope.launch {
            try {
                val tripTypeValue=tripTypeLabel(type)
                    // distinctUntilChanged skips re-emitting equal PagingData, and cachedIn keeps
                    // the loaded pages in viewModelScope so a new collector reuses them instead of
                    // reloading.
                    acmDetailScreenUseCase.getAcmTripCards(tripTypeValue, workFlowTripType)
                    .distinctUntilChanged()
                    .cachedIn(viewModelScope)
                    .collect { paging ->
                        mutableTripCards.value = paging
                    }
            } catch (e: InternetException) {
                // A connectivity failure shows the offline screen, built from shared icon and
                // string resources rather than the exception text.
                mutableDetailsState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            title = Label(stringResId = R.string.you_are_offline),
                            message = Label(stringResId = R.string.connect_to_wifi_or_mobile_data_and_try_again),
                        )
                    )
                }
            } catch (e: ApiException) {
                // The message is converted with toString() because Label here is built from a
                // String.
                mutableDetailsState.update {
                    it.copy(
                        uiState = UIState.Error(message = Label(e.message.toString()))
                    )
                }
            } catch (e: Exception) {
                mutableDetailsState.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message.toString())))
                }
            }
        }
    }

    /**
     * Sets Loading, waits for the single request's detail, then stores it in
     * historyRequestDetailUIData. acmHistoryUiData is left as it was. isLastHistoryRequest is
     * passed through to the use case unchanged.
     */
    fun getAcmRequestData(requestId: String, isLastHistoryRequest: Boolean) {
        viewModelScope.launch {
            try {
                mutableDetailsState.value = mutableDetailsState.value.copy(uiState = UIState.Loading)
                val data: AcmCurrentRequestDetailUIData =
                    acmDetailScreenUseCase.getCurrentAcmRequestDetail(requestId, isLastHistoryRequest)


                mutableDetailsState.update {
                    it.copy(
                        uiState = UIState.Success,
                        historyRequestDetailUIData = data,
                    )
                }
            } catch (e: InternetException) {
                mutableDetailsState.value = mutableDetailsState.value.copy(
                    uiState = UIState.Offline(
                        icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                        title = Label(stringResId = R.string.you_are_offline),
                        message = Label(stringResId = R.string.connect_to_wifi_or_mobile_data_and_try_again),
                    )
                )
            } catch (e: ApiException) {
                // The error branches here copy from detailsState, which reads the same value as
                // mutableDetailsState.
                mutableDetailsState.value = detailsState.value.copy(
                    uiState = UIState.Error(message = Label(e.message))
                )
            } catch (e: Exception) {
                mutableDetailsState.value = detailsState.value.copy(
                    uiState = UIState.Error(message = Label(e.message))
                )
            }
        }
    }

    /**
     * userName and email drive the detail call. userId is used only afterwards, as the workflow
     * trip type passed to the paged card fetch.
     */
    fun  getScreenData(userName: String?, email: String?, userId: String?) {
        viewModelScope.launch {
            try {
                mutableDetailsState.update { it.copy(uiState = UIState.Loading) }
                // The suspend call runs inside the update lambda; update is inline, so suspension
                // is allowed there. Its result sets Success and acmHistoryUiData together in one
                // state write.
                mutableDetailsState.update {
                    val screenData =
                        acmDetailScreenUseCase.getAcmHistoryRequestDetail(userName, email)
                    it.copy(
                        uiState = UIState.Success,
                        acmHistoryUiData = screenData,
                    )
                }

                // After successful detail availability, fetch paginated trip cards
                fetchAcmHistory("domestic", userId)

            } catch (e: InternetException) {
                // Only failures of the detail call reach these handlers. fetchAcmHistory launches
                // its own coroutine and handles its own failures, so a later paging error is not
                // caught here.
                mutableDetailsState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            title = Label(stringResId = R.string.you_are_offline),
                            message = Label(stringResId = R.string.connect_to_wifi_or_mobile_data_and_try_again),
                        )
                    )
                }
            } catch (e: ApiException) {
                mutableDetailsState.update {
                    it.copy(
                        uiState = UIState.Error(message = Label(e.message))
                    )
                }
            } catch (e: Exception) {
                mutableDetailsState.update {
                    it.copy(uiState = UIState.Error(message = Label(e.message)))
                }
            }
        }
    }
}
