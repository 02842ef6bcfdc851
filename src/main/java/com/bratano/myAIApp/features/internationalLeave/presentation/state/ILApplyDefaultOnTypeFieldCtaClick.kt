package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Shares the signature of ILApplyDefaultOnTypeCtaClick and likewise ignores every argument.
 */
private object ILApplyDefaultOnTypeFieldCtaClick :
    (String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(type: String, isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
