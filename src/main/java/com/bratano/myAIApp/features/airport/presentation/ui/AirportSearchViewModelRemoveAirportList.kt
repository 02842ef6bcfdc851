/*
 * Loads the airport list through the use case and drops the airports whose codes appear in the
 * given list. It publishes the filtered data with Success status. Any exception instead publishes
 * Error with null data. A Loading state with null data is emitted first.
 */
package com.bratano.myAIApp.features.airport.presentation.ui

import com.bratano.myAIApp.features.acm.presentation.state.AirportSearchHandler
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.Label

internal suspend fun AirportSearchViewModel.removeAirportList(airportCodesToRemove: List<String>) {
    // Clears any previously shown list while the fetch runs.
    _searchState.value = AirportSearchHandler.AirportSearchState(null, UIState.Loading)
    try {
        val airportData = airportSearchUseCase.getAirportList()
        // Filter the list based on the provided airport codes
        val filteredList =
            airportData.cityList.filter { it.airportCode !in airportCodesToRemove }
        _searchState.value = _searchState.value.copy(
            acmAirportSearchUiData = airportData.copy(cityList = filteredList),
            uiState = UIState.Success
        )
    } catch (e: ApiException) {
        // A missing exception message turns into the text "null" through toString.
        _searchState.value = AirportSearchHandler.AirportSearchState(
            null,
            UIState.Error(message = Label(e.message.toString()))
        )
    } catch (e: Exception) {
        _searchState.value = AirportSearchHandler.AirportSearchState(
            null,
            UIState.Error(message = Label(e.message.toString()))
        )
    }
}
