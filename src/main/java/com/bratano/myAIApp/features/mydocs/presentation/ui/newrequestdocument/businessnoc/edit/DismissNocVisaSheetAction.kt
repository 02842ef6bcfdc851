/*
 * Behaves the same as CloseNocVisaSheetAction: a no-argument callback that tells the action
 * handler to dismiss the NOC/Visa edit bottom sheet.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Dismiss NOC/Visa bottom sheet action.
 */
internal class DismissNocVisaSheetAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onNocVisaEditBottomSheetDismiss()
    }
}
