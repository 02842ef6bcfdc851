/*
 * Function object that forwards a submit button click to the handler's continue callback, labelled
 * with the literal Submit CTA.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

internal class SubmitClickAction(
    private val handler: AcmReviewRequestScreenHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onContinueClick(CTAType("Submit"))
    }
}
