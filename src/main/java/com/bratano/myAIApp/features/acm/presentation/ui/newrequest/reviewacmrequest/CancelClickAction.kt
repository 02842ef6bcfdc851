/*
 * Function object that, when invoked, forwards a cancel click to the review screen's action
 * handler, tagged with the cancel CTA analytics type.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

internal class CancelClickAction(
    private val handler: AcmReviewRequestScreenHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onCancelClick(AcmCTAType.cancelCta())
    }
}
