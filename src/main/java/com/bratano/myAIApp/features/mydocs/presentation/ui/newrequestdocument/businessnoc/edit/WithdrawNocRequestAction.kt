/*
 * Passes the caller's string to onWithdraw together with the captured prefix, or an empty string
 * when the prefix is null, and then dismisses the NOC/Visa edit sheet.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler

/**
 * Withdraw NOC request action — two sequential handler calls.
 */
internal class WithdrawNocRequestAction(
    private val handler: MyDocsEditRequestActionHandler.ActionHandler,
    private val prefix: String?
) : (String) -> Unit {
    override fun invoke(it: String) {
        handler.onWithdraw(prefix ?: "", it)
        handler.onNocVisaEditBottomSheetDismiss()
    }
}
