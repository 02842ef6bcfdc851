package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * The Pair is nullable; null or any Pair is equally ignored.
 */
private object ILApplyScreenStateHandlerActionHandler29 :
    (Pair<*, *>?, Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: Pair<*, *>?, p2: Boolean, p3: CTAType, p4: Int) {
        /*NO-OP*/
    }
}
