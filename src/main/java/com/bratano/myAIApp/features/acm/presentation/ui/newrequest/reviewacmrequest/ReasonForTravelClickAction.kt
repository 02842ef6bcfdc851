/*
 * Function object that reports a click on the optional reason-for-travel comment box to the
 * handler, using a literal CTA label for analytics.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

internal class ReasonForTravelClickAction(
    private val handler: AcmReviewRequestScreenHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onCommentBoxClick(CTAType("Reason For Travel(Optional)"))
    }
}
