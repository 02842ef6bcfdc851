/*
 * A click action for the cross icon on an attached document. It asks the handler to remove the
 * document captured at construction, then refreshes the button state.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

class CasualLeaveRemoveDocument(
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val item: DocumentDataItem,
    private val uiData: ApplyLeaveUIData
) : (DocumentDataItem) -> Unit {
    override fun invoke(item: DocumentDataItem) {
        // The argument passed to invoke is not used; this.item decides what is removed. Its file
        // name builds the CTA label, for example "a.pdf" gives "Cross-a.pdf".
        actionHandler.onRemoveDocumentClick(
            this.item,
            uiData.isEditFlow ?: false,
            CTAType("Cross-${this.item.fileName}"),
            uiData.selectedTabIndex ?: 0
        )
        actionHandler.enableButton()
    }
}
