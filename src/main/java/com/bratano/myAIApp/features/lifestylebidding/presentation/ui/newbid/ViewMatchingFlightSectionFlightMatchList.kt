/*
 * Fills a lazy list with one card per flight. Each row is handed to the item renderer with the
 * same flights, view model and UI labels, and the list always ends with a single spacer.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class ViewMatchingFlightSectionFlightMatchList(
    private val flights: List<FlightWithLayover>?,
    private val viewModel: PlaceBidScreenViewModel,
    private val uiData: FlightMatchUiData?
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null list gives a count of zero, so only the spacer is emitted.
        scope.items(
            count = flights?.size ?: 0,
            itemContent = ViewMatchingFlightSectionFlightMatchItem(
                flights = flights,
                viewModel = viewModel,
                uiData = uiData
            )
        )
        // Trailing item after the flight cards
        scope.item {
            // The 16dp spacer leaves bottom padding under the last card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
