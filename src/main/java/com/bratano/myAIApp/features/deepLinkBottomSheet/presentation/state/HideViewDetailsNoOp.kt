/*
 * A private do-nothing callback matching the single-CTAType signature of onHideViewDetails.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object HideViewDetailsNoOp : (CTAType) -> Unit {
    override fun invoke(ctaType: CTAType) {}
}
