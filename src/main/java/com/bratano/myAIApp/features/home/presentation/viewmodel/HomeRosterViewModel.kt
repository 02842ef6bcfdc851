/*
 * Loads the crew bottom sheet for a flight on the home roster and reports how the load went.
 * getCrewDetails passes its seven strings unchanged to the use case inside viewModelScope and
 * stores the result together with Success. It maps InternetException to an Offline state and any
 * other exception to Error with the exception message. Only bottomSheetUIState and
 * pilotCrewBottomSheet are written, through update on one flow that state exposes read-only.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.roster.domain.RosterUseCase
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeRosterViewModel @Inject constructor(
    private val useCase: RosterUseCase
) : ViewModel() {
    private val mutableState = MutableStateFlow(HomeScreenHandler.RosterScreenState())
    val state = mutableState.asStateFlow()
    /**
     * Hands out the writable flow itself, so code outside this class can also change the roster
     * state.
     */
    val mutableRosterScreenState get() = mutableState

    fun getCrewDetails(
        startDate: String,
        endDate: String,
        flightId: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: String,
        crewType: String
    ) {
        viewModelScope.launch {
            try {
                // Loading is shown only when a crew sheet is already present
                if (state.value.pilotCrewBottomSheet != null) {
                    mutableState.update { it.copy(bottomSheetUIState = UIState.Loading) }
                }

                val result = useCase.getPilotCrewBottomSheet(
                    startDate,
                    endDate,
                    flightId,
                    originAirportCode,
                    destinationAirportCode,
                    departureDate,
                    crewType
                )

                // A later successful call replaces any sheet stored before.
                mutableState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Success,
                        pilotCrewBottomSheet = result
                    )
                }
            } catch (_: InternetException) {
                // Offline and Error change only bottomSheetUIState, so a sheet loaded earlier
                // stays in pilotCrewBottomSheet alongside the failure state.
                mutableState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Offline(
                            title = Label(resId = R.string.ops_info),
                            message = Label(resId = R.string.no_internet_message),
                            icon = IconData(resId = R.drawable.icon_no_internet)
                        )
                    )
                }
            } catch (e: ApiException) {
                mutableState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            } catch (e: Exception) {
                // Catch clauses are tried in order, so InternetException and ApiException are
                // handled above, and everything else lands here with the same Error mapping as
                // ApiException.
                mutableState.update {
                    it.copy(
                        bottomSheetUIState = UIState.Error(
                            message = Label(e.message.toString())
                        )
                    )
                }
            }
        }
    }
}
