/*
 * Forwards a tapped DocumentDataItem unchanged to the action handler's onViewClick and adds no
 * state or analytics of its own.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

private class OodHistoryScreenViewClick(
    private val actionHandler: OodHistoryHandler.ActionHandler,
) : Function1<DocumentDataItem, Unit> {
    override fun invoke(it: DocumentDataItem) {
        actionHandler.onViewClick(it)
    }
}
