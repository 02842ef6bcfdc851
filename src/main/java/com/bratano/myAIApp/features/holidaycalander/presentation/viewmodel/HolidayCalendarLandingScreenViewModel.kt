/*
 * Loads holiday calendar data through the injected use case and publishes it as screen state for
 * the holiday calendar landing screen. Creating the view model starts the first load and records a
 * screen view. That load looks up the employee's holiday calendar code and fetches data for it,
 * while a region reload fetches data for a chosen region and merges the result into what is
 * already loaded. Network and API failures become offline or error states. The UI can also rewrite
 * the state directly through a transform function.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.HolidayCalendarUseCase
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.presentation.analytics.HolidayCalenderScreenType
import com.bratano.myAIApp.features.holidaycalander.presentation.state.HolidayCalendarScreenHandler
import com.bratano.myAIApp.utils.myAICustomToast.Toast
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myAIApp.utils.myAICustomToast.ToastManager
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and supplies the use case through the injected constructor.
 */
@HiltViewModel
class HolidayCalendarLandingScreenViewModel
@Inject
constructor(private val holidayCalendarUseCase: HolidayCalendarUseCase) : ViewModel() {

    internal val mutableUiState =
        MutableStateFlow(HolidayCalendarScreenHandler.HolidayCalendarState(UIState.Idle))
    // This is the same flow object as the mutable one, only typed read-only, whereas the holiday
    // events flow below is wrapped with asStateFlow.
    val uiState: StateFlow<HolidayCalendarScreenHandler.HolidayCalendarState> =
        mutableUiState

    internal val mutableHolidayEvents =
        MutableStateFlow<List<HolidayCalendarUiData.MultipleHolidayEvents>?>(null)
    val holidayEvents: StateFlow<List<HolidayCalendarUiData.MultipleHolidayEvents>?> =
        mutableHolidayEvents.asStateFlow()

    private val mutableRegionCode = MutableStateFlow<String?>(null)
    val regionCode: StateFlow<String?> = mutableRegionCode

    // This is Compose state rather than a flow, and it holds the API exception's errorMessage,
    // which can differ from the message shown in the UI state.
    val errorState = mutableStateOf<Any?>(null)

    val holidayUseCase: HolidayCalendarUseCase = holidayCalendarUseCase

    // The fetch starts as soon as the view model is built, so collectors see the idle state only
    // until the launched coroutine runs.
    init {
        fetchHolidayCalendarData()
        HolidayCalenderScreenType.createScreenType()
        holidayCalendarUseCase.trackScreen(AIScreenType("Holiday Calendar"))
    }

    fun fetchHolidayCalendarData() {
        viewModelScope.launch {
            try {
                // On a first load with no data yet, the whole screen shows Loading. Otherwise a
                // fresh state is built that signals loading through actionUIState instead.
                if (mutableUiState.value.holidayCalendarUiData == null) {
                    mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(UIState.Loading)
                } else {
                    mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                        actionUIState = ActionUIState.Loading
                    )
                }
                val employeeData = holidayCalendarUseCase.getEmployeeData()
                // A missing employee record, missing time info or missing calendar code all fall
                // back to the same default value, which is still passed to the fetch.
                val country = employeeData?.timeInfo?.holidayCalendar ?: ""

                val response = holidayCalendarUseCase.getHolidayCalendarData(country)

                // A successful fetch replaces the whole state with a new object and does not copy
                // from the previous state.
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    uiState = UIState.Success,
                    holidayCalendarUiData = response
                )

            } catch (e: InternetException) {
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    UIState.Offline(
                        title = Label(null, com.bratano.myAIApp.R.string.no_internet_title),
                        message = Label(null, com.bratano.myAIApp.R.string.no_internet_description),
                        icon = IconData(drawable = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    UIState.Error(
                        message = Label(text = e.message ?: "")
                    )
                )
                // Only this first-load path sets errorState and shows a short error toast. The
                // region reload below does neither.
                errorState.value = e.errorMessage
                ToastManager.showDefault(
                    Toast.Error(null, message = Label(text = e.message ?: "")),
                    ToastDuration.Short
                )
            } catch (e: Exception) {
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    UIState.Error(message = Label(text = e.message ?: ""))
                )
            }
        }
    }

    // Reloads the calendar data for the given region
    fun fetchHolidayCalendarByRegion(region: String?) {
        // Loading is set synchronously before the coroutine starts. Because copy is used, the data
        // already on screen stays in the state while the reload runs.
        mutableUiState.value = mutableUiState.value.copy(uiState = UIState.Loading)

        viewModelScope.launch {
            try {
                val uiData = holidayCalendarUseCase.getHolidayCalendarData(region)
                // Only the card list, calendar events and holiday events are swapped in, and every
                // other field of the loaded data is kept. If nothing was loaded yet, the fetched
                // data is used whole.
                mutableUiState.value = mutableUiState.value.copy(
                    uiState = UIState.Success,
                    holidayCalendarUiData = mutableUiState.value.holidayCalendarUiData?.copy(
                        cardList = uiData.cardList,
                        calendarEvents = uiData.calendarEvents,
                        holidayEvents = uiData.holidayEvents
                    ) ?: uiData
                )
            } catch (e: InternetException) {
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    UIState.Offline(
                        title = Label(null, com.bratano.myAIApp.R.string.no_internet_title),
                        message = Label(null, com.bratano.myAIApp.R.string.no_internet_description),
                        icon = IconData(drawable = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    UIState.Error(message = Label(text = e.message ?: ""))
                )
            } catch (e: Exception) {
                mutableUiState.value = HolidayCalendarScreenHandler.HolidayCalendarState(
                    UIState.Error(message = Label(text = e.message ?: ""))
                )
            }
        }
    }

    /** Replaces the screen state with the one [update] builds from the current state. */
    fun updateState(update: HolidayCalendarScreenHandler.HolidayCalendarState.() -> HolidayCalendarScreenHandler.HolidayCalendarState) {
        // The current value is read, transformed once and written back, and the result is whatever
        // the lambda returns.
        mutableUiState.value = mutableUiState.value.update()
    }
}
