/*
 * Ignores the index, edit flag and CTA type; note that the index comes first here.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object ILApplyDefaultOnIndexedCtaClick :
    (Int, Boolean, CTAType) -> Unit {
    override fun invoke(index: Int, isEdit: Boolean, ctaType: CTAType) {
        /*NO-OP*/
    }
}
