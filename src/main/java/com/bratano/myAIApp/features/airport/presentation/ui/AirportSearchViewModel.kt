/*
 * Hilt-injected ViewModel that holds the airport search state. It starts with no data and Idle
 * status. Extension functions such as removeAirportList write the mutable flow, and UI code reads
 * the same flow through the read-only view.
 */
package com.bratano.myAIApp.features.airport.presentation.ui

import androidx.lifecycle.ViewModel

import com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch.AcmAirportSearchUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AirportSearchHandler
import com.bratano.myAIApp.features.common.UIState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AirportSearchViewModel @Inject constructor(val airportSearchUseCase: AcmAirportSearchUseCase) :
    ViewModel() {

    /**
     * This is public so that extension functions in other files can assign new states to it.
     */
    val _searchState = MutableStateFlow(AirportSearchHandler.AirportSearchState(null, UIState.Idle))
    /**
     * This is the same flow as _searchState, so collectors see every assignment made to it.
     */
    val searchState: StateFlow<AirportSearchHandler.AirportSearchState> = _searchState

}
