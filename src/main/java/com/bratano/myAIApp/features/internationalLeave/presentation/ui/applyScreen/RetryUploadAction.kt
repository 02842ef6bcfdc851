/*
 * Retries the upload of one document fixed at construction, tagged with an Upload CTA.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myaiappcomponents.common.DocumentDataItem

class RetryUploadAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler,
    private val documentItem: DocumentDataItem,
    private val uiData: ILApplyUIData
) : (DocumentDataItem) -> Unit {
    /**
     * The argument is ignored in favor of the stored documentItem.
     */
    override fun invoke(it: DocumentDataItem) {
        // A null fileSize becomes an empty string, a null isEditFlow becomes false and a null
        // selectedTabIndex becomes 0.
        actionHandler.onRetryUploadClick(
            documentItem,
            documentItem.fileSize ?: "",
            uiData.isEditFlow == true,
            LeaveCtaType.createLeaveCta("Upload"),
            uiData.selectedTabIndex ?: 0
        )
    }
}
