/*
 * Forwards the chosen index unchanged to the view model's selectLag and keeps no state of its own.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnLagSelectedAction(
    private val viewModel: TripDetailsViewModel
) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        viewModel.selectLag(intValue)
    }

}
