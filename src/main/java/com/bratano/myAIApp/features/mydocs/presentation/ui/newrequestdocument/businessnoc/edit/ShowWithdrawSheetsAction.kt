package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Show withdraw bottom sheets action — sequential handler calls for Business NOC.
 */
internal class ShowWithdrawSheetsAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler
) : () -> Unit {
    /**
     * The order is fixed: the withdraw sheet open goes to the handler before the NOC/Visa edit
     * sheet open.
     */
    override fun invoke() {
        handler.onEditWithdrawBottomSheetOpen()
        handler.onNocVisaEditBottomSheetOpen()
    }
}
