/*
 * Pairs nullable airport search data with a UI state, and builds a navigation handler whose back
 * action pops the given controller's back stack.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.features.acm.domain.model.AcmAirportSearchUiData
import com.bratano.myAIApp.features.common.UIState

object AirportSearchHandler {


    data class AirportSearchState(
        val acmAirportSearchUiData: AcmAirportSearchUiData?,
        val uiState: UIState
    )

    /**
     * The default back action does nothing, so a handler built without arguments ignores back
     * requests.
     */
    data class NavigationHandler(val back: () -> Unit = {})

    // The back action hands the request on to the navigation controller.
    @JvmStatic
    fun getNavHandler(navHostController: NavController): NavigationHandler {
        return NavigationHandler { navHostController.popBackStack() }
    }

}
