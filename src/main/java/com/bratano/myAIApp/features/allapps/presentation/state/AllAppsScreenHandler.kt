/*
 * Builds the state and callback bundles that the all-apps screen uses. NavigationHandler covers
 * going back and opening an app link, ActionHandler covers tapping an app, and AllAppsState holds
 * load status, action status and content. The factory functions capture a NavController or
 * AllAppsViewModel together with AdobeBaseUseCase, so each callback both performs its action and
 * tracks a CTA under the "Apps" screen. The data classes default to no-op lambdas, so a handler
 * built without arguments ignores every event.
 */
package com.bratano.myAIApp.features.allapps.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsUiData
import com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem

object AllAppsScreenHandler {

    data class NavigationHandler(
        val back: (CTAType) -> Unit = {},
        val openExternalUrl: (url: AllAppsCardUIItem) -> Unit = {},
    )

    data class AllAppsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val allAppsUiData: AllAppsUiData? = null
    ) {
        // Returns a new state in which only the content is replaced, keeping uiState and
        // actionUIState unchanged.
        fun copyWithAllAppsUiData(allAppsUiData: AllAppsUiData?): AllAppsState {
            return copy(allAppsUiData = allAppsUiData)
        }

    }

    data class ActionHandler(
        val onAddRecentApp: (
        btnData: AllAppsCardUIItem,
        ctaType: CTAType
    ) -> Unit = { _: AllAppsCardUIItem, _: CTAType -> },
    )

    fun createNavigationHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ) : NavigationHandler{
        // Back tracks a "Left Arrow" CTA, with section and sub-section both "Apps", before it
        // calls popBackStack. openExternalUrl does nothing when the item's redirectionUrl is null.
        return NavigationHandler(
            back = {
                val ctaType = MyAIEventCTA.EventCTA(
                    CTAType("Left Arrow"), EventClickData(
                        sectionName = CTAType("Apps").rawValue,
                        subSectionName = CTAType("Apps").rawValue
                    )
                )
                adobeBaseUseCase.trackCta(AIScreenType("Apps"),ctaType)
                navHostController.popBackStack()
            },
            openExternalUrl = { url ->
                url.redirectionUrl?.let { url ->
                    ExternalIntentHandler.openUri(url)
                }
            }
        )
    }

    fun createActionHandler(
        viewModel: AllAppsViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // The view model update runs before tracking. Inside its own initializer, the new ctaType
        // still refers to the lambda parameter, so the label joins the incoming type and the app
        // title with a hyphen: for example, "Open" and "Mail" give "Open-Mail".
        return ActionHandler(
            onAddRecentApp = { appData, ctaType ->
                viewModel.addRecentApp(appData)

                val ctaType = MyAIEventCTA.EventCTA(
                    CTAType("${ctaType.rawValue}-${appData.appTitle}"), EventClickData(
                        sectionName = CTAType("Apps").rawValue,
                        subSectionName = CTAType("Apps").rawValue
                    )
                )
                adobeBaseUseCase.trackCta(AIScreenType("Apps"),ctaType)
            })
    }



}
