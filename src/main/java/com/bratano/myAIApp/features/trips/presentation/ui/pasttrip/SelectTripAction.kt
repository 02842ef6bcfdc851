/*
 * A one-argument callback that forwards the chosen trip index straight to selectTrip on the
 * wrapped TripDetailsViewModel.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

private class SelectTripAction(private val viewModel: TripDetailsViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) { viewModel.selectTrip(index) }
}
