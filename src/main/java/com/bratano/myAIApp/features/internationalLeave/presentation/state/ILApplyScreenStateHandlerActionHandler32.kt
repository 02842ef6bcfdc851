package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Two-argument variant taking a flag and CTAType; both are ignored.
 */
private object ILApplyScreenStateHandlerActionHandler32 :
    (Boolean, CTAType) -> Unit {
    override fun invoke(p1: Boolean, p2: CTAType) {
        /*NO-OP*/
    }
}
