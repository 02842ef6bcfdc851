/*
 * On a View More tap, it reads the current tab index from the UI data, looks up that filter tab
 * and reports both with a "View More" CTA.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler

internal class ViewMoreClickHandler(
    private val uiData: RequestDocumentViewAllUiData,
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler
) : () -> Unit {

    override fun invoke() {
        val current = uiData.currentTab
        // This throws if currentTab lies outside filterTabs, including when the list is empty.
        val tab = uiData.filterTabs[current]
        actionHandler.onViewMore(current, tab.key, CTAType("View More"))
    }
}
