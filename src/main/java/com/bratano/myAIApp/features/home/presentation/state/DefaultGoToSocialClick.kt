/*
 * A private callback taking a CTAType whose invoke does nothing.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultGoToSocialClick : (CTAType) -> Unit {
    override fun invoke(ctaType: CTAType) { }
}
