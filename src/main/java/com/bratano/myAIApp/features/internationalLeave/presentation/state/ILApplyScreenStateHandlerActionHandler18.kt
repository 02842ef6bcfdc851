package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Int, flag and CTAType are all ignored; negative numbers pass unchecked.
 */
private object ILApplyScreenStateHandlerActionHandler18 :
    (Int, Boolean, CTAType) -> Unit {
    override fun invoke(p1: Int, p2: Boolean, p3: CTAType) {
        /*NO-OP*/
    }
}
