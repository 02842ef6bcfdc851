package com.bratano.myAIApp.features.ood.presention.analytics

import com.bratano.myAIApp.analytics.CTAType

object OodCtaType {
    /**
     * Each call builds a new CTAType labelled "Back Button".
     */
    fun backButtonCta() = CTAType("Back Button")
}
