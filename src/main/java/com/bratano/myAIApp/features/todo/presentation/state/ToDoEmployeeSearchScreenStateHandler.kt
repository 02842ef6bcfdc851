/*
 * Defines the state and navigation callbacks for an employee search screen. getNavHandler returns
 * two callbacks. Each one pops the NavController back stack and then reports a direct CTA event
 * for the "Search" screen through AdobeBaseUseCase.
 */
package com.bratano.myAIApp.features.todo.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoEmployeeSearchUIData

object ToDoEmployeeSearchScreenStateHandler {

    /**
     * The screen starts idle, with no search data until it is filled in.
     */
    data class ToDoEmployeeSearchScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val searchScreenUIData: ToDoEmployeeSearchUIData? = null
    )

    data class NavigationHandler(
        val back: () -> Unit = {},
        val navigateUp: () -> Unit = {},
    )

    data class ActionHandler(
        val onHideLoader: () -> Unit
    )

    fun getNavHandler(navHostController: NavController,
                      adobeBaseUseCase: AdobeBaseUseCase
    ): ToDoEmployeeSearchScreenStateHandler.NavigationHandler {
        // Both callbacks navigate and then track. back reports "Back Button" and navigateUp
        // reports "Search_Employee". Each uses EventCTADirect with a plain string name rather than
        // a CTAType.
        return ToDoEmployeeSearchScreenStateHandler.NavigationHandler(
            back = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    AIScreenType("Search"),
                    MyAIEventCTA.EventCTADirect("Back Button", EventClickData("Search", "Search"))
                )
            },
            navigateUp = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    AIScreenType("Search"),
                    MyAIEventCTA.EventCTADirect("Search_Employee", EventClickData("Search", "Search"))
                )
            }
        )
    }
}
