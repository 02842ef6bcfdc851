/*
 * Opens date selection for the to field with a To Date CTA, the key "to" and index 0;
 * DateRangePickerContent uses "to" to start from the to-date and to bound the range by the
 * from-date or today.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * To date click callback implementation for Business NOC.
 */
internal class ToDateClickAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onSelectDate(ResultDispatcher.createMyDocsCta(MyDocsCTAType, "To Date"), "to", 0)
    }
}
