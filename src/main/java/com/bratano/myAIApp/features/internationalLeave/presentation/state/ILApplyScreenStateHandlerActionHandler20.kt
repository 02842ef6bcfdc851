package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Same four-argument signature as ActionHandler11; every argument is ignored.
 */
private object ILApplyScreenStateHandlerActionHandler20 :
    (String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: String, p2: Boolean, p3: CTAType, p4: Int) {
        /*NO-OP*/
    }
}
