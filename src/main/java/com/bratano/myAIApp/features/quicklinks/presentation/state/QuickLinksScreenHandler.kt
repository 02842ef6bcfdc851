/*
 * Holds the state type for the quick links screen and builds the callbacks that drive its
 * navigation. createNavigationHandler takes a NavController and an AdobeBaseUseCase and returns a
 * NavigationHandler. Its back lambda navigates up. Its navigateToScreen lambda routes a link
 * triple and then records a CTA event. Only the first two triple elements, link and name, are
 * read, and the third is ignored.
 */
package com.bratano.myAIApp.features.quicklinks.presentation.state

import android.util.Log
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import com.bratano.myAIApp.utils.ExternalIntentHandler

object QuickLinksScreenHandler {
    /**
     * Every field defaults to an idle or null value, so QuickLinksState() can be built with no
     * arguments.
     */
    data class QuickLinksState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val quickLinksUiData: QuickLinksUiData? = null
    )

    /**
     * The default lambdas do nothing, so an instance built without arguments ignores every back or
     * link event.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val navigateToScreen: (Triple<String, String, String>, CTAType) -> Unit = { _, _ -> }
    )

    fun createNavigationHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        return NavigationHandler(
            back = {
                navHostController.navigateUp()
            },
            navigateToScreen = { (link, name, _), cta ->
                Log.d("CTA TYPE", cta.toString())

                // Leave and payroll links that are web URLs open outside the app
                if (name.contains("leaves", ignoreCase = true) || name.contains("Payroll", ignoreCase = true)) {
                    // Only links starting with "https" leave the app; any other non-empty link in
                    // these sections is used as a navigation route.
                    if (link.startsWith("https")) {
                        ExternalIntentHandler.openUri(link)
                    } else if (link.isNotEmpty()) {
                        navHostController.navigate(link)
                    }
                } else if (link.isNotEmpty()) {
                    // Any other name with a non-empty link is treated as a navigation route. An
                    // empty link skips navigation, but the CTA event below is still tracked in
                    // every case.
                    navHostController.navigate(link)
                }
                adobeBaseUseCase.trackCta(AIScreenType("Quick Links"),  MyAIEventCTA.EventCTA(cta,
                    EventClickData("Quick Links", "Quick Links")))
            }
        )
    }
}
