/*
 * Groups the Select Region screen's callbacks and state into plain holders: navigation callbacks,
 * user action callbacks, and a state that bundles UI data with UI and action status. Only the
 * navigation handler has a factory, which wires onBack to the given controller.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData

/**
 * SelectRegionScreen Handler
 * NavigationHandler + ActionHandler + State
 */
object SelectRegionScreenHandler {

    /**
     * Navigation events only - Handler-driven navigation
     */
    data class NavigationHandler(
        val onBack: () -> Unit = {}
    )

    /**
     * User interaction events
     */
    data class ActionHandler(
        val onBackClick: (() -> Unit)? = {}
    )

    /**
     * uiData has no default and may be null, so anything reading it must handle a missing value.
     */
    data class SelectRegionState(
        val uiData: SelectRegionUIData?,
        val uiState: UIState,
        val actionUIState: ActionUIState
    )

    /**
     * Factory for creating navigation handler.
     */
    fun createNavigationHandler(navHostController: NavController): NavigationHandler {
        // popBackStack returns false when there is nothing to pop, and that result is ignored
        // here.
        return NavigationHandler(
            onBack = { navHostController.popBackStack() }
        )
    }
}
