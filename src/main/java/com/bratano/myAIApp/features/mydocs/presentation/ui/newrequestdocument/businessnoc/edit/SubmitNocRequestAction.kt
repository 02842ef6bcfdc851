/*
 * Calls onSubmitPostRequest with false first, then the captured text or an empty string when null,
 * the CTA from createResubmitRequestCta and the Business Visit Noc label; only the flag differs
 * from ResubmitNocRequestAction.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Submit NOC request action.
 */
internal class SubmitNocRequestAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler,
    private val text: String?
) : () -> Unit {
    override fun invoke() {
        handler.onSubmitPostRequest(false, text ?: "", MyDocsCTAType.createResubmitRequestCta(), "Business Visit Noc")
    }
}
