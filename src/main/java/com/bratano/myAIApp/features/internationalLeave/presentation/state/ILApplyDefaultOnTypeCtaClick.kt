/*
 * Ignores the type, edit flag, CTA type and tab index; the secondary and field variants share this
 * signature.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object ILApplyDefaultOnTypeCtaClick :
    (String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(type: String, isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
