/*
 * Do-nothing default for the withdraw-confirmation callback; it ignores the choice and click type.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType

object DefaultOnWithdrawConfirmation : (Boolean,CTAType) -> Unit {
    override fun invoke(confirm: Boolean,ctaType: CTAType) {
        // do nothing
    }
}
