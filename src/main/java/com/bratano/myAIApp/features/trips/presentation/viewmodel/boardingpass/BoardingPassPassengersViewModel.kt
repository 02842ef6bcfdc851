/*
 * Loads the passenger list for one boarding-pass flight and gives it to the screen, together with
 * a loading, success, offline or error state. The navigation arguments are read once from
 * SavedStateHandle into state flows when the view model is built. fetchPassengers builds a request
 * from them and sets the screen to Loading. It then calls the use case inside viewModelScope,
 * writes the result into passengersData and marks the screen as Success. Failures become an
 * offline state for InternetException and a generic error state for anything else, and screen and
 * tab analytics also go through the use case.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.domain.usecase.boardingpass.BoardingPassUseCase
import com.bratano.myAIApp.features.trips.presentation.ui.boardingpass.BoardingPassPassengersHandler
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BoardingPassPassengersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: BoardingPassUseCase
) : ViewModel() {

    /**
     * Each argument is read only at construction, and a missing key leaves null here;
     * fetchPassengers later turns null into an empty string, or false for the domestic flag.
     */
    private val legRefState = MutableStateFlow(savedStateHandle.get<String>("legRef"))
    val legRefFlow: StateFlow<String?> = legRefState.asStateFlow()

    private val headerRefState = MutableStateFlow(savedStateHandle.get<String>("headerRef"))
    val headerRefFlow: StateFlow<String?> = headerRefState.asStateFlow()

    private val flightIdState = MutableStateFlow(savedStateHandle.get<String>("bp_flight_id"))
    val flightIdFlow: StateFlow<String?> = flightIdState.asStateFlow()

    private val departureDateState = MutableStateFlow(savedStateHandle.get<String>("bp_departure_date"))
    private val boardingPointState = MutableStateFlow(savedStateHandle.get<String>("bp_boarding_point"))
    private val isUpcomingState = MutableStateFlow(savedStateHandle.get<String>("bp_is_upcoming"))
    /**
     * Only this argument is read as a Boolean; the others, including the upcoming and staff-travel
     * flags, are read as strings.
     */
    private val isDomesticState = MutableStateFlow(savedStateHandle.get<Boolean>("bp_is_domestic"))
    private val staffTravelState = MutableStateFlow(savedStateHandle.get<String>("bp_staff_travel"))

    /**
     * Starts from the handler's default state; each fetch moves uiState to Loading and then to
     * Success, Offline or Error.
     */
    val screenState = MutableStateFlow(BoardingPassPassengersHandler.BoardingPassPassengersScreenState())
    val screenStateFlow: StateFlow<BoardingPassPassengersHandler.BoardingPassPassengersScreenState> = screenState.asStateFlow()

    /**
     * Holds null data until the first successful fetch; a later failed fetch leaves the earlier
     * result in place, because only the success path writes here.
     */
    private val passengersData = MutableStateFlow(BoardingPassPassengersHandler.BoardingPassPassengersData(null))
    val passengersDataFlow: StateFlow<BoardingPassPassengersHandler.BoardingPassPassengersData> = passengersData.asStateFlow()

    /**
     * Screen tracking is sent before the first fetch, and the fetch starts as soon as the view
     * model exists, so the screen need not trigger it.
     */
    init {
        useCase.trackScreen(AIScreenType("Boarding Pass"))
        fetchPassengers()
    }

    /**
     * Can be called again to retry; each call sets Loading first and launches its own coroutine
     * without cancelling an earlier one.
     */
    fun fetchPassengers() {
        val request = PassengerRequestData(
            flightId = flightIdState.value.orEmpty(),
            departureDateTimeRaw = departureDateState.value.orEmpty(),
            boardPoint = boardingPointState.value.orEmpty(),
            null,
            headerRef = headerRefState.value.orEmpty(),
            isUpcoming = isUpcomingState.value.orEmpty(),
            isDomestic = isDomesticState.value ?: false,
            staffTravel = staffTravelState.value.orEmpty()
        )
        screenState.update { it.copy(uiState = UIState.Loading) }
        viewModelScope.launch {
            try {
                // Reached only if getPassengersData returns normally; copy keeps the holder's
                // other fields unchanged.
                passengersData.value = passengersData.value.copy(boardingPassPassengersUIData = useCase.getPassengersData(request))
                screenState.update { it.copy(uiState = UIState.Success) }
            } catch (e: InternetException) {
                // Network failures get their own offline labels, so the screen can show them
                // differently from other errors.
                screenState.update {
                    it.copy(
                        uiState = UIState.Offline(
                            title = Label(R.string.labelNetworkOfflineTitle),
                            message = Label(R.string.labelNetworkOfflineMessage)
                        )
                    )
                }
            } catch (e: ApiException) {
                // API failures and every other exception lead to the same generic error state.
                showError()
            } catch (e: Exception) {
                showError()
            }
        }
    }

    private fun showError() {
        screenState.update {
            it.copy(
                uiState = UIState.Error(
                    title = Label(R.string.labelError),
                    message = Label(R.string.labelErrorInfo)
                )
            )
        }
    }

    /**
     * The index goes into the text as it is: "2" gives "TopTab_2" for both the section and
     * sub-section names, and null gives "TopTab_null".
     */
    fun trackTopTabClick(index: String?, ctaType: CTAType) {
        useCase.trackCta(
            screenType = AIScreenType("Boarding Pass"),
            cta = MyAIEventCTA.EventCTA(
                eventCTAType = CTAType(ctaType.rawValue),
                data = EventClickData(
                    sectionName = "TopTab_$index",
                    subSectionName = "TopTab_$index"
                )
            )
        )
    }

    companion object
}
