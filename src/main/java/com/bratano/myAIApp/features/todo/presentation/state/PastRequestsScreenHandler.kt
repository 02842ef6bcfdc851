/*
 * Defines the past-requests screen's state and the navigation callbacks its UI calls.
 * getNavHandler closes over a NavController and an AdobeBaseUseCase. Each callback first changes
 * the navigation stack and then records an analytics click event tagged with the past-requests
 * screen type. The state stays immutable and is updated through copies.
 */
package com.bratano.myAIApp.features.todo.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType

object PastRequestsScreenHandler{
    /**
     * pastRequestsUIData stays null until data has been supplied, so readers must handle its
     * absence independently of uiState.
     */
    data class PastRequestsState(
        val uiState: UIState = UIState.Idle,
        val pastRequestsUIData: PastRequestsScreenUIData? = null
    ) {
        /**
         * Replaces only the load state and keeps any past-requests data already held.
         */
        fun withUiState(uiState: UIState) = copy(uiState = uiState)
    }

    /**
     * Both callbacks default to no-ops, so a handler built without arguments navigates nowhere.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val navigateToSearchScreen: (String) -> Unit = {},
    )

    fun getNavHandler(navHostController: NavController, adobeBaseUseCase: AdobeBaseUseCase): NavigationHandler {
        // Pops one destination off the back stack, then logs the back-button CTA under the "Past
        // Requests" section.
        val onBackEvent : () -> Unit = {
            navHostController.navigateUp()
            adobeBaseUseCase.trackCta(
                ToDoScreenType.pastRequestsScreen(),
                MyAIEventCTA.EventCTA(
                    ctaType = ToDoCTAType.backButtonCta(),
                    clickData = EventClickData(
                        sectionName = "Past Requests",
                        subSectionName = "Past Requests"
                    )
                )
            )
        }
        val navigateToSearchScreenEvent : (String) -> Unit = { screen ->
            navHostController.navigate("globalSearch/$screen")
            adobeBaseUseCase.trackCta(
                ToDoScreenType.pastRequestsScreen(),
                MyAIEventCTA.EventCTA(
                    ctaType = ToDoCTAType.searchCta(),
                    clickData = EventClickData(
                        sectionName = "Search",
                        subSectionName = "Search"
                    )
                )
            )

        }
        // Wires both lambdas in, replacing the no-op defaults.
        return NavigationHandler(
            back = onBackEvent,
            navigateToSearchScreen = navigateToSearchScreenEvent
        )
    }
}
