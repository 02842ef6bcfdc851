/*
 * Holds the state and data types for the boarding pass passengers screen and builds its navigation
 * handler. getNavHandler wraps the given NavController in a NavBackCallback for back and uses
 * NavUrlHandler for URLs, so the screen only calls plain lambdas.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassPassengersUIData
import com.bratano.myAIApp.utils.ExternalIntentHandler

object BoardingPassPassengersHandler {

    data class BoardingPassPassengersData(
        val boardingPassPassengersUIData: BoardingPassPassengersUIData? = null
    )

    data class BoardingPassPassengersScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
    )


    /**
     * Both lambdas default to no-ops, so a handler built without arguments ignores back and URL
     * actions.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val openExternalUrl: (String?) -> Unit = {}
    ) {
        // Returns the same lambda as back.
        val onBack get() = back
    }

    fun getNavHandler(navController: NavController): NavigationHandler =
        NavigationHandler(back = NavBackCallback(navController), openExternalUrl = NavUrlHandler)

    object NavUrlHandler : (String?) -> Unit {
        override fun invoke(uri: String?) {
            // A null uri is dropped without opening anything.
            uri?.let { ExternalIntentHandler.openUri(it) }
        }
    }

    class NavBackCallback(private val navController: NavController) : () -> Unit {
        override fun invoke() {
            // The Boolean that popBackStack returns is discarded, so an empty back stack is
            // silently ignored.
            navController.popBackStack()
        }
    }
}
