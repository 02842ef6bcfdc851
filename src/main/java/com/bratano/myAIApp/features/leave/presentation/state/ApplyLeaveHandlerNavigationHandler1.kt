package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Ignores the flag, CTA type, count and string alike; invoking it does nothing.
 */
internal class ApplyLeaveHandlerNavigationHandler1 : Function4<Boolean, CTAType, Int, String, Unit> {
    override fun invoke(p1: Boolean, p2: CTAType, p3: Int, p4: String) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveHandlerNavigationHandler1() }
}
