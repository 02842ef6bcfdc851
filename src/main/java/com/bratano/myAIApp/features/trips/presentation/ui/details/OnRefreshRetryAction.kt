/*
 * Retry callback that only asks the view model to reload trip details when invoked.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnRefreshRetryAction(
    private val viewModel: TripDetailsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.refreshTripDetails()
}
