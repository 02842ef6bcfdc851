/*
 * A no-argument callback that, when invoked, calls refreshTripDetails on the TripDetailsViewModel
 * it was built with.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

private class RefreshTripsRetryAction(private val viewModel: TripDetailsViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.refreshTripDetails() }
}
