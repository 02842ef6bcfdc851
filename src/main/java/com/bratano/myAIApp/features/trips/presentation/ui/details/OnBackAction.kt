/*
 * Back-navigation callback that leaves the screen first and then logs a Back click tagged with the
 * selected leg and pill indices.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.State

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnBackAction(
    private val navigationHandler: TripDetailsHandler.NavigationHandler,
    private val viewModel: TripDetailsViewModel,
    private val selectedLegState: State<Int>,
    private val selectedPillState: State<Int>
) : () -> Unit {
    override fun invoke() {
        navigationHandler.back()
        // Both indices are read at call time and sent as decimal strings, e.g. leg 0 and pill 2
        // become "0" and "2".
        viewModel.trackLegPillClick(
            selectedLegState.value.toString(),
            selectedPillState.value.toString(),
            CTAType("Back")
        )
    }

}
