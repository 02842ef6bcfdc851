/*
 * Loads travel documents through the trips use case as soon as the view model is created. It
 * exposes them, together with a screen UI state, as two read-only StateFlows. loadMyIDTravelData
 * sets Loading at once, then fetches in viewModelScope, stores the result and switches to Success.
 * A failure becomes an Offline or Error state and leaves the stored travel data unchanged.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCase
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyIDTravelViewModel @Inject constructor(private val tripsUseCase: TripsUseCase) :
    ViewModel() {
    /**
     * UI status holder; only the uiState field is replaced, through copy, so any other fields of
     * TripsScreenState keep their values.
     */
    private val mutableScreenState = MutableStateFlow(TripsActionHandler.TripsScreenState())
    val screenState = mutableScreenState.asStateFlow()

    /**
     * Backing state for the MyIDTravel data shown on screen.
     */
    private val mutableTravelData = MutableStateFlow(TripsActionHandler.MyIDTravelData(null))
    val travelData: StateFlow<TripsActionHandler.MyIDTravelData> = mutableTravelData.asStateFlow()

    /**
     * Publicly exposes the same injected use case instance that the loader calls.
     */
    val useCase: TripsUseCase = tripsUseCase

    init {
        // Starts the first load during construction, so Loading is already set before any
        // collector subscribes.
        loadMyIDTravelData()
    }

    /**
     * Load MyIDTravel data from the trips use case.
     */
    fun loadMyIDTravelData() {
        // Set loading state
        mutableScreenState.value = mutableScreenState.value.copy(uiState = UIState.Loading)

        viewModelScope.launch {
            try {
                // Snapshot read before the suspending fetch; the result is copied into this
                // snapshot, not into whatever value is current when the fetch returns.
                val currentTravelData = mutableTravelData.value

                val documents = tripsUseCase.getMyIDTravel()
                mutableTravelData.value = currentTravelData.copy(documents)

                // Set success state
                mutableScreenState.value = mutableScreenState.value.copy(uiState = UIState.Success)

            } catch (e: InternetException) {
                // A connectivity failure shows an Offline state with a title, message and icon
                // from resources.
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(null, R.string.no_internet_conn_socks_down),
                        message = Label(null, R.string.open_data_settings_au_sign),
                        icon = IconData(null, com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException){
                // Passes the exception message alongside the generic string resource.
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(null, R.string.label_error),
                        message = Label(e.message, R.string.label_something_wrong),
                    )
                )
            }catch (e:Exception){
                // The broad Exception handler must stay last so that the two specific handlers
                // above it are reached.
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(null, R.string.label_error),
                        message = Label(e.message, R.string.label_something_wrong),
                    )
                )
            }
        }
    }
}
