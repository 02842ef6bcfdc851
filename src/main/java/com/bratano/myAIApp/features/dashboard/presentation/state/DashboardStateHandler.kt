/*
 * Builds the callbacks the dashboard UI invokes for header and bottom-bar taps, and pairs each
 * action with an analytics event. The navigation callbacks move through the given NavController,
 * then call the home CTA helper and record a CTA event through sendCtaEvent. The bottom-bar
 * callbacks write the view model's selected-tab state and the header flag in its saved-state
 * handle. That makes the view model the state shared between these handlers and whatever reads it.
 */
package com.bratano.myAIApp.features.dashboard.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.home.presentation.analytics.HomeCTAType
import com.bratano.myaiappcomponents.dashboard.BottomBarItem

object DashboardStateHandler {
    data class NavigationHandler(
        val navigateToToDoScreen: () -> Unit,
        val navigateToSearch: () -> Unit,
    ) {
        /**
         * Gives a handler whose clicks do nothing and send no events.
         */
        constructor() : this(
            navigateToToDoScreen = {  },
            navigateToSearch = {  }
        )

        fun onToDoClick() = navigateToToDoScreen()
        fun onSearchClick() = navigateToSearch()
    }

    /**
     * updateBottomPosition changes the tab without the change check, the events or the header flag
     * that onBottomBarItemSelect applies.
     */
    data class ActionHandler(
        val onBottomBarItemSelect: (BottomBarItem, Int) -> Unit,
        val updateBottomPosition: (Int) -> Unit = {}
    )

    fun createNavigationHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
    ): NavigationHandler {
        return NavigationHandler(
            navigateToToDoScreen =  {
                navHostController.navigate("toDo")
                HomeCTAType.sendHomeCta()
                sendCtaEvent(adobeBaseUseCase, "Header", "Header", CTAType("Notifications"))
            },
            navigateToSearch = {
                navHostController.navigate("search")
                HomeCTAType.sendHomeCta()
                sendCtaEvent(adobeBaseUseCase, "Header", "Header", CTAType("Search"))
            },
        )
    }

    fun createActionHandler(viewModel: DashboardViewModel,
                           adobeBaseUseCase: AdobeBaseUseCase): ActionHandler {
        return ActionHandler(
            onBottomBarItemSelect = { bottomBarItem, position ->
                if (position != viewModel.selectedTab.value) {
                    viewModel.mutableSelectedTab.value = position
                    HomeCTAType.sendHomeCta()
                    sendCtaEvent(
                        adobeBaseUseCase,
                        "Bottom Navigation",
                        "Bottom Navigation",
                        CTAType("${bottomBarItem.label.label}")
                    )
                }
                if(bottomBarItem.route == "dashboard") {
                    viewModel.savedStateHandle.set("header_visibility", true)
                }
                else{
                    viewModel.savedStateHandle.set("header_visibility", false)

                }
            },
            updateBottomPosition = { position ->
                viewModel.mutableSelectedTab.value = position
            }
        )
    }
}

/**
 * Every event is reported against the Home screen type, whatever section names are passed.
 */
fun sendCtaEvent(
    adobeBaseUseCase: AdobeBaseUseCase,
    sectionName: String,
    subSectionName: String,
    ctaType: CTAType
) {
    adobeBaseUseCase.trackCta(
        AIScreenType("Home"), MyAIEventCTA.EventCTA(ctaType, EventClickData(
            sectionName = sectionName,
            subSectionName = subSectionName)
        )
    )
}
