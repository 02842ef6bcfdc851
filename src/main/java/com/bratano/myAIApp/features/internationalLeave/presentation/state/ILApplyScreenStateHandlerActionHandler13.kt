package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Shares the signature of ActionHandler11 and likewise ignores every argument.
 */
private object ILApplyScreenStateHandlerActionHandler13 :
    (String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: String, p2: Boolean, p3: CTAType, p4: Int) {
        /*NO-OP*/
    }
}
