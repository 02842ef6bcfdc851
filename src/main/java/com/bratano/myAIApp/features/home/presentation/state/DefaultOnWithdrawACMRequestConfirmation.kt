/*
 * Takes a confirmation flag and a CTAType; true and false are handled identically, by doing
 * nothing.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultOnWithdrawACMRequestConfirmation : (Boolean, CTAType) -> Unit {
    override fun invoke(isConfirmed: Boolean, ctaType: CTAType) { }
}
