/*
 * Forwards a tab tap as a filter change with the tab's index and key, plus a CTA named after the
 * tab title's label, or an empty name when the label is null.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myaiappcomponents.tab.TabData

class TabSelectCallback(
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler
) : (TabData, Int) -> Unit {

    override fun invoke(tab: TabData, index: Int) {
        actionHandler.onFilterClick(index, tab.key, CTAType(tab.title.label.orEmpty()))
    }
}
