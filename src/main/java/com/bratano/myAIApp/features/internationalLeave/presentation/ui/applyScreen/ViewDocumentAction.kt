/*
 * Opens a document for viewing by passing it to the handler.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

class ViewDocumentAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler
) : (DocumentDataItem) -> Unit {
    /**
     * Unlike the remove and retry actions, this uses the item passed in, not a stored one.
     */
    override fun invoke(it: DocumentDataItem) {
        actionHandler.onViewClick(it)
    }
}
