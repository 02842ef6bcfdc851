/*
 * Uses the same index-only forwarding as LabelDurationSelectedAction but calls
 * onLabelEntryIndexSelected; the label string passed in is ignored.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Label entry selected callback implementation for Business NOC.
 */
internal class LabelEntrySelectedAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : (Int, String) -> Unit {
    override fun invoke(index: Int, label: String) {
        handler.onLabelEntryIndexSelected(index)
    }
}
