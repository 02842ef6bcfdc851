package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Same signature as ActionHandler30 and equally empty in its body.
 */
private object ILApplyScreenStateHandlerActionHandler31 :
    (Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: Boolean, p2: CTAType, p3: Int) {
        /*NO-OP*/
    }
}
