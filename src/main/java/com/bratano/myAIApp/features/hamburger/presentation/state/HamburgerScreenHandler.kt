/*
 * Builds the callbacks that a hamburger drawer screen uses to send each user action to analytics
 * tracking, to a navigation route or to a flag on HamburgerViewModel. createNavigationHandler
 * captures a NavController, the view model, an AdobeBaseUseCase and a drawer-close lambda, and
 * returns a NavigationHandler whose lambdas the UI calls. Profile and menu clicks record a CTA
 * first and then navigate or change view model state. Logout popup clicks are only tracked here.
 * The loader reset writes to the view model's shared UI state.
 */
package com.bratano.myAIApp.features.hamburger.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel
import com.bratano.myaiappcomponents.hamburger.EmployeeInfoItem
import com.bratano.myaiappcomponents.hamburger.HamburgerItem

object HamburgerScreenHandler {

    /**
     * Profile and menu clicks are tracked under screen "Hamburger" with click data "Left
     * Navigation". A menu item with a null title is tracked with an empty CTA name through
     * orEmpty.
     */
    fun createNavigationHandler(
        navController: NavController,
        viewModel: HamburgerViewModel,
        adobeUseCase: AdobeBaseUseCase,
        closeDrawer: () -> Unit
    ): NavigationHandler {
        // If mutableUiState holds null, hideLoader leaves it null because of the safe-call copy.
        // Otherwise only actionUIState changes, to Idle.
        return NavigationHandler(
            back = { closeDrawer() },
            employeeInfoClick = { employeeInfo ->
                adobeUseCase.trackCta(
                    AIScreenType("Hamburger"),
                    cta = MyAIEventCTA.EventCTA(
                        CTAType("MY PROFILE"),
                        EventClickData("Left Navigation", "Left Navigation")
                    )
                )
                navController.navigate("webView/MY PROFILE")
            },
            hamburgerMenuItemClick = { item ->
                adobeUseCase.trackCta(
                    AIScreenType("Hamburger"),
                    cta = MyAIEventCTA.EventCTA(
                        CTAType(item.title.orEmpty()),
                        EventClickData("Left Navigation", "Left Navigation")
                    )
                )
                when (item.actionName) {
                    "apps" -> navController.navigate("allApps")
                    "dg-chat" -> {
                        // DG chat has its own route instead of the generic webView route, and "DG
                        // CHAT" goes into the route string as written, space included.
                        navController.navigate(
                            "dg_chat_web_view/DG CHAT"
                        )
                    }
                    "workplace" -> {
                        // This branch and the next two reuse the generic webView route, passing
                        // the page title as its argument.
                        navController.navigate("webView/Workplace")
                    }
                    "service-request" -> {
                        navController.navigate("webView/Service Request")
                    }
                    "about-air-india" -> {
                        navController.navigate("webView/About Air India")
                    }
                    "privacy-policy" -> {
                        navController.navigate("privacyPolicy")
                    }
                    "app-feedback" -> {
                        // Feedback opens no route. It only sets showAppFeedback to true, and
                        // nothing in this handler sets it back.
                        viewModel.showAppFeedback.value = true
                    }
                    "logout" -> {
                        // Logout only raises the confirm popup; nothing here signs the user out.
                        viewModel.mutableIsLoggingOut.value = true
                    }
                    else -> {
                        // Unknown action - do nothing
                    }
                }
            },
            cancelConfirmClick = { ctaName ->
                adobeUseCase.trackCta(
                    AIScreenType("Logout pop up"),
                    cta = MyAIEventCTA.EventCTA(
                        CTAType(ctaName),
                        EventClickData("logout", "logout")
                    )
                )
            },
            hideLoader = {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value?.copy(
                    actionUIState = ActionUIState.Idle
                )
            },
        )
    }

    /**
     * Every callback defaults to a no-op, so a handler built without arguments ignores all events.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val employeeInfoClick: (EmployeeInfoItem) -> Unit = {},
        val hamburgerMenuItemClick: (HamburgerItem) -> Unit = {},
        val cancelConfirmClick: (String) -> Unit = {},
        val hideLoader: () -> Unit = {},
    )
}
