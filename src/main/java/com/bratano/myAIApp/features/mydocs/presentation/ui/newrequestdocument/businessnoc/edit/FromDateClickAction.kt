/*
 * Opens date selection for the from field by calling onSelectDate with a From Date CTA, the key
 * "from" and index 0; DateRangePickerContent reads that key to choose the initial date and end
 * bound.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * From date click callback implementation for Business NOC.
 */
internal class FromDateClickAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onSelectDate(ResultDispatcher.createMyDocsCta(MyDocsCTAType, "From Date"), "from", 0)
    }
}
