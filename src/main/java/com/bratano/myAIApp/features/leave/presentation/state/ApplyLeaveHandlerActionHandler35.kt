package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal class ApplyLeaveHandlerActionHandler35 : Function3<Boolean, CTAType, Int, Unit> {
    override fun invoke(p1: Boolean, p2: CTAType, p3: Int) { /* Intentional empty body */ }
    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    companion object { val instance = ApplyLeaveHandlerActionHandler35() }
}
