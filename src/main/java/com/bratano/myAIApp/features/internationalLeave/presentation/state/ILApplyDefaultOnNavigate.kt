/*
 * Ignores the edit flag and CTA type; a private singleton visible only in its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object ILApplyDefaultOnNavigate :
    (Boolean, CTAType) -> Unit {
    override fun invoke(isEdit: Boolean, ctaType: CTAType) {
        /*NO-OP*/
    }
}
