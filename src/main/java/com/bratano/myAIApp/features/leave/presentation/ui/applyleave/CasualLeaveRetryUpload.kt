/*
 * A retry-upload click action that sends the captured document back to the handler, with its size,
 * the edit-flow flag, an "Upload" CTA and the selected tab.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

class CasualLeaveRetryUpload(
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val item: DocumentDataItem,
    private val uiData: ApplyLeaveUIData
) : (DocumentDataItem) -> Unit {
    override fun invoke(item: DocumentDataItem) {
        // As in the remove action, this works on this.item rather than the invoke argument. A
        // missing fileSize is sent as an empty string, and a null isEditFlow or selectedTabIndex
        // becomes false or 0.
        actionHandler.onRetryUploadClick(
            this.item,
            this.item.fileSize ?: "",
            uiData.isEditFlow ?: false,
            ResultDispatcher.createLeaveCta(LeaveCtaType, "Upload"),
            uiData.selectedTabIndex ?: 0
        )
    }
}
