/*
 * Turns the navigation handler's back-click callback into a plain no-argument function whose click
 * event is tagged with a CTAType labelled "Back".
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler

class BackNavigationAction(
    private val navigationHandler : MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler
) : () -> Unit {
    override operator fun invoke() = navigationHandler.onBackClick(CTAType("Back"))
}
