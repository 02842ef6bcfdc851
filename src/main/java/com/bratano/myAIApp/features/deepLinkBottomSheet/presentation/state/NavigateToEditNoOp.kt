/*
 * The do-nothing default, so a NavigationHandler built without a callback ignores edit requests.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal object NavigateToEditNoOp : (String, CTAType) -> Unit {
    override fun invoke(requestNo: String, ctaType: CTAType) {}
}
