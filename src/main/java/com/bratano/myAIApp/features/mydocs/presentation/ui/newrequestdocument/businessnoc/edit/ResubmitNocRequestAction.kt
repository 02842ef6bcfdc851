/*
 * Marks the request as a resubmission by passing true first to onSubmitPostRequest, along with the
 * captured text (empty when null), a resubmit CTA and the Business Visit Noc label.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Resubmit NOC request action.
 */
internal class ResubmitNocRequestAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler,
    private val text: String?
) : () -> Unit {
    override fun invoke() {
        handler.onSubmitPostRequest(true, text ?: "", MyDocsCTAType.createResubmitRequestCta(), "Business Visit Noc")
    }
}
