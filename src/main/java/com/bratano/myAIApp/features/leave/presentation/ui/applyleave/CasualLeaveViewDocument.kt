/*
 * A click action that passes the tapped document to the handler's view method; unlike the remove
 * and retry actions, it uses the invoke argument.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

class CasualLeaveViewDocument(
    private val actionHandler: ApplyLeaveHandler.ActionHandler
) : (DocumentDataItem) -> Unit {
    override fun invoke(item: DocumentDataItem) {
        actionHandler.onViewClick(item)
    }
}
