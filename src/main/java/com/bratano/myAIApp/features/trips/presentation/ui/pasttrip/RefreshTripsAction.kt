/*
 * Wraps a TripDetailsViewModel as a no-argument callback that asks it to refresh the trip details.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

private class RefreshTripsAction(private val viewModel: TripDetailsViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.refreshTripDetails() }
}
