package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.common.DocumentDataItem

/**
 * The DocumentDataItem, flag, CTAType and Int are all ignored here.
 */
private object ILApplyScreenStateHandlerActionHandler26 :
    (DocumentDataItem, Boolean, CTAType, Int) -> Unit {
    override fun invoke(p1: DocumentDataItem, p2: Boolean, p3: CTAType, p4: Int) {
        /*NO-OP*/
    }
}
