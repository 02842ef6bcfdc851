/*
 * Ignores the document, edit flag, CTA type and tab index; as a private object it can be
 * referenced only within its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.common.DocumentDataItem

private object ILApplyDefaultOnDocumentCtaClick :
    (DocumentDataItem, Boolean, CTAType, Int) -> Unit {
    override fun invoke(document: DocumentDataItem, isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
