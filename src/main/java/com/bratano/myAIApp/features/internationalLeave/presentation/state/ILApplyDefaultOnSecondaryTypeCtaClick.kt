package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Same four-argument signature as ILApplyDefaultOnTypeCtaClick; every argument is ignored.
 */
private object ILApplyDefaultOnSecondaryTypeCtaClick :
    (String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(type: String, isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
