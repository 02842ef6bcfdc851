/*
 * Ignores the edit flag, CTA type and tab index; ILApplyDefaultOnConfirm has the same signature.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object ILApplyDefaultOnSubmit :
    (Boolean, CTAType, Int) -> Unit {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
