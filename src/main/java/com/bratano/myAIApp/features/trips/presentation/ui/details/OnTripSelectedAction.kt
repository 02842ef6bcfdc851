/*
 * Forwards the chosen index unchanged to the view model's selectTrip whenever the callback is
 * invoked.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnTripSelectedAction(
    private val viewModel: TripDetailsViewModel
) : (Int) -> Unit {
    override fun invoke(intValue: Int) = viewModel.selectTrip(intValue)

}
