package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.common.DocumentDataItem

/**
 * Five arguments, starting with a DocumentDataItem, are accepted and all discarded.
 */
private object ILApplyScreenStateHandlerActionHandler28 :
    (DocumentDataItem, String, Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: DocumentDataItem, p2: String, p3: Boolean, p4: CTAType, p5: Int) {
        /*NO-OP*/
    }
}
