/*
 * Turns a card's edit tap into navigation to the edit screen with the request id, the type, an
 * "EditRequest" CTA and true as the last flag, where StatusActionHandler's rejected path passes
 * false.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler

class EditNavigationHandler(
    private val navigationHandler: MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler
) : (String, String, String) -> Unit {

    /**
     * The status argument is not read.
     */
    override fun invoke(requestId: String, type: String, status: String) {
        navigationHandler.navigateToEditScreen(
            requestId, ResultDispatcher.createMyDocsCta(MyDocsCTAType, "EditRequest"), type, true
        )
    }
}
