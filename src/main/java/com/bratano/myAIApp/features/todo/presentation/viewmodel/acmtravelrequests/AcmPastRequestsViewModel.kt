/*
 * Loads a past-requests screen in two stages. When the ViewModel is created it fetches the screen
 * data, publishes it in the screen state flow, and picks the first tab. It then streams paged
 * cards for that tab into a separate paging flow. Failures in either stage become offline or error
 * UI states on the same screen state. getAcmRequestsData reads selectedTabKey, so getScreenData
 * sets the key just before calling it.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests.AcmRequestsScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmPastRequestsScreenHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AcmPastRequestsViewModel @Inject constructor(private val useCaseImpl: AcmRequestsScreenUseCase) : ViewModel() {
    val requestUseCase: AcmRequestsScreenUseCase = useCaseImpl
    /**
     * This mutable flow is public, but the UI should observe screenState, its read-only view;
     * every update below writes here.
     */
    val screenStateFlow: MutableStateFlow<AcmPastRequestsScreenHandler.AcmPastRequestsScreenState> =
        MutableStateFlow(AcmPastRequestsScreenHandler.AcmPastRequestsScreenState())
    val screenState: StateFlow<AcmPastRequestsScreenHandler.AcmPastRequestsScreenState> =
        screenStateFlow.asStateFlow()

    private val pagingDataFlow: MutableStateFlow<PagingData<AcmTravelRequestsCardUIData>> =
        MutableStateFlow(PagingData.empty())
    /**
     * This exposes the mutable paging flow typed as a StateFlow, so observers cannot assign to it
     * through this property.
     */
    val pagingData: StateFlow<PagingData<AcmTravelRequestsCardUIData>> = pagingDataFlow

    /**
     * Loading starts as soon as the ViewModel is constructed, so the UI does not need to trigger
     * the first fetch.
     */
    init {
        getScreenData()
    }

    /**
     * Each call launches a new coroutine that collects the paging flow until viewModelScope is
     * cancelled. Exceptions thrown while creating or collecting the flow are mapped to UI states
     * the same way as in getScreenData.
     */
    fun getAcmRequestsData() {
        viewModelScope.launch {
            try {
                // A null tab key is sent as an empty string, and the second argument is always an
                // empty string.
                useCaseImpl.getTravelRequestsCards(selectedTabKey ?: "", "").distinctUntilChanged()
                    .cachedIn(viewModelScope)
                    .collect {
                        // Each emitted PagingData replaces the previous one, so observers only see
                        // the latest snapshot.
                        pagingDataFlow.value = it
                    }
            } catch (e: InternetException) {
                screenStateFlow.value = screenStateFlow.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.no_internet_connection),
                        message = Label(resId = R.string.no_internet_connection_hint),
                        icon = IconData(iconResourceId = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                screenStateFlow.value = screenState.value.copy(
                    uiState = UIState.Error(
                        message = Label(value = e.message)
                    )
                )
            } catch (e: Exception) {
                screenStateFlow.value = screenState.value.copy(
                    uiState = UIState.Error(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }
    private fun getScreenData() {
        viewModelScope.launch {
            try {
                // Loading is shown before the suspending call, so the UI has a state while the
                // request is in flight.
                screenStateFlow.update { it.copy(uiState = UIState.Loading) }

                val acmRequestsUIData = useCaseImpl.getAcmRequests()
                screenStateFlow.update {
                    it.copy(
                        uiState = UIState.Success,
                        acmRequestsUIData = acmRequestsUIData
                    )
                }
                // If listTabs is empty, the key becomes null, and the paging request then uses an
                // empty string.
                selectedTabKey = acmRequestsUIData.listTabs.firstOrNull()?.key
                // This must run after selectedTabKey is assigned, because getAcmRequestsData reads
                // the key when it starts.
                getAcmRequestsData()
            } catch (e: InternetException) {
                screenStateFlow.value = screenStateFlow.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.no_internet_connection),
                        message = Label(resId = R.string.no_internet_connection_hint),
                        icon = IconData(iconResourceId = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                screenStateFlow.value = screenState.value.copy(
                    uiState = UIState.Error(
                        message = Label(value = e.message)
                    )
                )
            } catch (e: Exception) {
                screenStateFlow.value = screenState.value.copy(
                    uiState = UIState.Error(
                        message = Label(value = e.message)
                    )
                )
            }
        }
    }

    /**
     * The setter only stores the value. Changing the tab does not reload cards until
     * getAcmRequestsData is called again.
     */
    var selectedTabKey: String? = null
        set(value) {
            field = value
        }
}
