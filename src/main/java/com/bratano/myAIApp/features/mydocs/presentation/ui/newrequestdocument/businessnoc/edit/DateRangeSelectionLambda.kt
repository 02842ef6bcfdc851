/*
 * Forwards the picker's start/end pair, either of which may be null, to the handler's
 * onDateSelected with a fixed CalendarSelectedData CTA; DateRangePickerContent remembers one
 * instance per handler.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import java.time.LocalDate

/**
 * Date range selection lambda implementation for `Business NOC`.
 */
internal class DateRangeSelectionLambda(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : (Pair<LocalDate?, LocalDate?>) -> Unit {
    override fun invoke(dateRange: Pair<LocalDate?, LocalDate?>) {
        handler.onDateSelected(
            CTAType("CalendarSelectedData"),
            dateRange
        )
    }
}
