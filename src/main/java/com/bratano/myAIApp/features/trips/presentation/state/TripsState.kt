/*
 * Models trip screen content as loading, success, error or offline.
 */
package com.bratano.myAIApp.features.trips.presentation.state

import com.bratano.myaiappcomponents.common.Label

sealed class TripsState {
    data object Loading : TripsState()
    /**
     * Data is typed Any, so readers must cast it to the type they expect.
     */
    data class Success(val data: Any) : TripsState()
    data class Error(val message: Label? = null) : TripsState()
    data class Offline(
        val titleRes: Label? = null,
        val messageRes: Label? = null,
        val icon: Int? = null
    ) : TripsState()
}
