/*
 * A four-argument callback (key, header reference, CTAType, flight number) whose empty invoke
 * discards every argument.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private class DefaultNavigateToViewDetails : (String, String, CTAType, String) -> Unit {
    override fun invoke(key: String, headerRef: String, ctaType: CTAType, flightNo: String) { }
}
