package com.bratano.myAIApp.features.acm.presentation.viewmodel

import com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch.AcmAirportSearchUseCase
import com.bratano.myAIApp.features.acm.domain.usecase.editrequest.EditAcmRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmEditRequestScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the edit-request screen state and caches the airport list so it is loaded at most once
 * while it succeeds.
 */
class EditAcmRequestViewModel(
    private val editAcmRequestUseCase: EditAcmRequestUseCase,
    private val airportSearchUseCase: AcmAirportSearchUseCase
) {

    private val _screenState = MutableStateFlow(AcmEditRequestScreenHandler.ScreenState())
    val screenState = _screenState

    /**
     * Null means not loaded yet; an empty list counts as loaded and is not fetched again.
     */
    private val airportListCache = MutableStateFlow<List<AirportData>?>(null)

    suspend fun getAcmRequestData(requestId: String) {
        try {
            _screenState.update { it.copy(uiState = UIState.Loading) }
            val requestUiData = editAcmRequestUseCase.loadEditRequestData(requestId, false)
            _screenState.update { it.copy(uiState = UIState.Success, acmEditRequestUiData = requestUiData) }
            // Runs after Success is set, so it reads the data just loaded; a missing date or tab
            // part is passed as "" and the index ties each result to its tab.
            screenState.value.acmEditRequestUiData?.tabsData?.forEachIndexed { i, tabsData ->
                getSearchedFlightsList(
                    tabsData.date ?: "",
                    tabsData.tab?.first ?: "",
                    tabsData.tab?.second ?: "",
                    i
                )
            }
        } catch (e: InternetException) {
            // Replaces the whole state, so any loaded request data is dropped, unlike
            // setErrorState, which keeps the other fields.
            _screenState.value = AcmEditRequestScreenHandler.ScreenState(
                uiState = UIState.Offline(Label(textRes = R.string.text_no_internet), Label(textRes = R.string.no_internet_description), IconData(iconRes = R.drawable.icon_no_internet))
            )
        } catch (e: ApiException) {
            setErrorState(e.message)
        } catch (e: Exception) {
            setErrorState(e.message)
        }
    }

    /**
     * A null message becomes an empty label.
     */
    private fun setErrorState(errorMessage: String?) {
        _screenState.update {
            it.copy(
                uiState = UIState.Error(
                    errorMessage = Label(errorMessage.orEmpty())
                )
            )
        }
    }

    suspend fun getAirportListData() {
        try {
            // Loads the airport list only when nothing is cached yet
            airportListCache.update { it ?: airportSearchUseCase.getAirportListData() }
        } catch (e: InternetException) {
            // Replaces the whole state, dropping the loaded request data and uiState.
            _screenState.value = AcmEditRequestScreenHandler.ScreenState(tabActionUIState = ActionUIState.Failure(Label(textRes = R.string.text_no_internet), Label(textRes = R.string.no_internet_description), IconData(iconRes = R.drawable.icon_no_internet)))
        } catch (e: ApiException) {
            setFailureState(e.message)
        } catch (e: Exception) {
            setFailureState(e.message)
        }
    }

    private fun setFailureState(errorMessage: String?) {
        _screenState.value = AcmEditRequestScreenHandler.ScreenState(tabActionUIState = ActionUIState.Failure(errorMessage = Label(errorMessage.orEmpty())))
    }

}
