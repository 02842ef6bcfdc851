/*
 * Builds the callback bundles a footer UI uses for its links, pairing analytics tracking with
 * navigation. getNavHandler wires FAQ and DG callbacks that first report a CTA through the given
 * AdobeBaseUseCase and then move the given NavController to a fixed route. getActionHandler wires
 * DG and feedback callbacks that only report the CTA, and the feedback callback also raises the
 * view model's loading flag. The caller passes the page name and CTAType to each callback when the
 * click happens.
 */
package com.bratano.myAIApp.features.footer.presentation.ui

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.domain.model.FooterPolicyUiData
import com.bratano.myAIApp.features.footer.domain.model.FooterUiData
import com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel

object FooterStateHandler {

    /**
     * Snapshot of what the footer renders: the shared UI state, the footer and policy item lists,
     * and a feedback flag.
     */
    data class State(
        val uiState: UIState,
        val footer: List<FooterUiData>,
        val policy: List<FooterPolicyUiData>,
        val feedback: Boolean
    )

    /**
     * Every callback defaults to a no-op, so a handler built without that argument ignores the
     * click; getActionHandler supplies only onDGClick and onFeedbackClick, leaving FAQ, privacy
     * policy and terms as no-ops.
     */
    data class ActionHandler(
        val onDGClick: (screenType: String, CTAType) -> Unit = { pageName, _ -> },
        val onFeedbackClick: (screenType: String, CTAType) -> Unit = { pageName, _ -> },
        val onFAQClick: () -> Unit = { },
        val onPrivacyPolicyClick: () -> Unit = { },
        val onTermsAndConditionsClick: () -> Unit = { }
    )

    /**
     * Handles navigation actions.
     * @param navigateToFaqScreen Function to navigate to the FAQ screen.
     * @param navigateToFeedbackScreen Function to navigate to the Feedback screen.
     * @param navigateToDGScreen Function to navigate to the DG chat screen.
     */
    data class NavigationHandler(
        val navigateToFaqScreen: (screenType: String, CTAType) -> Unit = { pageName, _ -> },
        val navigateToFeedbackScreen: () -> Unit = { },
        val navigateToDGScreen: (screenType: String, CTAType) -> Unit = { pageName, _ -> }
    )

    /**
     * Each callback wraps the page name in AIScreenType and the CTAType in an EventCTA whose two
     * click-data values are both "Bottom Bar", then calls trackCta before navigate. For example,
     * navigateToFaqScreen("Home", t) tracks page "Home" and then opens "webView/faqs".
     * navigateToFeedbackScreen is not passed here, so it keeps its no-op default.
     */
    fun getNavHandler(
        navHostController: NavController,adobeUseCase: AdobeBaseUseCase): NavigationHandler {
        return NavigationHandler(
            navigateToFaqScreen = { pageName,ctaType ->
                val screenType = AIScreenType(
                    pageName = pageName
                )
                val track = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    clickData = EventClickData(
                        "Bottom Bar",
                        "Bottom Bar"
                    )
                )
                adobeUseCase.trackCta(screenType = screenType, cta = track)
                navHostController.navigate(
                    route = "webView/faqs"
                )
            },
            navigateToDGScreen = { pageName,ctaType ->
                val screenType = AIScreenType(
                    pageName = pageName
                )
                val track = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    clickData = EventClickData(
                        "Bottom Bar",
                        "Bottom Bar"
                    )
                )
                adobeUseCase.trackCta(screenType = screenType, cta = track)
                navHostController.navigate(
                    route = "dg_chat_web_view/DG CHAT"
                )
            }

        )
    }

    /**
     * onDGClick only tracks the CTA and does no navigation itself. onFeedbackClick first sets
     * viewModel.mutableLoading to true and then tracks the CTA the same way as onDGClick. Nothing
     * in this method sets the loading flag back to false.
     */
    fun getActionHandler(
        viewModel: FooterViewModel,adobeUseCase: AdobeBaseUseCase): ActionHandler {
        return ActionHandler(
            onDGClick = { pageName,ctaType ->
                val screenType = AIScreenType(
                    pageName = pageName
                )
                val track = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    clickData = EventClickData(
                        "Bottom Bar",
                        "Bottom Bar"
                    )
                )
                adobeUseCase.trackCta(screenType = screenType, cta = track)
            },
            onFeedbackClick = { pageName,ctaType ->
                viewModel.mutableLoading.value = true
                val screenType = AIScreenType(
                    pageName = pageName
                )
                val track = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    clickData = EventClickData(
                        "Bottom Bar",
                        "Bottom Bar"
                    )
                )
                adobeUseCase.trackCta(screenType = screenType, cta = track)
            }
        )
    }
}
