/*
 * Retry from the success sheet. It toggles the sheet first, then asks the view model to reload
 * trip details.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnRetryAction(
    private val viewModel: TripDetailsViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.showHideSuccessSheet()
        viewModel.refreshTripDetails()
    }

}
