package com.bratano.myAIApp.features.dashboard.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase

/** The extension form of [sendCtaEvent] that the home screen handler calls. */
fun AdobeBaseUseCase.trackCtaClick(sectionName: String, subSectionName: String, ctaType: CTAType) =
    sendCtaEvent(this, sectionName, subSectionName, ctaType)
