/*
 * A callback over a TripUIData and a url string whose invoke ignores both and returns.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.features.trips.domain.model.TripUIData

private class DefaultNavigateToEditTrip : (TripUIData, String) -> Unit {
    override fun invoke(trip: TripUIData, url: String) { }
}
