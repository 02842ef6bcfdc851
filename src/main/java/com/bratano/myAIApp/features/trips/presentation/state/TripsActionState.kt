/*
 * Models a trip action's outcome as loading, error, offline or success, each optionally carrying
 * display labels.
 */
package com.bratano.myAIApp.features.trips.presentation.state

import com.bratano.myaiappcomponents.common.Label

sealed class TripsActionState {
    data object Loading : TripsActionState()
    data class Error(val message: Label? = null) : TripsActionState()
    /**
     * Every field defaults to null, so a bare Offline() is valid.
     */
    data class Offline(
        val titleRes: Label? = null,
        val messageRes: Label? = null,
        val icon: Int? = null
    ) : TripsActionState()
    data class Success(val message: Label? = null) : TripsActionState()
}
