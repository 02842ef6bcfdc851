package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

/**
 * No-op cancel callback for the preview, so taps do nothing.
 */
private object WithdrawScreenPreviewOnDismiss : () -> Unit {
    override fun invoke() {
    }
}
