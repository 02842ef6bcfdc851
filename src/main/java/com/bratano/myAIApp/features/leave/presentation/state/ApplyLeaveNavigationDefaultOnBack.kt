package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Ignores the flag, CTA type, tab index and refresh value alike; invoking it does nothing.
 */
internal class ApplyLeaveNavigationDefaultOnBack : Function4<Boolean, CTAType, Int, String, Unit> {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int, refresh: String) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveNavigationDefaultOnBack() }
}
