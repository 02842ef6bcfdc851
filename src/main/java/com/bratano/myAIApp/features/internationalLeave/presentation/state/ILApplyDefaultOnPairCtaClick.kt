/*
 * Ignores the nullable pair, edit flag, CTA type and tab index, so a null pair is harmless.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object ILApplyDefaultOnPairCtaClick :
    (Pair<*, *>?, Boolean, CTAType, Int) -> Unit {
    override fun invoke(pair: Pair<*, *>?, isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
