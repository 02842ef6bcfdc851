package com.bratano.myAIApp.features.leave.presentation.anlytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * Each call builds a fresh CTAType from a fixed label string.
 */
object LeaveCtaType {
    /** The region drop-down above the upcoming holidays. */
    val REGION_DROP_DOWN = CTAType("Region Drop Down")

    fun backButtonType(): CTAType {
        return CTAType("Back Button")
    }

    fun leavePolicyType(): CTAType {
        return CTAType("Leave Policy")
    }

    fun withdrawType(): CTAType {
        return CTAType("Withdraw")
    }

    /**
     * A CTA named after the button label.
     */
    fun createLeaveCta(label: String): CTAType {
        return CTAType(label)
    }

}
