package com.bratano.myAIApp.features.acm.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

object AcmCTAType {
    /**
     * Getter without backing field: every read builds a new CTAType.
     */
    val editRequestCta get() = CTAType("Edit Request")
    val downloadCta get()=CTAType("Download")
    val cancelCta get()=CTAType("Cancel")
    val withdrawCta get()=CTAType("Withdraw")
}
