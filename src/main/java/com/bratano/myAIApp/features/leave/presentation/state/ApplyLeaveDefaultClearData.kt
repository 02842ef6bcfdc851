package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Ignores the flag, CTA type and tab index, so invoking it changes nothing.
 */
internal class ApplyLeaveDefaultClearData : Function3<Boolean, CTAType, Int, Unit> {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultClearData() }
}
