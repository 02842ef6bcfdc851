/*
 * Function3 implementation that ignores the edit flag, CTA type and tab index;
 * ApplyLeaveDefaultClearData has the same shape.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

internal class ApplyLeaveDefaultOnCommentBoxClick : Function3<Boolean, CTAType, Int, Unit> {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultOnCommentBoxClick() }
}
