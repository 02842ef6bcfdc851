/*
 * Forwards CTA and screen tracking calls one-to-one to helper calls, renaming the arguments on the
 * way; it holds no state.
 */
package com.bratano.myAIApp.features.footerInfo.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import javax.inject.Inject

class FooterInfoUseCaseImpl @Inject constructor() : FooterInfoUseCase {

    /**
     * The CTA is passed unchanged as the click event for the given screen.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType = screenType, clickEvent = cta)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(screenType = type)
    }
}
