/*
 * Loads the region-selection data through the use case and publishes it to the UI as one state
 * flow. Construction starts the first load and records a screen-view event. fetchSelectRegionList
 * sets Loading at once, then a coroutine replaces uiState with one of three outcomes: success,
 * offline or error. Every update copies the current value, so fields a step does not name keep
 * their previous values.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.HolidayCalendarUseCase
import com.bratano.myAIApp.features.holidaycalander.presentation.analytics.HolidayCalenderScreenType
import com.bratano.myAIApp.features.holidaycalander.presentation.state.SelectRegionScreenHandler.SelectRegionState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.R as ComponentsR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HolidayCalendarViewModel @Inject constructor(
    private val calendarUseCase: HolidayCalendarUseCase
): ViewModel() {

    /**
     * Starts with no data and with Idle UI and action states; only this class writes it, and the
     * UI reads it through selectRegionFlow.
     */
    private val selectRegionState =
        MutableStateFlow(SelectRegionState(null, UIState.Idle, ActionUIState.Idle))
    val selectRegionFlow: StateFlow<SelectRegionState> = selectRegionState

    private val countryList = MutableStateFlow<List<Country>>(emptyList())
    val countries = countryList

    private val useCase = calendarUseCase

    /**
     * The load starts when the ViewModel is created, so the first value a collector sees may
     * already be Loading rather than Idle.
     */
    init {
        fetchSelectRegionList()
        HolidayCalenderScreenType.apply {
            AIScreenType("Select Region").also {
                calendarUseCase.trackScreen(it)
            }
        }
    }

    /**
     * Each call launches a separate coroutine, so overlapping calls both write the state and the
     * last one to finish decides the shown result.
     */
    fun fetchSelectRegionList() {

        // This is set before the launch so collectors see Loading at once; copy keeps any uiData
        // from an earlier successful load.
        selectRegionState.value = selectRegionState.value.copy(uiState = UIState.Loading)

        viewModelScope.launch {

            try {

                val result = calendarUseCase.getSelectRegionData()
                selectRegionState.value = selectRegionState.value.copy(
                    uiState = UIState.Success,
                    uiData = result
                )

            } catch (e: InternetException) {
                // The offline texts and icon come from resources rather than the exception, and
                // actionUIState is left as it was.
                selectRegionState.value = selectRegionState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(string = R.string.your_offline),
                        message = Label(string = R.string.sorry_could_not_fetch_info),
                        icon = IconData(drawable = ComponentsR.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // Only API failures also set a Failure action state, passing the exception message
                // as it is, even when null. The screen error message falls back to an empty string
                // instead.
                selectRegionState.value = selectRegionState.value.copy(
                    uiState = UIState.Error(
                        icon = IconData(drawable = ComponentsR.drawable.icon_no_internet),
                        message = Label(text = e.message ?: "")
                    ),
                    actionUIState = ActionUIState.Failure(
                        message = Label(text = e.message)
                    )
                )
            } catch (e : Exception) {
                // Any other exception shows the same error screen but leaves actionUIState
                // unchanged. This catch comes last, so the more specific catches above take their
                // exceptions first.
                selectRegionState.value = selectRegionState.value.copy(
                    uiState = UIState.Error(
                        icon = IconData(drawable = ComponentsR.drawable.icon_no_internet),
                        message = Label(text = e.message ?: "")
                    )
                )
            }
        }

    }
}
