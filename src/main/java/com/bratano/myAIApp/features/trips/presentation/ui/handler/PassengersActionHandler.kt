/*
 * Holds state and callback types for a passengers screen: PassengersScreenState pairs a UIState
 * with an ActionUIState, both starting Idle. PassengersData wraps nullable PassengersUIData, which
 * the edit handlers replace wholesale.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.handler

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData

object PassengersActionHandler {

    data class PassengersScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle
    )

    data class PassengersData(
        val passengersUIData: PassengersUIData? = null
    )

    /**
     * Unlike AddPassengerHandler.NavigationHandler, this type also carries
     * navigateToPassengerDetails; both callbacks default to no-ops.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val navigateToPassengerDetails: () -> Unit = {},
    )
}
