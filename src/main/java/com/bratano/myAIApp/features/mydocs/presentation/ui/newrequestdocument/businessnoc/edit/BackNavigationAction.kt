package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Back navigation action — dispatches the back navigation event to the navigation handler.
 */
internal class BackNavigationAction(
    private val navigationHandler: MyDocsEditRequestActionHandler.NavigationHandler
) : () -> Unit {
    /**
     * This only navigates back. No sheet is dismissed first, unlike DismissAndBackAction.
     */
    override fun invoke() {
        navigationHandler.back()
    }
}
