/*
 * Adapts the action handler into a plain no-argument callback, so UI code can pass it wherever a
 * () -> Unit is expected to close this sheet.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Close NOC/Visa bottom sheet action.
 */
internal class CloseNocVisaSheetAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        handler.onNocVisaEditBottomSheetDismiss()
    }
}
