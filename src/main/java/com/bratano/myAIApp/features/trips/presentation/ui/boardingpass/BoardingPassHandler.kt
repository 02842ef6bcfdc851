/*
 * Holds the state and data types for the boarding pass screen. getNavHandler builds a
 * NavigationHandler whose openExternalUrl is the shared NavUrlHandler singleton, which passes a
 * non-null URI on to ExternalIntentHandler.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myAIApp.utils.ExternalIntentHandler

object BoardingPassHandler {

    data class BoardingPassScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
    )

    data class BoardingPassUIData(
        val boardingPassData: BoardingPassData? = null
    ) {
        /**
         * Returns boardingPassData as it is, so it stays null until a pass is supplied.
         */
        val data get() = boardingPassData
    }

    /**
     * The default lambda does nothing, so a handler built without arguments ignores URL requests.
     */
    data class NavigationHandler(
        val openExternalUrl: (String?) -> Unit = {},
    )

    object NavUrlHandler : (String?) -> Unit {
        override fun invoke(uri: String?) {
            // A null uri is dropped without opening anything.
            uri?.let { ExternalIntentHandler.openUri(it) }
        }
    }

    fun getNavHandler(): NavigationHandler = NavigationHandler(openExternalUrl = NavUrlHandler)
}
