package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myaiappcomponents.common.DocumentDataItem

/**
 * Receives a DocumentDataItem but never reads or changes it.
 */
private object ILApplyScreenStateHandlerActionHandler27 : (DocumentDataItem) -> Unit {
    override fun invoke(p1: DocumentDataItem) {
        /*NO-OP*/
    }
}
