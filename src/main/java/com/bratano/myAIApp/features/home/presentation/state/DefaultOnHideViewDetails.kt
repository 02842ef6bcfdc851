/*
 * A callback accepting one CTAType; its empty invoke leaves all state untouched.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultOnHideViewDetails : (CTAType) -> Unit {
    override fun invoke(ctaType: CTAType) { }
}
