/*
 * Composable content that picks one flight from the list and shows its nested flights in a lazy
 * column. On every composition it writes into selectedFlight the first flight whose departureDate
 * equals selectedId, so the id is compared against the departure date text.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class ViewMatchingFlightSectionFlightMatchContent(
    private val flights: List<FlightWithLayover>,
    private val selectedId: MutableState<String>,
    private val selectedFlight: MutableState<FlightWithLayover?>,
    private val viewModel: PlaceBidScreenViewModel,
    private val uiData: FlightMatchUiData?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        selectedFlight.value = flights.firstOrNull {
            it.departureDate == selectedId.value
        }
        // If no flight matches, hasMore is passed as null, so the list shows no cards and only its
        // trailing spacer.
        LazyColumn(
            content = ViewMatchingFlightSectionFlightMatchList(
                flights = selectedFlight.value?.hasMore,
                viewModel = viewModel,
                uiData = uiData
            )
        )
    }
}
