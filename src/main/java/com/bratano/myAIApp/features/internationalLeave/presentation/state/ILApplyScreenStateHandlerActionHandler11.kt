package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * All four arguments are ignored, so any values, including zero, pass.
 */
private object ILApplyScreenStateHandlerActionHandler11 :
    (String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: String, p2: Boolean, p3: CTAType, p4: Int) {
        /*NO-OP*/
    }
}
