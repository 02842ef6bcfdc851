/*
 * Wraps the inputs of the matching-flight section as a composable function object, so that section
 * can be passed to and called from anything that expects a parameterless composable lambda.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

/**
 * Every property is a val fixed at construction, so showing different data or state needs a new
 * instance.
 */
private class ViewMatchingFlightSectionContent(
    val flightMatchData: FlightMatchUiData,
    val navigationHandler: ViewMatchingFlightHandler.NavigationHandler,
    val title: String,
    val placeBidViewModel: PlaceBidScreenViewModel,
    val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    val placeBidState: PlaceBidScreenHandler.PlaceBidState,
) : @androidx.compose.runtime.Composable () -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override operator fun invoke() {
        // Passes all six properties by name without changing them.
        ViewMatchingFlightSection(
            flightMatchData = flightMatchData,
            navigationHandler = navigationHandler,
            title = title,
            placeBidViewModel = placeBidViewModel,
            actionHandler = actionHandler,
            placeBidState = placeBidState,
        )
    }

}
