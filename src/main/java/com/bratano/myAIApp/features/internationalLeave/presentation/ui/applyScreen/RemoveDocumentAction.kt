/*
 * Removes one document fixed at construction. It builds a CTA from the file name, then re-enables
 * the button.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

class RemoveDocumentAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler,
    private val documentItem: DocumentDataItem,
    private val uiData: ILApplyUIData
) : (DocumentDataItem) -> Unit {
    /**
     * The item passed in is ignored, and the stored documentItem is the one removed.
     */
    override fun invoke(it: DocumentDataItem) {
        // The label is "Cross-" plus fileName, so a.pdf gives "Cross-a.pdf".
        val ctaType = CTAType("Cross-" + documentItem.fileName)
        actionHandler.onRemoveDocumentClick(
            documentItem,
            uiData.isEditFlow == true,
            ctaType,
            uiData.selectedTabIndex ?: 0
        )
        // Runs after every removal request, whether or not the handler removes anything.
        actionHandler.enableButton()
    }
}
