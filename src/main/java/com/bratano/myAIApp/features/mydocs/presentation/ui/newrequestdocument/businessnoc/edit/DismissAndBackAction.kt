/*
 * Closes the NOC/Visa edit sheet and then navigates back, in that order, by calling the action
 * handler before the navigation handler.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Dismiss NOC/Visa bottom sheet AND navigate back.
 */
internal class DismissAndBackAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler,
    private val navigationHandler: MyDocsEditRequestActionHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        handler.onNocVisaEditBottomSheetDismiss()
        navigationHandler.back()
    }
}
