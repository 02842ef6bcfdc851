package com.bratano.myAIApp.features.dashboard.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase

/**
 * Records a CTA click on the home screen under the given section and sub-section.
 */
fun AdobeBaseUseCase.trackCtaClick(sectionName: String, subSectionName: String, ctaType: CTAType) =
    trackEvent(AIScreenType("Home"), MyAIEventCTA.EventCTA(ctaType, EventClickData(sectionName, subSectionName)))
