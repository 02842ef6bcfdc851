package com.bratano.myAIApp.features.todo.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import kotlinx.coroutines.flow.update

object ToDoLandingScreenHandler {

    data class ActionHandler(
        val updateSelectedTab: (Int) -> Unit
    )

    data class NavigationHandler(
        val back: () -> Unit,
        val manageDelegations: () -> Unit = {},
        val managePastRequests: (Int, String) -> Unit,
        val navigateToSearchScreen: (String) -> Unit
    )



    data class ToDoState(
        val uiState: UIState = UIState.Idle,
        val eventUiState: ActionUIState = ActionUIState.Idle,
        val toDoLandingScreenUiData: ToDoLandingScreenUiData? = null,
    )

    /**
     * The tab callback marks exactly the tabs whose position equals the index as selected. For
     * example, index 1 over positions 0, 1 and 2 gives false, true, false, and an index matching
     * no position leaves every tab unselected. A null tab list stays null, and update applies the
     * change atomically to the flow.
     */
    fun getActionHandler(viewModel: ToDoLandingViewModel): ActionHandler {
        return ActionHandler(
            updateSelectedTab = { index ->
                viewModel.mutableTabs.update { tabs ->
                    tabs?.map { tab ->
                        tab.copy(isSelected = tab.position == index)
                    }
                }
            }
        )
    }

    fun getNavHandler(navController: NavController, adobeBaseUseCase: AdobeBaseUseCase): NavigationHandler {
        return NavigationHandler(
            back = {
                navController.navigateUp()
                adobeBaseUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsOverviewScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        type = ToDoCTAType.backButtonCta(),
                        data = EventClickData(
                            "Approvals", "Approvals"
                        )
                    )
                )
            },
            managePastRequests = { initTab, tabType ->
                navController.navigate(
                    "pastRequests/" + initTab + "/" + tabType
                )
                adobeBaseUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsOverviewScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        type = CTAType("Past Requests"),
                        data = EventClickData(
                            "Past Requests", "Past Requests"
                        )
                    )
                )
            },
            navigateToSearchScreen = { screenType ->
                navController.navigate(
                    "globalSearch/" + screenType
                )
                adobeBaseUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsOverviewScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        type = ToDoCTAType.searchCta(),
                        data = EventClickData(
                            "Search", "Search"
                        )
                    )
                )
            }
        )
    }


}
