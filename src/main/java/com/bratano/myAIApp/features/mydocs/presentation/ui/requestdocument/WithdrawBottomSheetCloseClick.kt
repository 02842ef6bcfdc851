/*
 * Adapts onWithdrawBottomSheetClose to a no-argument Unit function, so it can be passed wherever a
 * () -> Unit callback is expected. It keeps no state.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.ActionHandler

internal class WithdrawBottomSheetCloseClick(
    private val actionHandler: ActionHandler
) : Function0<Unit> {

    override fun invoke() {
        actionHandler.onWithdrawBottomSheetClose()
    }
}
