/*
 * Reacts to a success flag. On true it clears a passenger-update flag on the current back stack
 * entry, reloads trip details and sets the shared success state.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnSuccessStateChanged(
    private val navController: NavController,
    private val viewModel: TripDetailsViewModel,
    private val successState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // False does nothing, so this callback only ever sets successState to true.
        if (isSuccess) {
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?.set("update_PASSENGER_success_callback", false)
            viewModel.refreshTripDetails()
            successState.value = true
        }
    }
}
