/*
 * Declares a file-private CTAType callback whose invoke always throws NullPointerException when
 * called.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class AcceptActionCallback : Function1<CTAType, Unit> {
    override fun invoke(ctaType: CTAType) = throw NullPointerException()}
