/*
 * Ignores all five arguments: document, text, edit flag, CTA type and tab index; private, so
 * usable only in its file.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.common.DocumentDataItem

private object ILApplyDefaultOnDocumentFieldCtaClick :
    (DocumentDataItem, String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(document: DocumentDataItem, text: String, isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
