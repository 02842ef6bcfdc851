/*
 * Adapts the history handler's view-document callback into a plain function that takes a document
 * list.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

/**
 * View Document Action
 */
private class OodViewDocumentAction(
    private val handler: OodHistoryHandler.ActionHandler
) : ((List<DocumentDataItem>) -> Unit) {

    /**
     * Forwards the list unchanged, including an empty one.
     */
    override fun invoke(docs: List<DocumentDataItem>) {
        handler.viewDocument.invoke(docs)
    }
}
