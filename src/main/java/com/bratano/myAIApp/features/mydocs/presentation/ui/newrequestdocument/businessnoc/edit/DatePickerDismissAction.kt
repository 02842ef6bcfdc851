package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Date picker dismiss action — closes the date picker bottom sheet.
 */
internal class DatePickerDismissAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : () -> Unit {
    /**
     * No date is sent here; a range reaches the handler only through DateRangeSelectionLambda.
     */
    override fun invoke() {
        handler.onDatePickerBottomSheetDismiss()
    }
}
