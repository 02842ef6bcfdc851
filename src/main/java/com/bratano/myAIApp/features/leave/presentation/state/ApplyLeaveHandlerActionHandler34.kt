package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Ignores the flag, CTA type and count, so invoking it changes nothing.
 */
internal class ApplyLeaveHandlerActionHandler34 : Function3<Boolean, CTAType, Int, Unit> {
    override fun invoke(p1: Boolean, p2: CTAType, p3: Int) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveHandlerActionHandler34() }
}
