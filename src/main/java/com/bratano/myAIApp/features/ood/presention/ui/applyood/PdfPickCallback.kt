/*
 * Handles a choice from the dialog. It hides the dialog first, then starts a PDF pick with the
 * received string and routes the result to an UploadPdfCallback built on actionHandler.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler

private class PdfPickCallback(
    private val dialogVisible: MutableState<Boolean>,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
) : (String) -> Unit {
    override fun invoke(it: String) {
        dialogVisible.value = false
        ExternalIntentHandler.pickPdf(it, UploadPdfCallback(actionHandler))
    }
}
