package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Flag, CTAType and Int are accepted, and none of them is read.
 */
private object ILApplyScreenStateHandlerActionHandler30 :
    (Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: CTAType, p3: Int) {
        /*NO-OP*/
    }
}
