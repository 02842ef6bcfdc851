/*
 * Builds click callbacks for the footer banner that record a CTA event through the analytics use
 * case, keyed by the page name and labelled "Bottom Banner" in both click-data fields. The
 * navigation variant then opens the video player route for the given URL. Both handlers build the
 * same event, and tracking always runs before navigation.
 */
package com.bratano.myAIApp.features.footerInfo.presentation.ui

import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.videoplayer.presentation.navigation.ScreenRoute

object FooterInfoStateHandler {

    /**
     * Defaults to a no-op so a handler can be built without a callback; the arguments are video
     * URL, page name and CTA type, in that order.
     */
    data class NavigationHandler(val onGuideClick: (String, String, CTAType) -> Unit = { _, _, _ -> })

    data class ActionHandler(val onClick: (String, CTAType) -> Unit = { _, _ -> })

    fun getActionHandler(
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler = ActionHandler { pageName: String, eventCTA: CTAType ->
        val aiScreenType = AIScreenType(pageName)
        val ctaType = MyAIEventCTA.EventCTA(
            eventCTA,
            EventClickData(
                "Bottom Banner",
                "Bottom Banner"
            )
        )
        adobeBaseUseCase.trackCta(aiScreenType, ctaType)
    }

    fun getNavigationHandler(
        navController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler = NavigationHandler { videoUrl: String, pageName: String, eventCTA: CTAType ->
        val aiScreenType = AIScreenType(pageName)
        val ctaType = MyAIEventCTA.EventCTA(
            eventCTA,
            EventClickData(
                "Bottom Banner",
                "Bottom Banner"
            )
        )
        adobeBaseUseCase.trackCta(aiScreenType, ctaType)
        // trackCta has already run at this point, so a failing navigate call cannot skip the
        // analytics event.
        val videoScreenRoute = ScreenRoute.VideoPlayerScreen(videoUrl).route
        navController.navigate(videoScreenRoute)
    }
}
